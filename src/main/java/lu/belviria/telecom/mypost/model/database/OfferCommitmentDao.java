/*
 * Maps OfferCommitment entities to the OFFER_COMMITMENT table, keyed by the text offer code.
 * Writes bind the entity's six fields to statement parameters in column order, and reads rebuild
 * or refill entities from cursor columns in that same order. Each attached entity gets the
 * session, so its lazy relation getters and delete/update/refresh can work. The commitments of an
 * offer are fetched through a cached query filtered on offerInternalId. The deep loaders join the
 * two referenced OfferRentPrice rows in one SELECT and fill both to-one relations from each row.
 */
package lu.belviria.telecom.mypost.model.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.internal.SqlUtils;

/** 
 * DAO for table "OFFER_COMMITMENT".
*/
public class OfferCommitmentDao extends AbstractDao<OfferCommitment, String> {

    public static final String TABLENAME = "OFFER_COMMITMENT";

    /**
     * Properties of entity OfferCommitment.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 5 must match the column order in createTable, the bind index minus one in
         * bindValues and the cursor offsets in readEntity, so changing one means changing all.
         * Only OfferCode is flagged as the primary key.
         */
        public final static Property OfferCode = new Property(0, String.class, "offerCode", true, "OFFER_CODE");
        public final static Property Duration = new Property(1, Integer.class, "duration", false, "DURATION");
        public final static Property IsDefault = new Property(2, Boolean.class, "isDefault", false, "IS_DEFAULT");
        public final static Property OfferRentInternalId = new Property(3, Long.class, "offerRentInternalId", false, "OFFER_RENT_INTERNAL_ID");
        public final static Property OfferRentWithoutDiscountInternalId = new Property(4, Long.class, "offerRentWithoutDiscountInternalId", false, "OFFER_RENT_WITHOUT_DISCOUNT_INTERNAL_ID");
        public final static Property OfferInternalId = new Property(5, Long.class, "offerInternalId", false, "OFFER_INTERNAL_ID");
    }

    /**
     * Used by attachEntity and by every deep-load method to reach OfferRentPriceDao; the
     * one-argument constructor leaves it null.
     */
    private DaoSession daoSession;

    /**
     * Built at most once, under this DAO's lock, and then reused by every call.
     */
    private Query<OfferCommitment> offer_OfferCommitmentsQuery;


    public OfferCommitmentDao(DaoConfig config) {
        super(config);
    }
    
    public OfferCommitmentDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS "OFFER_COMMITMENT"
        // (, so an existing table is kept instead of raising an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"OFFER_COMMITMENT\" (" + //
                "\"OFFER_CODE\" TEXT PRIMARY KEY NOT NULL ," + // 0: offerCode
                "\"DURATION\" INTEGER," + // 1: duration
                "\"IS_DEFAULT\" INTEGER," + // 2: isDefault
                "\"OFFER_RENT_INTERNAL_ID\" INTEGER," + // 3: offerRentInternalId
                "\"OFFER_RENT_WITHOUT_DISCOUNT_INTERNAL_ID\" INTEGER," + // 4: offerRentWithoutDiscountInternalId
                "\"OFFER_INTERNAL_ID\" INTEGER);"); // 5: offerInternalId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OFFER_COMMITMENT\"");
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, OfferCommitment entity) {
        // Clearing first keeps a value bound for an earlier entity from staying on a parameter
        // this entity leaves null; unbound parameters are written as SQL NULL.
        stmt.clearBindings();
 
        String offerCode = entity.getOfferCode();
        if (offerCode != null) {
            stmt.bindString(1, offerCode);
        }
 
        Integer duration = entity.getDuration();
        if (duration != null) {
            stmt.bindLong(2, duration);
        }
 
        Boolean isDefault = entity.getIsDefault();
        if (isDefault != null) {
            // The boolean is stored as INTEGER 1 or 0, and readEntity turns it back with getShort
            // != 0.
            stmt.bindLong(3, isDefault ? 1L: 0L);
        }
 
        Long offerRentInternalId = entity.getOfferRentInternalId();
        if (offerRentInternalId != null) {
            stmt.bindLong(4, offerRentInternalId);
        }
 
        Long offerRentWithoutDiscountInternalId = entity.getOfferRentWithoutDiscountInternalId();
        if (offerRentWithoutDiscountInternalId != null) {
            stmt.bindLong(5, offerRentWithoutDiscountInternalId);
        }
 
        Long offerInternalId = entity.getOfferInternalId();
        if (offerInternalId != null) {
            stmt.bindLong(6, offerInternalId);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for Android's SQLiteStatement; the two
     * must stay in step.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, OfferCommitment entity) {
        stmt.clearBindings();
 
        String offerCode = entity.getOfferCode();
        if (offerCode != null) {
            stmt.bindString(1, offerCode);
        }
 
        Integer duration = entity.getDuration();
        if (duration != null) {
            stmt.bindLong(2, duration);
        }
 
        Boolean isDefault = entity.getIsDefault();
        if (isDefault != null) {
            stmt.bindLong(3, isDefault ? 1L: 0L);
        }
 
        Long offerRentInternalId = entity.getOfferRentInternalId();
        if (offerRentInternalId != null) {
            stmt.bindLong(4, offerRentInternalId);
        }
 
        Long offerRentWithoutDiscountInternalId = entity.getOfferRentWithoutDiscountInternalId();
        if (offerRentWithoutDiscountInternalId != null) {
            stmt.bindLong(5, offerRentWithoutDiscountInternalId);
        }
 
        Long offerInternalId = entity.getOfferInternalId();
        if (offerInternalId != null) {
            stmt.bindLong(6, offerInternalId);
        }
    }

    @Override
    public final void attachEntity(OfferCommitment entity) {
        // After the base class has registered the entity, it receives the session so its relation
        // getters and active-entity methods stop throwing "detached".
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is read from offset + 0 because offerCode is column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public OfferCommitment readEntity(Cursor cursor, int offset) {
        // The offset lets entity columns sit inside a wider row; loadCurrentDeep reads them from
        // 0, with the joined price columns after them.
        OfferCommitment entity = new OfferCommitment( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // offerCode
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // duration
            cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0, // isDefault
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // offerRentInternalId
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // offerRentWithoutDiscountInternalId
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5) // offerInternalId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, OfferCommitment entity, int offset) {
        // Refreshes an existing instance in place, column by column in the same order as the
        // constructor form.
        entity.setOfferCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDuration(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setIsDefault(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0);
        entity.setOfferRentInternalId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setOfferRentWithoutDiscountInternalId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setOfferInternalId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    public final String updateKeyAfterInsert(OfferCommitment entity, long rowId) {
        // The SQLite row id is ignored, since the key is the offerCode already set before the
        // insert.
        return entity.getOfferCode();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(OfferCommitment entity) {
        if(entity != null) {
            return entity.getOfferCode();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(OfferCommitment entity) {
        // An entity whose offerCode is null counts as having no key.
        return entity.getOfferCode() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the offer commitments of an offer by its internal id. */
    public List<OfferCommitment> _queryOffer_OfferCommitments(Long offerInternalId) {
        synchronized (this) {
            // The query is compiled once with a placeholder value; each call then fills parameter
            // 0 with the real id.
            if (offer_OfferCommitmentsQuery == null) {
                QueryBuilder<OfferCommitment> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.OfferInternalId.eq(null));
                offer_OfferCommitmentsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own instance, so setting the parameter here does
        // not clash with other threads using the shared query.
        Query<OfferCommitment> query = offer_OfferCommitmentsQuery.forCurrentThread();
        query.setParameter(0, offerInternalId);
        return query.list();
    }

    private String selectDeep;

    public String getSelectDeep() {
        if (selectDeep == null) {
            // Columns come in a fixed order: every commitment column under alias T, then the
            // OfferRentPrice columns under T0 and again under T1. loadCurrentDeep depends on this
            // order, and the LEFT JOINs keep commitment rows whose rent ids are null or match no
            // price row.
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getOfferRentPriceDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T1", daoSession.getOfferRentPriceDao().getAllColumns());
            builder.append(" FROM OFFER_COMMITMENT T");
            builder.append(" LEFT JOIN OFFER_RENT_PRICE T0 ON T.\"OFFER_RENT_INTERNAL_ID\"=T0.\"_id\"");
            builder.append(" LEFT JOIN OFFER_RENT_PRICE T1 ON T.\"OFFER_RENT_WITHOUT_DISCOUNT_INTERNAL_ID\"=T1.\"_id\"");
            // The trailing space lets callers append "WHERE ..." directly.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    public OfferCommitment loadCurrentDeep(Cursor cursor, boolean lock) {
        OfferCommitment entity = loadCurrent(cursor, 0, lock);
        // Offsets are cumulative: the commitment has 6 columns, so with n price columns the first
        // price starts at index 6 and the second at 6 + n.
        int offset = getAllColumns().length;

        OfferRentPrice offerRentPrice = loadCurrentOther(daoSession.getOfferRentPriceDao(), cursor, offset);
        // The setter also copies the loaded price's id into offerRentInternalId and the resolved
        // key, so a later getOfferRentPrice does not query again.
        entity.setOfferRentPrice(offerRentPrice);
        offset += daoSession.getOfferRentPriceDao().getAllColumns().length;

        OfferRentPrice offerRentPriceWithoutDiscount = loadCurrentOther(daoSession.getOfferRentPriceDao(), cursor, offset);
        entity.setOfferRentPriceWithoutDiscount(offerRentPriceWithoutDiscount);

        return entity;    
    }

    public OfferCommitment loadDeep(Long key) {
        // Throws unless the table has exactly one primary key column; the key's toString() is then
        // bound as the only argument of the WHERE clause.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        final String sql = builder.toString();
        
                String[] keyArray = new String[1];
                keyArray[0] = key.toString();
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // Zero rows returns null, and more than one row throws with the row count.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // Locks the identity scope itself, since no bulk lock is held around this single load.
            return loadCurrentDeep(cursor, true);
        } finally {
            cursor.close();
        }
    }
    
    
    public List<OfferCommitment> loadAllDeepFromCursor(Cursor cursor) {
        int count = cursor.getCount();
        // The list is sized to the row count up front.
        List<OfferCommitment> list = new ArrayList<OfferCommitment>(count);
        
        if (cursor.moveToFirst()) {
            // The identity scope is locked once for the whole loop and sized for count entries;
            // loadCurrentDeep is therefore called with lock false, and the finally block unlocks
            // even if a row fails to load.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    /**
     * The cursor is closed whether or not loading throws.
     */
    public List<OfferCommitment> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<OfferCommitment> queryDeep(String where, String... selectionArg) {
        // The where text is appended after the select's trailing space, so it should start with
        // WHERE and may use the aliases T, T0 and T1; selectionArg fills its ? placeholders in
        // order.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
