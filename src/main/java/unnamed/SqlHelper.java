package unnamed;

import org.greenrobot.greendao.database.Database;

/** Runs the "CREATE TABLE " statement of a generated DAO: the three parts joined, on db. */
public final class SqlHelper {
    private SqlHelper() {
    }

    public static void execConcat(String first, String second, String third, Database db) {
        db.execSQL(first + second + third);
    }
}
