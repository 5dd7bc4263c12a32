package unnamed;

import org.greenrobot.greendao.database.Database;

/** Runs the "DROP TABLE " statement of a generated DAO: builder plus the two parts, on db. */
public final class SqlBuilderHelper {
    private SqlBuilderHelper() {
    }

    public static void appendAndExec(StringBuilder builder, String first, String second, Database db) {
        builder.append(first);
        builder.append(second);
        db.execSQL(builder.toString());
    }
}
