package unnamed;

import org.greenrobot.greendao.database.Database;

/** Runs the "DROP TABLE " statement of a generated DAO: builder plus the two parts, on db. */
public final class SqlAppender {
    private SqlAppender() {
    }

    public static void appendAndRun(StringBuilder builder, String first, String second, Database db) {
        builder.append(first);
        builder.append(second);
        db.execSQL(builder.toString());
    }
}
