/*
 * Persists OfferPromotion objects in a four-column table and also answers the lookup of promotions
 * by offer commitment id. The bindValues overloads bind only non-null fields, and readEntity turns
 * NULL columns back into null, so each field survives a round trip as either its value or null.
 * _queryOfferCommitment_OfferPromotions builds one shared query on first use, then gives each
 * calling thread its own copy with the id filled in.
 */
package lu.belviria.telecom.mypost.model.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.database.DatabaseStatement;

public class OfferPromotionDao extends AbstractDao<OfferPromotion, Long> {
    public static final String TABLENAME = "OFFER_PROMOTION";

	/**
	 * Set only by the two-argument constructor and handed to every entity in attachEntity.
	 */
	private DaoSession daoSession;
    
    /**
     * Built lazily under this DAO's lock and reused for every later lookup; it is null until the
     * first call.
     */
    private Query<OfferPromotion> offerCommitment_OfferPromotionsQuery;

	
    public OfferPromotionDao(DaoConfig config) {
        super(config);
    }
    
    public OfferPromotionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

	@Override
    public final void attachEntity(OfferPromotion entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long getKey(OfferPromotion entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OfferPromotion entity) {
        // Dereferences the entity without a null check, so a null entity throws
        // NullPointerException.
        return entity.getId() != null;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    @Override
    public final Long updateKeyAfterInsert(OfferPromotion entity, long rowId) {
    	// Stores the generated row id in the entity so later update and delete calls address that
    	// row.
    	entity.setId(rowId);
    	return rowId;
    }
    

    @Override
    public final void bindValues(DatabaseStatement statement, OfferPromotion entity) {
    	// Clearing keeps a null field's slot NULL instead of leaving a value from the previous
    	// entity bound to it; binding a promotion with a null description right after one with
    	// description "x" would otherwise store "x".
    	statement.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
        	statement.bindLong(1, id);
        }
    	String promotionType = entity.getPromotionType();
        if (promotionType != null) {
        	statement.bindString(2, promotionType);
        }
 
        String description = entity.getDescription();
        if (description != null) {
        	statement.bindString(3, description);
        }
 
        String offerCommitmentId = entity.getOfferCommitmentId();
        if (offerCommitmentId != null) {
        	statement.bindString(4, offerCommitmentId);
        }
    }

    @Override
    public OfferPromotion readEntity(Cursor cursor, int offset) {
    	OfferPromotion entity = new OfferPromotion(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // promotionType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // description
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // offerCommitmentId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OfferPromotion entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPromotionType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDescription(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOfferCommitmentId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    
	@Override
    public final void bindValues(SQLiteStatement statement, OfferPromotion entity) {
    	statement.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
        	statement.bindLong(1, id);
        }
        
        String promotionType = entity.getPromotionType();
        if (promotionType != null) {
        	statement.bindString(2, promotionType);
        }
 
        String description = entity.getDescription();
        if (description != null) {
        	statement.bindString(3, description);
        }
 
        String offerCommitmentId = entity.getOfferCommitmentId();
        if (offerCommitmentId != null) {
        	statement.bindString(4, offerCommitmentId);
        }
    }

    /**
     * Only the id column is constrained; the three TEXT columns accept NULL, matching the nullable
     * String fields.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint +
                "\"OFFER_PROMOTION\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PROMOTION_TYPE\" TEXT," + // 1: promotionType
                "\"DESCRIPTION\" TEXT," + // 2: description
                "\"OFFER_COMMITMENT_ID\" TEXT);"); // 3: offerCommitmentId
    }

    /**
     * With ifExists false, SQLite reports an error if the table is absent.
     */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OFFER_PROMOTION\"");
    }
    

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
	/**
	 * Returns the promotions whose OFFER_COMMITMENT_ID equals the argument; the null given to eq
	 * only reserves parameter 0, which setParameter fills in on every call.
	 */
	public List<OfferPromotion> _queryOfferCommitment_OfferPromotions(String offerCommitmentId) {
        // The lock guards only the one-time build so that two threads cannot each create a query;
        // listing runs outside it.
        synchronized (this) {
            if (offerCommitment_OfferPromotionsQuery == null) {
                QueryBuilder<OfferPromotion> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.OfferCommitmentId.eq(null));
                offerCommitment_OfferPromotionsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives a copy owned by the calling thread, so setting parameter 0 here
        // cannot change a lookup running on another thread.
        Query<OfferPromotion> query = offerCommitment_OfferPromotionsQuery.forCurrentThread();
        query.setParameter(0, offerCommitmentId);
        return query.list();
    }

	/**
	 * Ordinals 0 to 3 follow the column order in createTable and the cursor offsets in readEntity.
	 */
	public static class Properties {
    	public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property PromotionType = new Property(1, String.class, "promotionType", false, "PROMOTION_TYPE");
        public static final Property Description = new Property(2, String.class, "description", false, "DESCRIPTION");
        public static final Property OfferCommitmentId = new Property(3, String.class, "offerCommitmentId", false, "OFFER_COMMITMENT_ID");
    }

}
