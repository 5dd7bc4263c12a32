/*
 * Maps OfferOptionsSalePrice objects to rows of a four-column SQLite table through greenDAO's
 * AbstractDao, keyed by a nullable Long id that the database assigns on insert. The bindValues
 * overloads write an entity into statement slots 1 to 4, and the readEntity overloads read it back
 * from cursor columns offset to offset+3. The column order in createTable, in Properties and in
 * both directions must therefore stay the same. attachEntity hands this DAO's session to each
 * entity it manages.
 */
package lu.belviria.telecom.mypost.model.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;

public class OfferOptionsSalePriceDao extends AbstractDao<OfferOptionsSalePrice, Long> {
    public static final String TABLENAME = "OFFER_OPTIONS_SALE_PRICE";
    /**
     * Session passed to the two-argument constructor; it stays null when the one-argument
     * constructor is used, so entities attached through such a DAO get a null session.
     */
    private DaoSession daoSession;

	
    public OfferOptionsSalePriceDao(DaoConfig config) {
        super(config);
    }
    
    public OfferOptionsSalePriceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

	@Override
    public final void attachEntity(OfferOptionsSalePrice entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long getKey(OfferOptionsSalePrice entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OfferOptionsSalePrice entity) {
        return entity.getId() != null;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    @Override
    public final Long updateKeyAfterInsert(OfferOptionsSalePrice entity, long rowId) {
    	entity.setId(rowId);
    	return rowId;
    }
    

    @Override
    public final void bindValues(DatabaseStatement statement, OfferOptionsSalePrice entity) {
    	// A reused statement keeps earlier bindings, so clearing comes first; with a null id, slot
    	// 1 stays unbound and is NULL, which lets AUTOINCREMENT choose the key.
    	statement.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
        	statement.bindLong(1, id);
        }
        // The three amounts are primitive doubles and are always bound, matching the NOT NULL
        // price columns.
        statement.bindDouble(2, entity.getPriceInclTax());
        statement.bindDouble(3, entity.getPriceExclTax());
        statement.bindDouble(4, entity.getVatAmount());
    }

    @Override
    public OfferOptionsSalePrice readEntity(Cursor cursor, int offset) {
    	OfferOptionsSalePrice entity = new OfferOptionsSalePrice(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getDouble(offset + 1), // priceInclTax
            cursor.getDouble(offset + 2), // priceExclTax
            cursor.getDouble(offset + 3) // vatAmount
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OfferOptionsSalePrice entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPriceInclTax(cursor.getDouble(offset + 1));
        entity.setPriceExclTax(cursor.getDouble(offset + 2));
        entity.setVatAmount(cursor.getDouble(offset + 3));
    }
    
    
	@Override
    public final void bindValues(SQLiteStatement statement, OfferOptionsSalePrice entity) {
    	statement.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
        	statement.bindLong(1, id);
        }
        statement.bindDouble(2, entity.getPriceInclTax());
        statement.bindDouble(3, entity.getPriceExclTax());
        statement.bindDouble(4, entity.getVatAmount());
    }

    /**
     * With ifNotExists true the call does nothing when the table already exists; the column order
     * here fixes the cursor offsets used by readEntity.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint +
                "\"OFFER_OPTIONS_SALE_PRICE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PRICE_INCL_TAX\" REAL NOT NULL ," + // 1: priceInclTax
                "\"PRICE_EXCL_TAX\" REAL NOT NULL ," + // 2: priceExclTax
                "\"VAT_AMOUNT\" REAL NOT NULL );"); // 3: vatAmount
    }

    /**
     * With ifExists false, SQLite reports an error when the table is missing.
     */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OFFER_OPTIONS_SALE_PRICE\"");
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

	/**
	 * Each Property's ordinal equals the cursor column index and, plus one, the bind slot; only Id
	 * is flagged as the primary key.
	 */
	public static class Properties {
    	public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property PriceInclTax = new Property(1, double.class, "priceInclTax", false, "PRICE_INCL_TAX");
        public static final Property PriceExclTax = new Property(2, double.class, "priceExclTax", false, "PRICE_EXCL_TAX");
        public static final Property VatAmount = new Property(3, double.class, "vatAmount", false, "VAT_AMOUNT");
    }

}
