/*
 * Stores OfferRentPrice objects in a table whose id is assigned by AUTOINCREMENT and whose other
 * three columns are nullable. Writing goes through the bindValues overloads, which skip null
 * fields, and reading goes through readEntity, which maps NULL columns back to null. Column
 * positions 0 to 3 are shared by createTable, Properties, the cursor offsets and the bind slots,
 * so all four places must change together.
 */
package lu.belviria.telecom.mypost.model.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;

public class OfferRentPriceDao extends AbstractDao<OfferRentPrice, Long> {

    public static final String TABLENAME = "OFFER_RENT_PRICE";
    /**
     * Set only by the two-argument constructor; attachEntity passes it to each entity.
     */
    private DaoSession daoSession;

    public OfferRentPriceDao(DaoConfig config) {
        super(config);
    }
    
    public OfferRentPriceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    @Override
    public final void attachEntity(OfferRentPrice entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long getKey(OfferRentPrice entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OfferRentPrice entity) {
        // Dereferences the entity with no null check, so a null entity throws
        // NullPointerException.
        return entity.getId() != null;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    @Override
    public final Long updateKeyAfterInsert(OfferRentPrice entity, long rowId) {
    	entity.setId(rowId);
    	return rowId;
    }
    

    @Override
    public final void bindValues(DatabaseStatement statement, OfferRentPrice entity) {
    	// Clearing first matters because null fields are skipped; without it a slot could keep the
    	// previous entity's value instead of being NULL.
    	statement.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
        	statement.bindLong(1, id);
        }
 
        Double price = entity.getPrice();
        if (price != null) {
        	statement.bindDouble(2, price);
        }
 
        Integer integerPart = entity.getIntegerPart();
        if (integerPart != null) {
        	// The Integer widens to long for bindLong; readEntity reads the same column back with
        	// getInt.
        	statement.bindLong(3, integerPart);
        }
 
        Integer decimalPart = entity.getDecimalPart();
        if (decimalPart != null) {
        	statement.bindLong(4, decimalPart);
        }
    }

    @Override
    public OfferRentPrice readEntity(Cursor cursor, int offset) {
    	OfferRentPrice entity = new OfferRentPrice(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getDouble(offset + 1), // price
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // integerPart
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3) // decimalPart
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OfferRentPrice entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPrice(cursor.isNull(offset + 1) ? null : cursor.getDouble(offset + 1));
        entity.setIntegerPart(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setDecimalPart(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
     }
    
    
	@Override
    public final void bindValues(SQLiteStatement statement, OfferRentPrice entity) {
    	statement.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
        	statement.bindLong(1, id);
        }
        
        Double price = entity.getPrice();
        if (price != null) {
        	statement.bindDouble(2, price);
        }
 
        Integer integerPart = entity.getIntegerPart();
        if (integerPart != null) {
        	statement.bindLong(3, integerPart);
        }
 
        Integer decimalPart = entity.getDecimalPart();
        if (decimalPart != null) {
        	statement.bindLong(4, decimalPart);
        }
    }

    /**
     * price is REAL and both parts are INTEGER, all nullable, matching the boxed field types.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint +
                "\"OFFER_RENT_PRICE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PRICE\" REAL," + // 1: price
                "\"INTEGER_PART\" INTEGER," + // 2: integerPart
                "\"DECIMAL_PART\" INTEGER);"); // 3: decimalPart
    }

    /**
     * With ifExists false, dropping a missing table is an error from SQLite.
     */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OFFER_RENT_PRICE\"");
    }

    

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Ordinals match cursor columns and, plus one, bind slots; only Id is marked as the primary
     * key.
     */
    public static class Properties {
    	public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Price = new Property(1, Double.class, "price", false, "PRICE");
        public static final Property IntegerPart = new Property(2, Integer.class, "integerPart", false, "INTEGER_PART");
        public static final Property DecimalPart = new Property(3, Integer.class, "decimalPart", false, "DECIMAL_PART");
    }
}
