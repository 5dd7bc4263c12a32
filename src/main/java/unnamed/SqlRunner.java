package unnamed;

import org.greenrobot.greendao.database.Database;

/** Runs the "CREATE TABLE " statement of a generated DAO: the three parts joined, on db. */
public final class SqlRunner {
    private SqlRunner() {
    }

    public static void runConcatenated(String first, String second, String third, Database db) {
        db.execSQL(first + second + third);
    }
}
