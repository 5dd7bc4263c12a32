/*
 * Maps InvoiceSettings objects to and from the INVOICE_SETTINGS table for greenDAO's AbstractDao,
 * which calls these methods when it inserts, updates, loads and refreshes rows. All ten columns
 * except the key are nullable TEXT. Each field's Properties ordinal sets its position: its column
 * in createTable, its bind slot in both bindValues variants (ordinal plus one), and its cursor
 * column in the readEntity methods (offset plus ordinal). Adding a field means changing all of
 * these consistently. A DAO built with a DaoSession gives that session to each entity it attaches,
 * and this is what enables the entity's own delete, update and refresh.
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
 * DAO for table "INVOICE_SETTINGS".
*/
public class InvoiceSettingsDao extends AbstractDao<InvoiceSettings, Long> {

    /**
     * The SQL in createTable and dropTable repeats this name literally, so renaming it means
     * changing those strings too.
     */
    public static final String TABLENAME = "INVOICE_SETTINGS";

    /**
     * Properties of entity InvoiceSettings.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key and maps to the "_id" column; the ordinals continue in step
         * with the column order in createTable.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AccountId = new Property(1, String.class, "accountId", false, "ACCOUNT_ID");
        public final static Property UserMail = new Property(2, String.class, "userMail", false, "USER_MAIL");
        public final static Property Method = new Property(3, String.class, "method", false, "METHOD");
        public final static Property Language = new Property(4, String.class, "language", false, "LANGUAGE");
        public final static Property Country = new Property(5, String.class, "country", false, "COUNTRY");
        public final static Property City = new Property(6, String.class, "city", false, "CITY");
        public final static Property Street = new Property(7, String.class, "street", false, "STREET");
        public final static Property Number = new Property(8, String.class, "number", false, "NUMBER");
        /**
         * Zipcode is the last property, ordinal 9. It is bound to slot 10 and read from cursor
         * column offset plus 9.
         */
        public final static Property Zipcode = new Property(9, String.class, "zipcode", false, "ZIPCODE");
    }

    /**
     * This stays null when the one-argument constructor is used, so attached entities then get a
     * null session and their active methods throw.
     */
    private DaoSession daoSession;


    public InvoiceSettingsDao(DaoConfig config) {
        super(config);
    }
    
    public InvoiceSettingsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating the table on a schema that already has it does nothing
        // instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The "_id" name and the AUTOINCREMENT key let SQLite assign ids for rows inserted with a
        // null id.
        db.execSQL("CREATE TABLE " + constraint + "\"INVOICE_SETTINGS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ACCOUNT_ID\" TEXT," + // 1: accountId
                "\"USER_MAIL\" TEXT," + // 2: userMail
                "\"METHOD\" TEXT," + // 3: method
                "\"LANGUAGE\" TEXT," + // 4: language
                "\"COUNTRY\" TEXT," + // 5: country
                "\"CITY\" TEXT," + // 6: city
                "\"STREET\" TEXT," + // 7: street
                "\"NUMBER\" TEXT," + // 8: number
                "\"ZIPCODE\" TEXT);"); // 9: zipcode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table does nothing; with false it fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INVOICE_SETTINGS\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, InvoiceSettings entity) {
        // Null fields below are skipped rather than bound. Clearing first makes them SQL NULL
        // instead of leaving a value from an earlier use of the statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind slots are 1-based, so ordinal 0 goes into slot 1. A null id leaves the slot
            // NULL, and the row then gets an AUTOINCREMENT key.
            stmt.bindLong(1, id);
        }
 
        String accountId = entity.getAccountId();
        if (accountId != null) {
            // The string columns follow the same pattern: the value is bound at ordinal plus one
            // only when it is non-null, so for example a null city leaves slot 7 NULL.
            stmt.bindString(2, accountId);
        }
 
        String userMail = entity.getUserMail();
        if (userMail != null) {
            stmt.bindString(3, userMail);
        }
 
        String method = entity.getMethod();
        if (method != null) {
            stmt.bindString(4, method);
        }
 
        String language = entity.getLanguage();
        if (language != null) {
            stmt.bindString(5, language);
        }
 
        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(6, country);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(7, city);
        }
 
        String street = entity.getStreet();
        if (street != null) {
            stmt.bindString(8, street);
        }
 
        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(9, number);
        }
 
        String zipcode = entity.getZipcode();
        if (zipcode != null) {
            // Slot 10 is the last placeholder, one for each of the ten columns.
            stmt.bindString(10, zipcode);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, InvoiceSettings entity) {
        // This does the same binding as the DatabaseStatement variant, but for Android's
        // SQLiteStatement. The two must stay identical, or rows would be written differently
        // depending on which statement type is used.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindString(2, accountId);
        }
 
        String userMail = entity.getUserMail();
        if (userMail != null) {
            stmt.bindString(3, userMail);
        }
 
        String method = entity.getMethod();
        if (method != null) {
            stmt.bindString(4, method);
        }
 
        String language = entity.getLanguage();
        if (language != null) {
            stmt.bindString(5, language);
        }
 
        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(6, country);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(7, city);
        }
 
        String street = entity.getStreet();
        if (street != null) {
            stmt.bindString(8, street);
        }
 
        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(9, number);
        }
 
        String zipcode = entity.getZipcode();
        if (zipcode != null) {
            stmt.bindString(10, zipcode);
        }
    }

    @Override
    public final void attachEntity(InvoiceSettings entity) {
        super.attachEntity(entity);
        // Runs after the base class has registered the entity. It gives the entity this DAO's
        // session, or null if none was supplied at construction.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, 0 for a plain query on
        // this table. A NULL _id reads as null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public InvoiceSettings readEntity(Cursor cursor, int offset) {
        // Reads column offset plus ordinal for each field, in constructor parameter order; for
        // example, with offset 2, userMail comes from cursor column 4. NULL columns become null,
        // never empty strings.
        InvoiceSettings entity = new InvoiceSettings( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // accountId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userMail
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // method
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // language
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // country
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // city
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // street
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // number
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // zipcode
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, InvoiceSettings entity, int offset) {
        // Fills an existing instance in place, using the same mapping as the constructor form, so
        // a refresh updates objects already held elsewhere.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccountId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserMail(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMethod(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLanguage(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCountry(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCity(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStreet(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setNumber(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setZipcode(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    @Override
    public final Long updateKeyAfterInsert(InvoiceSettings entity, long rowId) {
        // Stores the SQLite row id of the inserted row into the entity. From then on getKey
        // returns it and hasKey is true.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(InvoiceSettings entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(InvoiceSettings entity) {
        // The entity must not be null here; getId is called on it directly.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true allows the base class to issue UPDATE statements for this entity type.
        return true;
    }
    
}
