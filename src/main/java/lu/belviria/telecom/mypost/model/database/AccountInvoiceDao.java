/*
 * Maps AccountInvoice objects to the three-column ACCOUNT_INVOICE table for greenDAO's
 * AbstractDao, using the same ordinal scheme as the other DAOs: Property ordinal n is statement
 * slot n+1 and cursor column offset+n. The invoices list of an AccountInvoice has no column here;
 * the entity loads it on demand through the session that attachEntity hands it, querying by its
 * id.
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
 * DAO for table "ACCOUNT_INVOICE".
*/
public class AccountInvoiceDao extends AbstractDao<AccountInvoice, Long> {

    public static final String TABLENAME = "ACCOUNT_INVOICE";

    /**
     * Properties of entity AccountInvoice.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only id is the primary key; accountId and customerId are plain nullable TEXT columns
         * with no uniqueness enforced by the table.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AccountId = new Property(1, String.class, "accountId", false, "ACCOUNT_ID");
        public final static Property CustomerId = new Property(2, String.class, "customerId", false, "CUSTOMER_ID");
    }

    /**
     * Without a session, attached entities receive null, and their delete, update and refresh
     * calls, and getInvoices before the list is loaded, then throw DaoException.
     */
    private DaoSession daoSession;


    public AccountInvoiceDao(DaoConfig config) {
        super(config);
    }
    
    public AccountInvoiceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With ifNotExists false, running this against an existing ACCOUNT_INVOICE table fails;
        // _id is the rowid and is assigned by SQLite when inserted as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"ACCOUNT_INVOICE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ACCOUNT_ID\" TEXT," + // 1: accountId
                "\"CUSTOMER_ID\" TEXT);"); // 2: customerId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ACCOUNT_INVOICE\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, AccountInvoice entity) {
        // Clearing first makes each skipped null field end up NULL instead of a value left from an
        // earlier binding; e.g. an entity with id null, accountId set and customerId null binds
        // only slot 2.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindString(2, accountId);
        }
 
        String customerId = entity.getCustomerId();
        if (customerId != null) {
            stmt.bindString(3, customerId);
        }
    }

    /**
     * Must bind the same slots as the DatabaseStatement overload above.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, AccountInvoice entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindString(2, accountId);
        }
 
        String customerId = entity.getCustomerId();
        if (customerId != null) {
            stmt.bindString(3, customerId);
        }
    }

    /**
     * After the base registration, passes the session to the entity, which takes its own
     * AccountInvoiceDao from it for delete, update and refresh.
     */
    @Override
    public final void attachEntity(AccountInvoice entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public AccountInvoice readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor order id, accountId, customerId, which is also the
        // column order; a NULL column yields a null field.
        AccountInvoice entity = new AccountInvoice( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // accountId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // customerId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AccountInvoice entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccountId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCustomerId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /**
     * Stores the SQLite-assigned rowid as the id, so hasKey then returns true for the entity.
     */
    @Override
    public final Long updateKeyAfterInsert(AccountInvoice entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(AccountInvoice entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AccountInvoice entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
