/*
 * Maps RequestSeen entities to and from the REQUEST_SEEN SQLite table through greenDAO's
 * AbstractDao, with the request id string as the only column and the primary key. createTable and
 * dropTable handle the schema, bindValues writes the id into statements, readEntity rebuilds an
 * entity from a cursor row, and attachEntity links loaded entities to the session. Unlike the
 * row-id tables, the key is supplied by the caller rather than assigned by SQLite.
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
 * DAO for table "REQUEST_SEEN".
*/
public class RequestSeenDao extends AbstractDao<RequestSeen, String> {

    public static final String TABLENAME = "REQUEST_SEEN";

    /**
     * Properties of entity RequestSeen.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The fourth argument marks the primary key; it is a String, so there is no row-id column.
         */
        public final static Property RequestId = new Property(0, String.class, "requestId", true, "REQUEST_ID");
    }

    private DaoSession daoSession;


    public RequestSeenDao(DaoConfig config) {
        super(config);
    }
    
    public RequestSeenDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // NOT NULL means inserting an entity whose requestId is null fails in SQLite, since
        // bindValues then binds nothing to that column.
        db.execSQL("CREATE TABLE " + constraint + "\"REQUEST_SEEN\" (" + //
                "\"REQUEST_ID\" TEXT PRIMARY KEY NOT NULL );"); // 0: requestId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REQUEST_SEEN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, RequestSeen entity) {
        // Clears the previous binding so a null requestId is not replaced by an earlier entity's
        // value.
        stmt.clearBindings();
 
        String requestId = entity.getRequestId();
        if (requestId != null) {
            stmt.bindString(1, requestId);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, RequestSeen entity) {
        stmt.clearBindings();
 
        String requestId = entity.getRequestId();
        if (requestId != null) {
            stmt.bindString(1, requestId);
        }
    }

    @Override
    public final void attachEntity(RequestSeen entity) {
        super.attachEntity(entity);
        // Links the entity to this session, so its own delete, update and refresh reach this DAO
        // instead of throwing DaoException.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the key as text from the first column of this entity's part of the row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public RequestSeen readEntity(Cursor cursor, int offset) {
        RequestSeen entity = new RequestSeen( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0) // requestId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, RequestSeen entity, int offset) {
        entity.setRequestId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
     }
    
    @Override
    public final String updateKeyAfterInsert(RequestSeen entity, long rowId) {
        // The SQLite rowId is ignored because the key is the text requestId the entity already
        // holds.
        return entity.getRequestId();
    }
    
    @Override
    public String getKey(RequestSeen entity) {
        if(entity != null) {
            return entity.getRequestId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RequestSeen entity) {
        // An entity with a null requestId counts as keyless.
        return entity.getRequestId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
