/*
 * Maps OfferOptionsRentPrice entities to and from the OFFER_OPTIONS_RENT_PRICE SQLite table for
 * greenDAO. The static createTable and dropTable methods manage the schema. bindValues writes an
 * entity into a prepared statement, and readEntity rebuilds one from a cursor row; all of them
 * rely on the same column order, id first and then the three price columns. attachEntity hands
 * this DAO's session to each entity it manages, which is what lets the entity's own delete, update
 * and refresh calls work.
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
 * DAO for table "OFFER_OPTIONS_RENT_PRICE".
*/
public class OfferOptionsRentPriceDao extends AbstractDao<OfferOptionsRentPrice, Long> {

    public static final String TABLENAME = "OFFER_OPTIONS_RENT_PRICE";

    /**
     * Properties of entity OfferOptionsRentPrice.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's index in createTable and the offset readEntity adds to the
         * cursor position; the true flag marks "_id" as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PriceInclTax = new Property(1, double.class, "priceInclTax", false, "PRICE_INCL_TAX");
        public final static Property PriceExclTax = new Property(2, double.class, "priceExclTax", false, "PRICE_EXCL_TAX");
        public final static Property VatAmount = new Property(3, double.class, "vatAmount", false, "VAT_AMOUNT");
    }

    /**
     * Null when the single-argument constructor is used, in which case attached entities get a
     * null session and their delete, update and refresh throw DaoException.
     */
    private DaoSession daoSession;


    public OfferOptionsRentPriceDao(DaoConfig config) {
        super(config);
    }
    
    public OfferOptionsRentPriceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"OFFER_OPTIONS_RENT_PRICE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PRICE_INCL_TAX\" REAL NOT NULL ," + // 1: priceInclTax
                "\"PRICE_EXCL_TAX\" REAL NOT NULL ," + // 2: priceExclTax
                "\"VAT_AMOUNT\" REAL NOT NULL );"); // 3: vatAmount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OFFER_OPTIONS_RENT_PRICE\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, OfferOptionsRentPrice entity) {
        // Earlier bindings are cleared first because a null id is skipped rather than bound;
        // without this, a reused statement would keep the previous entity's id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Statement parameters are 1-based, so property ordinal 0 binds at position 1; an id
            // left unbound reaches SQLite as NULL, letting AUTOINCREMENT choose the key.
            stmt.bindLong(1, id);
        }
        stmt.bindDouble(2, entity.getPriceInclTax());
        stmt.bindDouble(3, entity.getPriceExclTax());
        stmt.bindDouble(4, entity.getVatAmount());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, OfferOptionsRentPrice entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindDouble(2, entity.getPriceInclTax());
        stmt.bindDouble(3, entity.getPriceExclTax());
        stmt.bindDouble(4, entity.getVatAmount());
    }

    @Override
    public final void attachEntity(OfferOptionsRentPrice entity) {
        super.attachEntity(entity);
        // Runs after the base class registers the entity, so the entity's own operations then go
        // through this DAO's session.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OfferOptionsRentPrice readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus the property ordinal; with offset 0, price including tax
        // comes from column 1 and the VAT amount from column 3.
        OfferOptionsRentPrice entity = new OfferOptionsRentPrice( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getDouble(offset + 1), // priceInclTax
            cursor.getDouble(offset + 2), // priceExclTax
            cursor.getDouble(offset + 3) // vatAmount
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OfferOptionsRentPrice entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPriceInclTax(cursor.getDouble(offset + 1));
        entity.setPriceExclTax(cursor.getDouble(offset + 2));
        entity.setVatAmount(cursor.getDouble(offset + 3));
     }
    
    @Override
    public final Long updateKeyAfterInsert(OfferOptionsRentPrice entity, long rowId) {
        // Copies the row id SQLite assigned back into the entity, so an entity inserted with a
        // null id afterwards reports that key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OfferOptionsRentPrice entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OfferOptionsRentPrice entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
