package unnamed;

import org.greenrobot.greendao.database.Database;

/** Runs the "DROP TABLE " statement of a generated DAO: builder plus the two parts, on db. */
public final class SqlAppend {
    private SqlAppend() {
    }

    public static void appendAndExec(StringBuilder builder, String first, String second, Database db) {
        builder.append(first);
        builder.append(second);
        db.execSQL(builder.toString());
    }
}
