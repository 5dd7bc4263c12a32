/*
 * Maps OfferBenefit objects to rows of the OFFER_BENEFIT table and back, on top of greenDAO's
 * AbstractDao. The column list in Properties sets three things: the column order in createTable,
 * the statement slots used by both bindValues overloads, and the cursor offsets read by both
 * readEntity overloads. Entities read or inserted through this DAO are handed the DaoSession in
 * attachEntity. _queryOfferCommitment_OfferBenefits lists the benefits whose OFFER_COMMITMENT_ID
 * equals a given value. It builds its query once and reuses it on every later call.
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
 * DAO for table "OFFER_BENEFIT".
*/
public class OfferBenefitDao extends AbstractDao<OfferBenefit, Long> {

    public static final String TABLENAME = "OFFER_BENEFIT";

    /**
     * Properties of entity OfferBenefit.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's position. The statement slot is the ordinal plus one, and
         * the cursor index is offset plus the ordinal: Amount has ordinal 4, so it binds at slot 5
         * and is read at offset + 4.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property OfferCommitmentId = new Property(1, String.class, "offerCommitmentId", false, "OFFER_COMMITMENT_ID");
        public final static Property Code = new Property(2, String.class, "code", false, "CODE");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Amount = new Property(4, String.class, "amount", false, "AMOUNT");
        public final static Property Unit = new Property(5, String.class, "unit", false, "UNIT");
    }

    /**
     * Stays null when the DAO is built with the config-only constructor, and attachEntity then
     * gives entities a null session.
     */
    private DaoSession daoSession;

    /**
     * Built lazily on the first relation lookup and shared by every later call, guarded by
     * synchronized (this).
     */
    private Query<OfferBenefit> offerCommitment_OfferBenefitsQuery;

    public OfferBenefitDao(DaoConfig config) {
        super(config);
    }
    
    public OfferBenefitDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"OFFER_BENEFIT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"OFFER_COMMITMENT_ID\" TEXT," + // 1: offerCommitmentId
                "\"CODE\" TEXT," + // 2: code
                "\"TITLE\" TEXT," + // 3: title
                "\"AMOUNT\" TEXT," + // 4: amount
                "\"UNIT\" TEXT);"); // 5: unit
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OFFER_BENEFIT\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, OfferBenefit entity) {
        // The statement is reused from call to call, so earlier values are cleared first; any
        // field skipped below because it is null then goes in as SQL NULL rather than as a stale
        // value.
        stmt.clearBindings();
 
        // A null id leaves slot 1 unbound, which lets the AUTOINCREMENT primary key choose the row
        // id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String offerCommitmentId = entity.getOfferCommitmentId();
        if (offerCommitmentId != null) {
            stmt.bindString(2, offerCommitmentId);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(3, code);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        String amount = entity.getAmount();
        if (amount != null) {
            stmt.bindString(5, amount);
        }
 
        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(6, unit);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for the Android statement type; any change
     * to the columns must be made in both.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, OfferBenefit entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String offerCommitmentId = entity.getOfferCommitmentId();
        if (offerCommitmentId != null) {
            stmt.bindString(2, offerCommitmentId);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(3, code);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        String amount = entity.getAmount();
        if (amount != null) {
            stmt.bindString(5, amount);
        }
 
        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(6, unit);
        }
    }

    @Override
    public final void attachEntity(OfferBenefit entity) {
        super.attachEntity(entity);
        // Gives the entity this DAO's session so that entity-side operations can reach the
        // database.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is always the first column of the entity's block, so offset + 0 is read, and a
        // NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OfferBenefit readEntity(Cursor cursor, int offset) {
        // Columns are read from offset onward, so the same code works for a cursor where this
        // entity's columns come after other columns; each NULL column becomes a null field.
        OfferBenefit entity = new OfferBenefit( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // offerCommitmentId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // code
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // amount
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // unit
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OfferBenefit entity, int offset) {
        // Fills an existing object instead of creating one, using the same offsets as the
        // constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOfferCommitmentId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAmount(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUnit(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    public final Long updateKeyAfterInsert(OfferBenefit entity, long rowId) {
        // Copies the row id that SQLite assigned on insert into the entity, so a later update or
        // delete finds the row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OfferBenefit entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OfferBenefit entity) {
        // Unlike getKey, this dereferences the entity, so the argument must not be null.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets the base class write changes back with update statements for
        // entities of this type.
        return true;
    }
    
    /** Internal query to resolve the "offerBenefits" to-many relationship of OfferCommitment. */
    public List<OfferBenefit> _queryOfferCommitment_OfferBenefits(String offerCommitmentId) {
        // Only building the shared query is locked; running it happens outside the lock.
        synchronized (this) {
            if (offerCommitment_OfferBenefitsQuery == null) {
                QueryBuilder<OfferBenefit> queryBuilder = queryBuilder();
                // The null only reserves parameter 0, and each call below replaces it with the
                // real value.
                queryBuilder.where(Properties.OfferCommitmentId.eq(null));
                offerCommitment_OfferBenefitsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives a query instance for the calling thread, so setting parameter 0
        // here does not change the value seen by other threads.
        Query<OfferBenefit> query = offerCommitment_OfferBenefitsQuery.forCurrentThread();
        query.setParameter(0, offerCommitmentId);
        return query.list();
    }

}
