/*
 * Maps OfferBenefitsImage objects to rows of OFFER_BENEFITS_IMAGE, using greenDAO's AbstractDao.
 * The Properties ordinals set the column order used by createTable, both bindValues overloads and
 * both readEntity overloads. The table carries two nullable foreign-key columns. Two cached
 * queries, _queryOfferBenefit_Images1 and _queryOfferBenefit_Images2, each list the images whose
 * matching column equals a given parent id. Entities read or inserted through the DAO get the
 * DaoSession in attachEntity, so they can update, refresh or delete themselves.
 */
package lu.belviria.telecom.mypost.model.database;

import java.util.List;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "OFFER_BENEFITS_IMAGE".
*/
public class OfferBenefitsImageDao extends AbstractDao<OfferBenefitsImage, Long> {

    public static final String TABLENAME = "OFFER_BENEFITS_IMAGE";

    /**
     * Properties of entity OfferBenefitsImage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal n is bound at slot n + 1 and read at cursor offset + n; for example, Url has
         * ordinal 2, binds at slot 3 and is read at offset + 2.
         */
        public final static Property IdIncremented = new Property(0, Long.class, "idIncremented", true, "_id");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property Url = new Property(2, String.class, "url", false, "URL");
        /**
         * Declared as int.class because order is a primitive field, so no null check is made when
         * reading or writing it.
         */
        public final static Property Order = new Property(3, int.class, "order", false, "ORDER");
        public final static Property OfferBenefitImage1InternalId = new Property(4, Long.class, "offerBenefitImage1InternalId", false, "OFFER_BENEFIT_IMAGE1_INTERNAL_ID");
        public final static Property OfferBenefitImage2InternalId = new Property(5, Long.class, "offerBenefitImage2InternalId", false, "OFFER_BENEFIT_IMAGE2_INTERNAL_ID");
    }

    /**
     * Null when the config-only constructor is used; attachEntity then passes null to entities,
     * and they stay detached.
     */
    private DaoSession daoSession;

    /**
     * One lazily built query per relation column, each reused on every later call of its method.
     */
    private Query<OfferBenefitsImage> offerBenefit_Images1Query;
    private Query<OfferBenefitsImage> offerBenefit_Images2Query;

    public OfferBenefitsImageDao(DaoConfig config) {
        super(config);
    }
    
    public OfferBenefitsImageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ORDER is the only column declared NOT NULL, which matches the primitive field.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"OFFER_BENEFITS_IMAGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: idIncremented
                "\"ID\" TEXT," + // 1: id
                "\"URL\" TEXT," + // 2: url
                "\"ORDER\" INTEGER NOT NULL ," + // 3: order
                "\"OFFER_BENEFIT_IMAGE1_INTERNAL_ID\" INTEGER," + // 4: offerBenefitImage1InternalId
                "\"OFFER_BENEFIT_IMAGE2_INTERNAL_ID\" INTEGER);"); // 5: offerBenefitImage2InternalId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OFFER_BENEFITS_IMAGE\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, OfferBenefitsImage entity) {
        // Clears values left over from the previous use of the statement, so a null field below
        // goes in as SQL NULL.
        stmt.clearBindings();
 
        Long idIncremented = entity.getIdIncremented();
        if (idIncremented != null) {
            stmt.bindLong(1, idIncremented);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }
        // Bound with no null check, because the int field always has a value; 0 is stored when it
        // was never set.
        stmt.bindLong(4, entity.getOrder());
 
        Long offerBenefitImage1InternalId = entity.getOfferBenefitImage1InternalId();
        if (offerBenefitImage1InternalId != null) {
            stmt.bindLong(5, offerBenefitImage1InternalId);
        }
 
        Long offerBenefitImage2InternalId = entity.getOfferBenefitImage2InternalId();
        if (offerBenefitImage2InternalId != null) {
            stmt.bindLong(6, offerBenefitImage2InternalId);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload; keep the two in step when columns change.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, OfferBenefitsImage entity) {
        stmt.clearBindings();
 
        Long idIncremented = entity.getIdIncremented();
        if (idIncremented != null) {
            stmt.bindLong(1, idIncremented);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }
        stmt.bindLong(4, entity.getOrder());
 
        Long offerBenefitImage1InternalId = entity.getOfferBenefitImage1InternalId();
        if (offerBenefitImage1InternalId != null) {
            stmt.bindLong(5, offerBenefitImage1InternalId);
        }
 
        Long offerBenefitImage2InternalId = entity.getOfferBenefitImage2InternalId();
        if (offerBenefitImage2InternalId != null) {
            stmt.bindLong(6, offerBenefitImage2InternalId);
        }
    }

    @Override
    public final void attachEntity(OfferBenefitsImage entity) {
        super.attachEntity(entity);
        // Passes the session to the entity, which also looks up its own DAO so that delete, update
        // and refresh work.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the _id column at the start of this entity's block, with NULL giving a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OfferBenefitsImage readEntity(Cursor cursor, int offset) {
        // Reads the six columns starting at offset; ORDER is read with getInt directly, because
        // the column is NOT NULL.
        OfferBenefitsImage entity = new OfferBenefitsImage( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // idIncremented
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // url
            cursor.getInt(offset + 3), // order
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // offerBenefitImage1InternalId
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5) // offerBenefitImage2InternalId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OfferBenefitsImage entity, int offset) {
        entity.setIdIncremented(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // No null check is needed, because the NOT NULL column always holds an integer.
        entity.setOrder(cursor.getInt(offset + 3));
        entity.setOfferBenefitImage1InternalId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setOfferBenefitImage2InternalId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
     }
    
    @Override
    public final Long updateKeyAfterInsert(OfferBenefitsImage entity, long rowId) {
        // Stores the id assigned by SQLite in idIncremented, which is the key field, not in the
        // text id.
        entity.setIdIncremented(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OfferBenefitsImage entity) {
        if(entity != null) {
            // The key comes from idIncremented; the String id is not part of it.
            return entity.getIdIncremented();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OfferBenefitsImage entity) {
        // Needs a non-null entity; the result is false until an insert has set idIncremented.
        return entity.getIdIncremented() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "images1" to-many relationship of OfferBenefit. */
    public List<OfferBenefitsImage> _queryOfferBenefit_Images1(Long offerBenefitImage1InternalId) {
        // The lock covers only the lazy build, so one Query object is shared by every caller.
        synchronized (this) {
            if (offerBenefit_Images1Query == null) {
                QueryBuilder<OfferBenefitsImage> queryBuilder = queryBuilder();
                // Reserves parameter 0 with a placeholder; each call sets the real parent id
                // before running the query.
                queryBuilder.where(Properties.OfferBenefitImage1InternalId.eq(null));
                offerBenefit_Images1Query = queryBuilder.build();
            }
        }
        // The per-thread copy keeps callers on different threads from overwriting each other's
        // parameter.
        Query<OfferBenefitsImage> query = offerBenefit_Images1Query.forCurrentThread();
        query.setParameter(0, offerBenefitImage1InternalId);
        return query.list();
    }

    /** Internal query to resolve the "images2" to-many relationship of OfferBenefit. */
    public List<OfferBenefitsImage> _queryOfferBenefit_Images2(Long offerBenefitImage2InternalId) {
        synchronized (this) {
            if (offerBenefit_Images2Query == null) {
                QueryBuilder<OfferBenefitsImage> queryBuilder = queryBuilder();
                // Same pattern as images1, but it matches OFFER_BENEFIT_IMAGE2_INTERNAL_ID and
                // uses its own cached query.
                queryBuilder.where(Properties.OfferBenefitImage2InternalId.eq(null));
                offerBenefit_Images2Query = queryBuilder.build();
            }
        }
        Query<OfferBenefitsImage> query = offerBenefit_Images2Query.forCurrentThread();
        query.setParameter(0, offerBenefitImage2InternalId);
        return query.list();
    }

}
