/*
 * Maps DeliveryAddressList entities to the DELIVERY_ADDRESS_LIST table, which holds only an
 * autoincremented _id and a COUNT. bindValues writes the two fields in Properties order, and
 * readEntity reads them back from the same offsets. updateKeyAfterInsert copies the new row id
 * into the entity. The list's items are not stored in this table: DeliveryAddressList.getItems
 * loads them through DeliveryAddressDao by matching this id against DELIVERY_LIST_INTERNAL_ID, and
 * attachEntity gives the entity the session that lookup needs.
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
 * DAO for table "DELIVERY_ADDRESS_LIST".
*/
public class DeliveryAddressListDao extends AbstractDao<DeliveryAddressList, Long> {

    public static final String TABLENAME = "DELIVERY_ADDRESS_LIST";

    /**
     * Properties of entity DeliveryAddressList.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * An Integer field kept in an INTEGER column: bindLong widens it on write, and getInt
         * reads it back.
         */
        public final static Property Count = new Property(1, Integer.class, "count", false, "COUNT");
    }

    private DaoSession daoSession;


    public DeliveryAddressListDao(DaoConfig config) {
        super(config);
    }
    
    public DeliveryAddressListDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DELIVERY_ADDRESS_LIST\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"COUNT\" INTEGER);"); // 1: count
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DELIVERY_ADDRESS_LIST\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DeliveryAddressList entity) {
        // The reset comes first so that a null count becomes SQL NULL instead of a value left from
        // an earlier entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id stays unbound, which lets AUTOINCREMENT assign one on insert.
            stmt.bindLong(1, id);
        }
 
        Integer count = entity.getCount();
        if (count != null) {
            stmt.bindLong(2, count);
        }
    }

    /**
     * Mirror of the DatabaseStatement overload for the platform SQLiteStatement; keep both in
     * step.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, DeliveryAddressList entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer count = entity.getCount();
        if (count != null) {
            stmt.bindLong(2, count);
        }
    }

    @Override
    public final void attachEntity(DeliveryAddressList entity) {
        super.attachEntity(entity);
        // Without this session, getItems on the entity throws DaoException, since it checks for a
        // null session first.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DeliveryAddressList readEntity(Cursor cursor, int offset) {
        DeliveryAddressList entity = new DeliveryAddressList( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1) // count
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DeliveryAddressList entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCount(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
     }
    
    @Override
    public final Long updateKeyAfterInsert(DeliveryAddressList entity, long rowId) {
        // The insert's row id is the _id value, so it becomes the entity's key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DeliveryAddressList entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DeliveryAddressList entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Allows update() on this type.
        return true;
    }
    
}
