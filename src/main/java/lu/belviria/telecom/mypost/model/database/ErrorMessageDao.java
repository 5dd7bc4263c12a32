/*
 * Maps ErrorMessage entities to the ERROR_MESSAGE table, keyed by the TYPE text rather than a row
 * id, so at most one message is stored per type. The two bindValues overloads write type and
 * message at positions 1 and 2, and readEntity reads them back from offsets 0 and 1. Every key
 * method reads the type field. Because the key is text, updateKeyAfterInsert ignores the SQLite
 * row id and returns the type already set on the entity.
 */
package lu.belviria.telecom.mypost.model.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/** 
 * DAO for table "ERROR_MESSAGE".
*/
public class ErrorMessageDao extends AbstractDao<ErrorMessage, String> {

    public static final String TABLENAME = "ERROR_MESSAGE";

    /**
     * Properties of entity ErrorMessage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The primary-key flag sits on this String property, which is why the DAO's key type is
         * String.
         */
        public final static Property Type = new Property(0, String.class, "type", true, "TYPE");
        public final static Property Message = new Property(1, String.class, "message", false, "MESSAGE");
    }

    private DaoSession daoSession;


    public ErrorMessageDao(DaoConfig config) {
        super(config);
    }
    
    public ErrorMessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // TYPE is NOT NULL, so inserting an entity whose type is null fails: bindValues leaves
        // that slot unbound, which means NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"ERROR_MESSAGE\" (" + //
                "\"TYPE\" TEXT PRIMARY KEY NOT NULL ," + // 0: type
                "\"MESSAGE\" TEXT);"); // 1: message
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ERROR_MESSAGE\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ErrorMessage entity) {
        // Cleared first so that an unbound null message becomes NULL rather than a value left from
        // an earlier use.
        stmt.clearBindings();
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(1, type);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(2, message);
        }
    }

    /**
     * Mirror of the DatabaseStatement overload for the platform SQLiteStatement; keep both in
     * step.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, ErrorMessage entity) {
        stmt.clearBindings();
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(1, type);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(2, message);
        }
    }

    @Override
    public final void attachEntity(ErrorMessage entity) {
        super.attachEntity(entity);
        // Gives the entity its session, which sets the myDao field that ErrorMessage's delete,
        // update and refresh require.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is read as a string from offset 0, matching the TEXT primary key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public ErrorMessage readEntity(Cursor cursor, int offset) {
        ErrorMessage entity = new ErrorMessage( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // type
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // message
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ErrorMessage entity, int offset) {
        entity.setType(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setMessage(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    public final String updateKeyAfterInsert(ErrorMessage entity, long rowId) {
        // rowId is unused because the caller already chose the key; an entity inserted with a
        // given type gets that same type back as its key.
        return entity.getType();
    }
    
    @Override
    public String getKey(ErrorMessage entity) {
        if(entity != null) {
            return entity.getType();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ErrorMessage entity) {
        // A null type means the entity has no usable key, and the table's NOT NULL rule cannot
        // store such a row.
        return entity.getType() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
