/*
 * Maps BillingAccount entities to the three-column BILLING_ACCOUNT table for greenDAO: a generated
 * primary key, a nullable account id string and a non-null services count. Binding, reading and
 * key handling all address columns by position, in the order of the Properties ordinals.
 * attachEntity gives each read or inserted entity the DaoSession, so the entity's delete, update
 * and refresh can reach this DAO.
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
 * DAO for table "BILLING_ACCOUNT".
*/
public class BillingAccountDao extends AbstractDao<BillingAccount, Long> {

    public static final String TABLENAME = "BILLING_ACCOUNT";

    /**
     * Properties of entity BillingAccount.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AccountId = new Property(1, String.class, "accountId", false, "ACCOUNT_ID");
        /**
         * A primitive long, so it maps to INTEGER NOT NULL and has no null case.
         */
        public final static Property ServicesCount = new Property(2, long.class, "servicesCount", false, "SERVICES_COUNT");
    }

    /**
     * Set only by the two-argument constructor and used only by attachEntity; otherwise it stays
     * null and entities get a null session.
     */
    private DaoSession daoSession;


    public BillingAccountDao(DaoConfig config) {
        super(config);
    }
    
    public BillingAccountDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BILLING_ACCOUNT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ACCOUNT_ID\" TEXT," + // 1: accountId
                "\"SERVICES_COUNT\" INTEGER NOT NULL );"); // 2: servicesCount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BILLING_ACCOUNT\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, BillingAccount entity) {
        // Clearing first ensures that a null id or account id is bound as NULL rather than as the
        // value left by the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Skipping a null id leaves the key NULL, so SQLite assigns one on insert.
            stmt.bindLong(1, id);
        }
 
        String accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindString(2, accountId);
        }
        // Always bound because the field is primitive; a count of 0 is stored as 0, not as NULL.
        stmt.bindLong(3, entity.getServicesCount());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, BillingAccount entity) {
        // Must stay identical to the DatabaseStatement overload, since greenDAO may bind through
        // either statement type.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindString(2, accountId);
        }
        stmt.bindLong(3, entity.getServicesCount());
    }

    @Override
    public final void attachEntity(BillingAccount entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets the key be read from a cursor where this table's columns start further
        // along; a NULL id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public BillingAccount readEntity(Cursor cursor, int offset) {
        BillingAccount entity = new BillingAccount( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // accountId
            cursor.getLong(offset + 2) // servicesCount
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BillingAccount entity, int offset) {
        // Refills an existing instance with the same position mapping used when constructing one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccountId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setServicesCount(cursor.getLong(offset + 2));
     }
    
    @Override
    public final Long updateKeyAfterInsert(BillingAccount entity, long rowId) {
        // Writes the new rowid into the entity after insert, so the entity now has its key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BillingAccount entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BillingAccount entity) {
        // Requires a non-null entity; a null id means no key has been assigned yet.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
