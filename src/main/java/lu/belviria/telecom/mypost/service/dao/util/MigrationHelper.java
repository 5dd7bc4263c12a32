/*
 * Rebuilds greenDAO tables to the current entity schema while carrying over data in the columns
 * that the old and new layouts share. migrate runs five steps, each over all the given DAO
 * classes: create missing tables so every table can be read, copy each table to a TEMP table, drop
 * the originals, recreate them from the DAOs' current definitions, then copy the shared columns
 * back and drop the copies. Creating and dropping tables goes through each DAO's static
 * createTable and dropTable, called by reflection. Table and column names come from greenDAO's
 * DaoConfig for each class.
 */
package lu.belviria.telecom.mypost.service.dao.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lu.belviria.telecom.mypost.model.database.DaoMaster;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;

/**
 * Extends the generated open helper, but migration is reached through the static migrate methods,
 * which need no instance.
 */
public class MigrationHelper extends DaoMaster.OpenHelper {

    // Copies existing data into temp tables, recreates the tables and restores the columns that still exist
    @SafeVarargs
    public static void migrate(SQLiteDatabase db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        // Wraps the raw Android database so the steps, which take a StandardDatabase, can run
        // against it; from here the sequence matches the overload below.
        StandardDatabase wrapper = new StandardDatabase(db);
        generateNewTablesIfNotExists(wrapper, daoClasses);
        generateTempTables(wrapper, daoClasses);
        dropAllTables(wrapper, true, daoClasses);
        createAllTables(wrapper, false, daoClasses);
        restoreData(wrapper, daoClasses);
    }

    @SafeVarargs
    public static void migrate(StandardDatabase db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        // Creating missing tables first matters for DAOs added since the last version: without it,
        // the SELECT * in generateTempTables would fail on a table that does not exist.
        generateNewTablesIfNotExists(db, daoClasses);
        generateTempTables(db, daoClasses);
        // Every table is known to exist at this point, so it is dropped with ifExists true. It is
        // then recreated with ifNotExists false so the CREATE runs unconditionally and the table
        // takes the current column set.
        dropAllTables(db, true, daoClasses);
        createAllTables(db, false, daoClasses);
        restoreData(db, daoClasses);
    }

    public MigrationHelper(Context context, String name) {
        super(context, name);
    }

    @SafeVarargs
    private static void createAllTables(StandardDatabase db, boolean ifNotExists,
                                        Class<? extends AbstractDao<?, ?>>... daoClasses) {
        reflectMethod(db, "createTable", ifNotExists, daoClasses);
    }

    @SafeVarargs
    private static void dropAllTables(StandardDatabase db, boolean ifExists,
                                      Class<? extends AbstractDao<?, ?>>... daoClasses) {
        reflectMethod(db, "dropTable", ifExists, daoClasses);
    }

    @SafeVarargs
    private static void generateNewTablesIfNotExists(StandardDatabase db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        reflectMethod(db, "createTable", true, daoClasses);
    }

    @SafeVarargs
    private static void generateTempTables(StandardDatabase db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        // No try here, so a failing copy throws out of migrate before dropAllTables has dropped
        // any table.
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig tableInfo = new DaoConfig(db, daoClass);
            String tempTableName = tableInfo.tablename + "_TEMP";
            StringBuilder createTableStringBuilder = new StringBuilder();
            // CREATE TEMP TABLE ... AS SELECT * copies both the rows and the column names of the
            // current table, for example ACCOUNT into ACCOUNT_TEMP. SQLite temp tables last only
            // for this connection.
            createTableStringBuilder.append("CREATE TEMP TABLE ").append(tempTableName).append(" AS ");
            createTableStringBuilder.append("SELECT * FROM ").append(tableInfo.tablename).append(";");
            db.execSQL(createTableStringBuilder.toString());
        }
    }

    private static List<String> getColumns(StandardDatabase db, String tableName) {
        List<String> columns = null;
        // limit 0 returns no rows, but the cursor still reports the table's column names.
        try (Cursor cursor = db.rawQuery("SELECT * FROM " + tableName + " limit 0", null)) {
            if (cursor != null && cursor.getColumnCount() > 0) {
                columns = Arrays.asList(cursor.getColumnNames());
            }
        } catch (Exception ignored) {
        } finally {
            // Any failure, such as a missing table, yields an empty list instead of null, and
            // restoreData then skips the copy for that table.
            if (columns == null) {
                columns = new ArrayList<>();
            }
        }
        return columns;
    }

    // Invokes the static DAO method (createTable/dropTable) on every given DAO class
    @SafeVarargs
    private static void reflectMethod(StandardDatabase db, String methodName, boolean param,
                                      Class<? extends AbstractDao<?, ?>>... daoClasses) {
        if (daoClasses.length < 1) {
            return;
        }
        // The try wraps the whole loop, so the first missing method or failing call ends the loop
        // silently, and later classes in the list are not processed.
        try {
            for (Class<? extends AbstractDao<?, ?>> cls : daoClasses) {
                // getDeclaredMethod looks only at methods declared on the DAO class itself,
                // matching the generated createTable(Database, boolean) and dropTable(Database,
                // boolean); invoking with a null target requires them to be static.
                Method method = cls.getDeclaredMethod(methodName, Database.class, boolean.class);
                method.invoke(null, db, param);
            }
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ignored) {
        }
    }

    @SafeVarargs
    private static void restoreData(StandardDatabase db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig tableInfo = new DaoConfig(db, daoClass);
            String tableName = tableInfo.tablename;
            String tempTableName = tableInfo.tablename + "_TEMP";
            List<String> oldColumns = getColumns(db, tempTableName);
            List<String> newColumns = new ArrayList<>(oldColumns.size());
            // Only columns present in both layouts are copied. Example: ACCOUNT_TEMP has ID, NAME
            // and AGE, and the entity now maps ID, NAME and EMAIL, giving INSERT INTO ACCOUNT
            // ("ID","NAME") SELECT "ID","NAME" FROM ACCOUNT_TEMP; EMAIL gets its column default
            // and AGE is lost.
            for (int i = 0; i < tableInfo.properties.length; i++) {
                String columnName = tableInfo.properties[i].columnName;
                if (oldColumns.contains(columnName)) {
                    // The double quotes let column names that clash with SQL keywords still parse.
                    newColumns.add('"' + columnName + '"');
                }
            }
            // With no shared columns, for example when the temp table could not be read, the
            // recreated table is left empty.
            if (newColumns.size() > 0) {
                String str = TextUtils.join(",", newColumns);
                StringBuilder replaceTableStringBuilder = new StringBuilder();
                replaceTableStringBuilder.append("INSERT INTO ").append(tableName).append(" (");
                replaceTableStringBuilder.append(str).append(") SELECT ").append(str);
                replaceTableStringBuilder.append(" FROM ").append(tempTableName).append(";");
                String sql = replaceTableStringBuilder.toString();
                try {
                    // A failed insert, such as old rows breaking a constraint of the new schema,
                    // is swallowed and leaves this table empty, and the loop moves on to the next
                    // class.
                    db.execSQL(sql);
                } catch (Exception ignored) {
                }
            }
            // The temp copy is dropped whether or not the restore succeeded.
            try {
                StringBuilder dropTableStringBuilder = new StringBuilder();
                dropTableStringBuilder.append("DROP TABLE ").append(tempTableName);
                String sql = dropTableStringBuilder.toString();
                db.execSQL(sql);
            } catch (Exception ignored) {
            }
        }
    }
}
