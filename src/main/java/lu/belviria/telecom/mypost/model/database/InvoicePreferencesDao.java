/*
 * Maps InvoicePreferences objects to and from the INVOICE_PREFERENCES table through greenDAO's
 * AbstractDao, which calls the methods here when it inserts, updates, loads and refreshes rows.
 * Each field's position is fixed by its Properties ordinal, and the same order is used in three
 * places: the columns in createTable, the bind slots in both bindValues variants (ordinal plus
 * one), and the cursor columns in the readEntity methods (offset plus ordinal). An instance built
 * with a DaoSession passes that session to every entity it attaches, so those entities can reach
 * the session themselves.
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
 * DAO for table "INVOICE_PREFERENCES".
*/
public class InvoicePreferencesDao extends AbstractDao<InvoicePreferences, Long> {

    /**
     * The SQL in createTable and dropTable spells the table name out literally, so renaming it
     * means changing those strings as well.
     */
    public static final String TABLENAME = "INVOICE_PREFERENCES";

    /**
     * Properties of entity InvoicePreferences.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key and maps to the "_id" column. Every ordinal here must match
         * the column order in createTable and the cursor positions in readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Msisdn = new Property(1, String.class, "msisdn", false, "MSISDN");
        public final static Property Language = new Property(2, String.class, "language", false, "LANGUAGE");
        public final static Property OfferCode = new Property(3, String.class, "offerCode", false, "OFFER_CODE");
        public final static Property OfferTitle = new Property(4, String.class, "offerTitle", false, "OFFER_TITLE");
        /**
         * This is a primitive boolean, so it can never be null. It is stored in an INTEGER NOT
         * NULL column as 1 or 0.
         */
        public final static Property DetailedBill = new Property(5, boolean.class, "detailedBill", false, "DETAILED_BILL");
    }

    /**
     * This stays null when the one-argument constructor is used, and attachEntity then passes null
     * to the entity.
     */
    private DaoSession daoSession;


    public InvoicePreferencesDao(DaoConfig config) {
        super(config);
    }
    
    public InvoicePreferencesDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS
        // "INVOICE_PREFERENCES" (...). That makes it harmless on a schema that already has the
        // table, where plain CREATE TABLE would fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"INVOICE_PREFERENCES\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MSISDN\" TEXT," + // 1: msisdn
                "\"LANGUAGE\" TEXT," + // 2: language
                "\"OFFER_CODE\" TEXT," + // 3: offerCode
                "\"OFFER_TITLE\" TEXT," + // 4: offerTitle
                "\"DETAILED_BILL\" INTEGER NOT NULL );"); // 5: detailedBill
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the DROP fails when the table is absent; with true it does nothing
        // in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INVOICE_PREFERENCES\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, InvoicePreferences entity) {
        // Null fields below are skipped rather than bound. Clearing first turns those skipped
        // slots into SQL NULL instead of leaving a value from an earlier use of the statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind slots are 1-based, so property ordinal 0 goes into slot 1. A null id leaves the
            // slot NULL, and SQLite then assigns the AUTOINCREMENT key on insert.
            stmt.bindLong(1, id);
        }
 
        String msisdn = entity.getMsisdn();
        if (msisdn != null) {
            stmt.bindString(2, msisdn);
        }
 
        String language = entity.getLanguage();
        if (language != null) {
            stmt.bindString(3, language);
        }
 
        String offerCode = entity.getOfferCode();
        if (offerCode != null) {
            stmt.bindString(4, offerCode);
        }
 
        String offerTitle = entity.getOfferTitle();
        if (offerTitle != null) {
            stmt.bindString(5, offerTitle);
        }
        // This column is always bound, as 1 for true and 0 for false, to satisfy NOT NULL.
        stmt.bindLong(6, entity.getDetailedBill() ? 1L: 0L);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, InvoicePreferences entity) {
        // This does the same binding as the DatabaseStatement variant, but for Android's
        // SQLiteStatement. When a column changes, both variants must be changed in the same way.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String msisdn = entity.getMsisdn();
        if (msisdn != null) {
            stmt.bindString(2, msisdn);
        }
 
        String language = entity.getLanguage();
        if (language != null) {
            stmt.bindString(3, language);
        }
 
        String offerCode = entity.getOfferCode();
        if (offerCode != null) {
            stmt.bindString(4, offerCode);
        }
 
        String offerTitle = entity.getOfferTitle();
        if (offerTitle != null) {
            stmt.bindString(5, offerTitle);
        }
        stmt.bindLong(6, entity.getDetailedBill() ? 1L: 0L);
    }

    @Override
    public final void attachEntity(InvoicePreferences entity) {
        super.attachEntity(entity);
        // Runs after the base class has registered the entity. It hands the entity this DAO's
        // session, which is null when the one-argument constructor was used.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row. A NULL _id reads as null
        // rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public InvoicePreferences readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its property ordinal; for example, with offset 3,
        // msisdn comes from cursor column 4. NULL text columns become null, not empty strings.
        InvoicePreferences entity = new InvoicePreferences( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // msisdn
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // language
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // offerCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // offerTitle
            cursor.getShort(offset + 5) != 0 // detailedBill
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, InvoicePreferences entity, int offset) {
        // Fills an existing instance in place, using the same column mapping as the
        // constructor-based readEntity, so objects already held elsewhere see the fresh values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMsisdn(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLanguage(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOfferCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOfferTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // Any nonzero stored value reads as true.
        entity.setDetailedBill(cursor.getShort(offset + 5) != 0);
     }
    
    @Override
    public final Long updateKeyAfterInsert(InvoicePreferences entity, long rowId) {
        // Copies the SQLite row id of the new row into the entity. After an insert its id is no
        // longer null and hasKey returns true.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(InvoicePreferences entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(InvoicePreferences entity) {
        // The entity must not be null here, because getId is called on it directly.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true allows the base class to run UPDATE statements for this entity type.
        return true;
    }
    
}
