/*
 * Maps OfferOptions to the OFFER_OPTIONS table through greenDAO's AbstractDao and adds read paths
 * beyond plain loads. A cached query lists the options belonging to one parent id, and a deep
 * SELECT left-joins the rent and sale price tables so an option and both prices come back in one
 * cursor row. loadCurrentDeep cuts that row into three entities by column offsets and wires the
 * prices in through the entity setters, which also mark those relations resolved. The deep paths
 * and attachEntity depend on the DaoSession passed to the two-argument constructor.
 */
package lu.belviria.telecom.mypost.model.database;

import java.util.ArrayList;
import java.util.List;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.SqlUtils;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "OFFER_OPTIONS".
*/
public class OfferOptionsDao extends AbstractDao<OfferOptions, Long> {

    /**
     * Must match the literal table name in createTable, dropTable and the FROM clause of
     * getSelectDeep.
     */
    public static final String TABLENAME = "OFFER_OPTIONS";

    /**
     * Properties of entity OfferOptions.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's position in CREATE TABLE, its bindValues parameter index
         * minus one and its readEntity cursor offset; all of these must change together.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property RecommitmentOfferOptionsInternalId = new Property(1, Long.class, "recommitmentOfferOptionsInternalId", false, "RECOMMITMENT_OFFER_OPTIONS_INTERNAL_ID");
        public final static Property Code = new Property(2, String.class, "code", false, "CODE");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Description = new Property(4, String.class, "description", false, "DESCRIPTION");
        public final static Property PriceType = new Property(5, String.class, "priceType", false, "PRICE_TYPE");
        public final static Property OptionGroup = new Property(6, String.class, "optionGroup", false, "OPTION_GROUP");
        public final static Property Weight = new Property(7, Integer.class, "weight", false, "WEIGHT");
        /**
         * A Boolean property kept in an INTEGER column as 1, 0 or NULL.
         */
        public final static Property IsSelected = new Property(8, Boolean.class, "isSelected", false, "IS_SELECTED");
        public final static Property OfferOptionsRentInternalId = new Property(9, Long.class, "offerOptionsRentInternalId", false, "OFFER_OPTIONS_RENT_INTERNAL_ID");
        public final static Property OfferOptionsSaleInternalId = new Property(10, Long.class, "offerOptionsSaleInternalId", false, "OFFER_OPTIONS_SALE_INTERNAL_ID");
    }

    /**
     * Null with the one-argument constructor; then attachEntity gives entities no session, and
     * getSelectDeep and loadCurrentDeep cannot reach the price DAOs.
     */
    private DaoSession daoSession;

    /**
     * Built on first use and then shared; each call works on a per-thread copy of it.
     */
    private Query<OfferOptions> recommitmentOfferOptions_OfferOptionsQuery;

    public OfferOptionsDao(DaoConfig config) {
        super(config);
    }
    
    public OfferOptionsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes the statement do nothing when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"OFFER_OPTIONS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"RECOMMITMENT_OFFER_OPTIONS_INTERNAL_ID\" INTEGER," + // 1: recommitmentOfferOptionsInternalId
                "\"CODE\" TEXT," + // 2: code
                "\"TITLE\" TEXT," + // 3: title
                "\"DESCRIPTION\" TEXT," + // 4: description
                "\"PRICE_TYPE\" TEXT," + // 5: priceType
                "\"OPTION_GROUP\" TEXT," + // 6: optionGroup
                "\"WEIGHT\" INTEGER," + // 7: weight
                "\"IS_SELECTED\" INTEGER," + // 8: isSelected
                "\"OFFER_OPTIONS_RENT_INTERNAL_ID\" INTEGER," + // 9: offerOptionsRentInternalId
                "\"OFFER_OPTIONS_SALE_INTERNAL_ID\" INTEGER);"); // 10: offerOptionsSaleInternalId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OFFER_OPTIONS\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, OfferOptions entity) {
        // Resets all 11 parameters to NULL, so each null field skipped below is stored as NULL,
        // not as a value left from a previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Leaving the key unbound on insert lets SQLite choose the next id.
            stmt.bindLong(1, id);
        }
 
        Long recommitmentOfferOptionsInternalId = entity.getRecommitmentOfferOptionsInternalId();
        if (recommitmentOfferOptionsInternalId != null) {
            stmt.bindLong(2, recommitmentOfferOptionsInternalId);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(3, code);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(5, description);
        }
 
        String priceType = entity.getPriceType();
        if (priceType != null) {
            stmt.bindString(6, priceType);
        }
 
        String optionGroup = entity.getOptionGroup();
        if (optionGroup != null) {
            stmt.bindString(7, optionGroup);
        }
 
        Integer weight = entity.getWeight();
        if (weight != null) {
            // The Integer is widened to long for binding.
            stmt.bindLong(8, weight);
        }
 
        Boolean isSelected = entity.getIsSelected();
        if (isSelected != null) {
            // true is stored as 1 and false as 0.
            stmt.bindLong(9, isSelected ? 1L: 0L);
        }
 
        Long offerOptionsRentInternalId = entity.getOfferOptionsRentInternalId();
        if (offerOptionsRentInternalId != null) {
            stmt.bindLong(10, offerOptionsRentInternalId);
        }
 
        Long offerOptionsSaleInternalId = entity.getOfferOptionsSaleInternalId();
        if (offerOptionsSaleInternalId != null) {
            stmt.bindLong(11, offerOptionsSaleInternalId);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, OfferOptions entity) {
        // Same body as the DatabaseStatement version; keep both in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long recommitmentOfferOptionsInternalId = entity.getRecommitmentOfferOptionsInternalId();
        if (recommitmentOfferOptionsInternalId != null) {
            stmt.bindLong(2, recommitmentOfferOptionsInternalId);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(3, code);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(5, description);
        }
 
        String priceType = entity.getPriceType();
        if (priceType != null) {
            stmt.bindString(6, priceType);
        }
 
        String optionGroup = entity.getOptionGroup();
        if (optionGroup != null) {
            stmt.bindString(7, optionGroup);
        }
 
        Integer weight = entity.getWeight();
        if (weight != null) {
            stmt.bindLong(8, weight);
        }
 
        Boolean isSelected = entity.getIsSelected();
        if (isSelected != null) {
            stmt.bindLong(9, isSelected ? 1L: 0L);
        }
 
        Long offerOptionsRentInternalId = entity.getOfferOptionsRentInternalId();
        if (offerOptionsRentInternalId != null) {
            stmt.bindLong(10, offerOptionsRentInternalId);
        }
 
        Long offerOptionsSaleInternalId = entity.getOfferOptionsSaleInternalId();
        if (offerOptionsSaleInternalId != null) {
            stmt.bindLong(11, offerOptionsSaleInternalId);
        }
    }

    @Override
    public final void attachEntity(OfferOptions entity) {
        super.attachEntity(entity);
        // Hands the entity this DAO's session so its delete, update, refresh and price getters
        // work.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OfferOptions readEntity(Cursor cursor, int offset) {
        // Offsets are relative, so the same code reads this table's columns wherever they start in
        // a row; the deep load passes 0.
        OfferOptions entity = new OfferOptions( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // recommitmentOfferOptionsInternalId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // code
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // description
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // priceType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // optionGroup
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // weight
            cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0, // isSelected
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // offerOptionsRentInternalId
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10) // offerOptionsSaleInternalId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OfferOptions entity, int offset) {
        // Refills an existing object with the same offsets and null handling as the constructor
        // path above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRecommitmentOfferOptionsInternalId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDescription(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPriceType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setOptionGroup(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setWeight(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        // Any nonzero stored value becomes true.
        entity.setIsSelected(cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0);
        entity.setOfferOptionsRentInternalId(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setOfferOptionsSaleInternalId(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
     }
    
    @Override
    public final Long updateKeyAfterInsert(OfferOptions entity, long rowId) {
        // Writes the id SQLite assigned on insert back into the entity.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OfferOptions entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OfferOptions entity) {
        // Dereferences entity, so unlike getKey it needs a non-null argument.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // true lets AbstractDao pass the new row id to updateKeyAfterInsert.
        return true;
    }
    
    /** Internal query to resolve the "offerOptions" to-many relationship of RecommitmentOfferOptions. */
    public List<OfferOptions> _queryRecommitmentOfferOptions_OfferOptions(Long recommitmentOfferOptionsInternalId) {
        // The lock ensures that only one thread builds and stores the shared query.
        synchronized (this) {
            if (recommitmentOfferOptions_OfferOptionsQuery == null) {
                QueryBuilder<OfferOptions> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter slot 0; the real parent id is set on each call
                // below.
                queryBuilder.where(Properties.RecommitmentOfferOptionsInternalId.eq(null));
                recommitmentOfferOptions_OfferOptionsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a copy tied to the calling thread, so setting its parameter
        // does not disturb other threads using the shared query.
        Query<OfferOptions> query = recommitmentOfferOptions_OfferOptionsQuery.forCurrentThread();
        // Fills the placeholder, e.g. 12 lists every option whose
        // RECOMMITMENT_OFFER_OPTIONS_INTERNAL_ID is 12.
        query.setParameter(0, recommitmentOfferOptionsInternalId);
        return query.list();
    }

    /**
     * Deep SELECT text, built on the first getSelectDeep call and reused afterwards.
     */
    private String selectDeep;

    /**
     * Column order here fixes the offsets loadCurrentDeep uses: this table's 11 columns, then the
     * rent price columns, then the sale price columns.
     */
    protected String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getOfferOptionsRentPriceDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T1", daoSession.getOfferOptionsSalePriceDao().getAllColumns());
            builder.append(" FROM OFFER_OPTIONS T");
            // LEFT JOIN keeps options without a matching price row; the price columns are then
            // NULL.
            builder.append(" LEFT JOIN OFFER_OPTIONS_RENT_PRICE T0 ON T.\"OFFER_OPTIONS_RENT_INTERNAL_ID\"=T0.\"_id\"");
            builder.append(" LEFT JOIN OFFER_OPTIONS_SALE_PRICE T1 ON T.\"OFFER_OPTIONS_SALE_INTERNAL_ID\"=T1.\"_id\"");
            // The trailing space lets callers append a WHERE clause directly.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected OfferOptions loadCurrentDeep(Cursor cursor, boolean lock) {
        // The option's own columns start at 0.
        OfferOptions entity = loadCurrent(cursor, 0, lock);
        // Start of the rent price columns, 11 here since OFFER_OPTIONS has 11 columns.
        int offset = getAllColumns().length;

        OfferOptionsRentPrice offerOptionsRentPrice = loadCurrentOther(daoSession.getOfferOptionsRentPriceDao(), cursor, offset);
        // The setter also copies the price id into offerOptionsRentInternalId and marks the
        // relation resolved, so a later getOfferOptionsRentPrice returns this object without a
        // query.
        entity.setOfferOptionsRentPrice(offerOptionsRentPrice);
        // Skips the rent price columns, e.g. 11 plus that DAO's column count, to reach the first
        // sale price column.
        offset += daoSession.getOfferOptionsRentPriceDao().getAllColumns().length;

        OfferOptionsSalePrice offerOptionsSalePrice = loadCurrentOther(daoSession.getOfferOptionsSalePriceDao(), cursor, offset);
        entity.setOfferOptionsSalePrice(offerOptionsSalePrice);

        return entity;    
    }

    public OfferOptions loadDeep(Long key) {
        // The WHERE clause binds one value, so the table must have a single primary key column.
        assertSinglePk();
        // A null key returns null without running a query.
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Adds an equality test on T's key column with a ? placeholder.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // The key is passed as a string argument for that placeholder.
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // No row means no option has that id.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            return loadCurrentDeep(cursor, true);
        } finally {
            // Closes the cursor on every path, including the exception.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new OfferOptions objects. */
    public List<OfferOptions> loadAllDeepFromCursor(Cursor cursor) {
        int count = cursor.getCount();
        List<OfferOptions> list = new ArrayList<OfferOptions>(count);
        
        if (cursor.moveToFirst()) {
            // The identity scope is locked once for the whole batch with room reserved for count
            // entries, which is why each row below is loaded with lock false.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                // Unlocks even when loading a row fails.
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        // An empty cursor yields an empty list without locking; the cursor stays open for the
        // caller to close.
        return list;
    }
    
    /**
     * Wraps loadAllDeepFromCursor and closes the cursor afterwards, also on failure.
     */
    protected List<OfferOptions> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<OfferOptions> queryDeep(String where, String... selectionArg) {
        // where is appended right after the joins, so it must start with its own clause keyword
        // such as WHERE and name columns by the aliases T, T0 and T1; selectionArg fills its ?
        // placeholders in order.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
