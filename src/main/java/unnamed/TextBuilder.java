package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import org.greenrobot.greendao.database.Database;

/**
 * Static holder merged from outlined string building, the "DROP TABLE" statement of the generated
 * DAOs, the constraint-layout dependency type names and a back-stacked fragment transaction.
 */
public final class TextBuilder {
    /** Names of the dependency node types, in declaration order. */
    private static final String[] TYPE_NAMES = {"UNKNOWN", "HORIZONTAL_DIMENSION", "VERTICAL_DIMENSION", "LEFT", "RIGHT", "TOP", "BOTTOM", "BASELINE"};

    private TextBuilder() {
    }

    /**
     * A new transaction of the manager that is added to the back stack under tag (tag may be
     * null). Both manager arguments are the same manager.
     */
    public static FragmentTransaction beginTransaction(FragmentManager fragmentManager, FragmentManager same, String tag) {
        FragmentTransaction transaction = same.beginTransaction();
        transaction.addToBackStack(tag);
        return transaction;
    }

    /** Appends value and then end, and returns the text. */
    public static String appendAndBuild(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendSeparator(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String finish(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Appends the two parts to builder and runs the result on db. */
    public static void execute(StringBuilder builder, String first, String second, Database db) {
        builder.append(first);
        builder.append(second);
        db.execSQL(builder.toString());
    }

    public static void executeSql(StringBuilder builder, String first, String second, Database db) {
        builder.append(first);
        builder.append(second);
        db.execSQL(builder.toString());
    }

    public static void appendAndExecSql(StringBuilder builder, String first, String second, Database db) {
        builder.append(first);
        builder.append(second);
        db.execSQL(builder.toString());
    }

    /** Name of a dependency node type stored as its ordinal plus one; 0 stands for null. */
    public static String typeName(int type) {
        return type == 0 ? "null" : TYPE_NAMES[type - 1];
    }
}
