/*
 * Maps Account objects to rows of the ACCOUNT table and back for greenDAO's AbstractDao, which
 * drives loads, inserts, updates and deletes through the hooks overridden here. Column order is
 * fixed in places that must agree: the Properties ordinals, the CREATE TABLE column list, the
 * statement slots in bindValues and the cursor offsets in readEntity, where slot n+1 and offset+n
 * both stand for ordinal n. Primitive fields sit in NOT NULL columns and are always written, while
 * object-typed fields are written only when non-null and read back as null from SQL NULL. Entities
 * get the DAO's session through attachEntity.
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
 * DAO for table "ACCOUNT".
*/
public class AccountDao extends AbstractDao<Account, Long> {

    /**
     * Table name; createTable and dropTable repeat it as a quoted literal rather than reading this
     * constant, so all three must agree.
     */
    public static final String TABLENAME = "ACCOUNT";

    /**
     * Properties of entity Account.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property carries its ordinal, Java type, field name, primary-key flag and column
         * name; the ordinal is the column's position, so id at 0 is bound to slot 1 and read from
         * offset + 0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AccountId = new Property(1, String.class, "accountId", false, "ACCOUNT_ID");
        public final static Property CustomerId = new Property(2, String.class, "customerId", false, "CUSTOMER_ID");
        public final static Property CustomerType = new Property(3, String.class, "customerType", false, "CUSTOMER_TYPE");
        /**
         * Primitive boolean fields such as this one are stored as INTEGER 1 or 0 in a NOT NULL
         * column and read back as true for any non-zero value.
         */
        public final static Property DisplayInvoices = new Property(4, boolean.class, "displayInvoices", false, "DISPLAY_INVOICES");
        public final static Property Alias = new Property(5, String.class, "alias", false, "ALIAS");
        public final static Property ContactSynced = new Property(6, boolean.class, "contactSynced", false, "CONTACT_SYNCED");
        public final static Property InvoiceChallenge = new Property(7, boolean.class, "invoiceChallenge", false, "INVOICE_CHALLENGE");
        public final static Property CanAccessApp = new Property(8, boolean.class, "canAccessApp", false, "CAN_ACCESS_APP");
        public final static Property FirstName = new Property(9, String.class, "firstName", false, "FIRST_NAME");
        public final static Property LastName = new Property(10, String.class, "lastName", false, "LAST_NAME");
        public final static Property Msisdn = new Property(11, String.class, "msisdn", false, "MSISDN");
        public final static Property Photo = new Property(12, String.class, "photo", false, "PHOTO");
        public final static Property Role = new Property(13, String.class, "role", false, "ROLE");
        /**
         * roleId is a Long, so unlike the int columns its column may hold NULL and the field may
         * be null.
         */
        public final static Property RoleId = new Property(14, Long.class, "roleId", false, "ROLE_ID");
        public final static Property IsFavorite = new Property(15, boolean.class, "isFavorite", false, "IS_FAVORITE");
        public final static Property Position = new Property(16, int.class, "position", false, "POSITION");
        public final static Property RequestsCount = new Property(17, int.class, "requestsCount", false, "REQUESTS_COUNT");
        /**
         * Boxed Boolean rather than boolean: this and the next column accept NULL, giving three
         * states (true, false and null) where the primitive flags have two.
         */
        public final static Property AllowToOrderOption = new Property(18, Boolean.class, "allowToOrderOption", false, "ALLOW_TO_ORDER_OPTION");
        public final static Property AdvantagesAllowed = new Property(19, Boolean.class, "advantagesAllowed", false, "ADVANTAGES_ALLOWED");
        public final static Property MaxAdvantages = new Property(20, int.class, "maxAdvantages", false, "MAX_ADVANTAGES");
        public final static Property AdvantagesActivated = new Property(21, int.class, "advantagesActivated", false, "ADVANTAGES_ACTIVATED");
    }

    /**
     * Session passed to each entity in attachEntity; it stays null when the one-argument
     * constructor is used, so entities attached through such a DAO receive null.
     */
    private DaoSession daoSession;


    public AccountDao(DaoConfig config) {
        super(config);
    }
    
    public AccountDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "ACCOUNT" (...),
        // so running it on a database that already has the table is a no-op instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes _id the SQLite rowid, so inserting NULL there lets SQLite pick
        // the key, and AUTOINCREMENT keeps it from reusing ids of deleted rows; the column order
        // here must follow the Properties ordinals.
        db.execSQL("CREATE TABLE " + constraint + "\"ACCOUNT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ACCOUNT_ID\" TEXT," + // 1: accountId
                "\"CUSTOMER_ID\" TEXT," + // 2: customerId
                "\"CUSTOMER_TYPE\" TEXT," + // 3: customerType
                "\"DISPLAY_INVOICES\" INTEGER NOT NULL ," + // 4: displayInvoices
                "\"ALIAS\" TEXT," + // 5: alias
                "\"CONTACT_SYNCED\" INTEGER NOT NULL ," + // 6: contactSynced
                "\"INVOICE_CHALLENGE\" INTEGER NOT NULL ," + // 7: invoiceChallenge
                "\"CAN_ACCESS_APP\" INTEGER NOT NULL ," + // 8: canAccessApp
                "\"FIRST_NAME\" TEXT," + // 9: firstName
                "\"LAST_NAME\" TEXT," + // 10: lastName
                "\"MSISDN\" TEXT," + // 11: msisdn
                "\"PHOTO\" TEXT," + // 12: photo
                "\"ROLE\" TEXT," + // 13: role
                "\"ROLE_ID\" INTEGER," + // 14: roleId
                "\"IS_FAVORITE\" INTEGER NOT NULL ," + // 15: isFavorite
                "\"POSITION\" INTEGER NOT NULL ," + // 16: position
                "\"REQUESTS_COUNT\" INTEGER NOT NULL ," + // 17: requestsCount
                "\"ALLOW_TO_ORDER_OPTION\" INTEGER," + // 18: allowToOrderOption
                "\"ADVANTAGES_ALLOWED\" INTEGER," + // 19: advantagesAllowed
                "\"MAX_ADVANTAGES\" INTEGER NOT NULL ," + // 20: maxAdvantages
                "\"ADVANTAGES_ACTIVATED\" INTEGER NOT NULL );"); // 21: advantagesActivated
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes the statement fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ACCOUNT\"";
        db.execSQL(sql);
    }

    /**
     * Copies the entity into a prepared statement, one slot per column, slot = Property ordinal +
     * 1 (id in slot 1, advantagesActivated in slot 22); the SQLiteStatement overload below must
     * keep the same mapping.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, Account entity) {
        // Null fields are skipped rather than bound, so without clearing, a slot could keep a
        // value bound for an earlier entity instead of being NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 NULL, so on insert SQLite assigns the key, which
        // updateKeyAfterInsert then stores on the entity.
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
 
        String customerType = entity.getCustomerType();
        if (customerType != null) {
            stmt.bindString(4, customerType);
        }
        // Primitive flags are always bound as 1 or 0 to match the NOT NULL columns; e.g.
        // displayInvoices true puts 1 in slot 5, and an alias of null then leaves slot 6 NULL.
        stmt.bindLong(5, entity.getDisplayInvoices() ? 1L: 0L);
 
        String alias = entity.getAlias();
        if (alias != null) {
            stmt.bindString(6, alias);
        }
        stmt.bindLong(7, entity.getContactSynced() ? 1L: 0L);
        stmt.bindLong(8, entity.getInvoiceChallenge() ? 1L: 0L);
        stmt.bindLong(9, entity.getCanAccessApp() ? 1L: 0L);
 
        String firstName = entity.getFirstName();
        if (firstName != null) {
            stmt.bindString(10, firstName);
        }
 
        String lastName = entity.getLastName();
        if (lastName != null) {
            stmt.bindString(11, lastName);
        }
 
        String msisdn = entity.getMsisdn();
        if (msisdn != null) {
            stmt.bindString(12, msisdn);
        }
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(13, photo);
        }
 
        String role = entity.getRole();
        if (role != null) {
            stmt.bindString(14, role);
        }
 
        Long roleId = entity.getRoleId();
        if (roleId != null) {
            stmt.bindLong(15, roleId);
        }
        stmt.bindLong(16, entity.getIsFavorite() ? 1L: 0L);
        stmt.bindLong(17, entity.getPosition());
        stmt.bindLong(18, entity.getRequestsCount());
 
        Boolean allowToOrderOption = entity.getAllowToOrderOption();
        // A null Boolean leaves slot 19 NULL, true binds 1 and false binds 0, so all three states
        // survive a round trip through readEntity.
        if (allowToOrderOption != null) {
            stmt.bindLong(19, allowToOrderOption ? 1L: 0L);
        }
 
        Boolean advantagesAllowed = entity.getAdvantagesAllowed();
        if (advantagesAllowed != null) {
            stmt.bindLong(20, advantagesAllowed ? 1L: 0L);
        }
        stmt.bindLong(21, entity.getMaxAdvantages());
        stmt.bindLong(22, entity.getAdvantagesActivated());
    }

    /**
     * Same mapping as the DatabaseStatement overload above, for a plain Android SQLiteStatement; a
     * column added to one must be added to both.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, Account entity) {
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
 
        String customerType = entity.getCustomerType();
        if (customerType != null) {
            stmt.bindString(4, customerType);
        }
        stmt.bindLong(5, entity.getDisplayInvoices() ? 1L: 0L);
 
        String alias = entity.getAlias();
        if (alias != null) {
            stmt.bindString(6, alias);
        }
        stmt.bindLong(7, entity.getContactSynced() ? 1L: 0L);
        stmt.bindLong(8, entity.getInvoiceChallenge() ? 1L: 0L);
        stmt.bindLong(9, entity.getCanAccessApp() ? 1L: 0L);
 
        String firstName = entity.getFirstName();
        if (firstName != null) {
            stmt.bindString(10, firstName);
        }
 
        String lastName = entity.getLastName();
        if (lastName != null) {
            stmt.bindString(11, lastName);
        }
 
        String msisdn = entity.getMsisdn();
        if (msisdn != null) {
            stmt.bindString(12, msisdn);
        }
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(13, photo);
        }
 
        String role = entity.getRole();
        if (role != null) {
            stmt.bindString(14, role);
        }
 
        Long roleId = entity.getRoleId();
        if (roleId != null) {
            stmt.bindLong(15, roleId);
        }
        stmt.bindLong(16, entity.getIsFavorite() ? 1L: 0L);
        stmt.bindLong(17, entity.getPosition());
        stmt.bindLong(18, entity.getRequestsCount());
 
        Boolean allowToOrderOption = entity.getAllowToOrderOption();
        if (allowToOrderOption != null) {
            stmt.bindLong(19, allowToOrderOption ? 1L: 0L);
        }
 
        Boolean advantagesAllowed = entity.getAdvantagesAllowed();
        if (advantagesAllowed != null) {
            stmt.bindLong(20, advantagesAllowed ? 1L: 0L);
        }
        stmt.bindLong(21, entity.getMaxAdvantages());
        stmt.bindLong(22, entity.getAdvantagesActivated());
    }

    /**
     * Lets the base class register the entity first, then gives the entity this DAO's session;
     * with a null daoSession the entity receives null.
     */
    @Override
    public final void attachEntity(Account entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor row; the key sits at
        // offset + 0 and comes back null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new Account from one cursor row through the all-fields constructor, whose argument
     * order must match the column order; with offset 0, id comes from column 0 and
     * advantagesActivated from column 21.
     */
    @Override
    public Account readEntity(Cursor cursor, int offset) {
        // Nullable columns check isNull first so SQL NULL becomes Java null, while NOT NULL flag
        // and count columns are read directly, a flag being true when its stored value is not 0.
        Account entity = new Account( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // accountId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // customerId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // customerType
            cursor.getShort(offset + 4) != 0, // displayInvoices
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // alias
            cursor.getShort(offset + 6) != 0, // contactSynced
            cursor.getShort(offset + 7) != 0, // invoiceChallenge
            cursor.getShort(offset + 8) != 0, // canAccessApp
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // firstName
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // lastName
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // msisdn
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // photo
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // role
            cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14), // roleId
            cursor.getShort(offset + 15) != 0, // isFavorite
            cursor.getInt(offset + 16), // position
            cursor.getInt(offset + 17), // requestsCount
            cursor.isNull(offset + 18) ? null : cursor.getShort(offset + 18) != 0, // allowToOrderOption
            cursor.isNull(offset + 19) ? null : cursor.getShort(offset + 19) != 0, // advantagesAllowed
            cursor.getInt(offset + 20), // maxAdvantages
            cursor.getInt(offset + 21) // advantagesActivated
        );
        return entity;
    }
     
    /**
     * Refills an existing Account in place from the row, overwriting every mapped field, so a
     * column that is NULL sets its field to null rather than leaving the old value.
     */
    @Override
    public void readEntity(Cursor cursor, Account entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccountId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCustomerId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCustomerType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDisplayInvoices(cursor.getShort(offset + 4) != 0);
        entity.setAlias(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setContactSynced(cursor.getShort(offset + 6) != 0);
        entity.setInvoiceChallenge(cursor.getShort(offset + 7) != 0);
        entity.setCanAccessApp(cursor.getShort(offset + 8) != 0);
        entity.setFirstName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLastName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setMsisdn(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPhoto(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setRole(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setRoleId(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
        entity.setIsFavorite(cursor.getShort(offset + 15) != 0);
        entity.setPosition(cursor.getInt(offset + 16));
        entity.setRequestsCount(cursor.getInt(offset + 17));
        entity.setAllowToOrderOption(cursor.isNull(offset + 18) ? null : cursor.getShort(offset + 18) != 0);
        entity.setAdvantagesAllowed(cursor.isNull(offset + 19) ? null : cursor.getShort(offset + 19) != 0);
        entity.setMaxAdvantages(cursor.getInt(offset + 20));
        entity.setAdvantagesActivated(cursor.getInt(offset + 21));
     }
    
    /**
     * Receives the rowid of the inserted row; because _id is the INTEGER PRIMARY KEY, that rowid
     * is the key, and it is written to the entity and returned.
     */
    @Override
    public final Long updateKeyAfterInsert(Account entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null for a null entity and also for one not yet inserted, whose id is still null.
     */
    @Override
    public Long getKey(Account entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * An entity counts as keyed once its id is non-null, for example after updateKeyAfterInsert
     * has set it.
     */
    @Override
    public boolean hasKey(Account entity) {
        return entity.getId() != null;
    }

    /**
     * Reports that Account rows may be updated in place.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
