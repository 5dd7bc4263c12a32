/*
 * Maps OffersGroup entities to the OFFERS_GROUP table and adds two kinds of read beyond plain
 * mapping. _queryRecommitmentOffer_OffersGroups returns the groups whose
 * RECOMMITMENT_OFFER_INTERNAL_ID equals a given key, using one query that is built on first use
 * and then reused. The deep methods left-join OFFER_GROUP_IMAGE on IMAGE_ID so that a group and
 * its image come back in one row. getSelectDeep builds the shared SELECT text, loadCurrentDeep
 * splits each row into the two entities, and loadDeep, loadAllDeepFromCursor and queryDeep drive
 * it for one key or for many rows.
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
 * DAO for table "OFFERS_GROUP".
*/
public class OffersGroupDao extends AbstractDao<OffersGroup, Long> {

    public static final String TABLENAME = "OFFERS_GROUP";

    /**
     * Properties of entity OffersGroup.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Code = new Property(1, String.class, "code", false, "CODE");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        /**
         * ORDER is an SQL keyword; the double quotes createTable puts around each column name are
         * what let it serve as a column name.
         */
        public final static Property Order = new Property(3, int.class, "order", false, "ORDER");
        /**
         * Stored as INTEGER 1 or 0: bindValues writes it that way, and readEntity treats any
         * nonzero value as true.
         */
        public final static Property IsDefault = new Property(4, boolean.class, "isDefault", false, "IS_DEFAULT");
        public final static Property ImageId = new Property(5, Long.class, "imageId", false, "IMAGE_ID");
        public final static Property RecommitmentOfferInternalId = new Property(6, Long.class, "recommitmentOfferInternalId", false, "RECOMMITMENT_OFFER_INTERNAL_ID");
    }

    private DaoSession daoSession;

    /**
     * Built once on the first relation lookup and kept for the DAO's lifetime; each call then
     * takes a per-thread copy from it.
     */
    private Query<OffersGroup> recommitmentOffer_OffersGroupsQuery;

    public OffersGroupDao(DaoConfig config) {
        super(config);
    }
    
    public OffersGroupDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // CODE, TITLE, IMAGE_ID and RECOMMITMENT_OFFER_INTERNAL_ID allow NULL, matching their
        // nullable Java types, while ORDER and IS_DEFAULT hold primitives and are NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"OFFERS_GROUP\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CODE\" TEXT," + // 1: code
                "\"TITLE\" TEXT," + // 2: title
                "\"ORDER\" INTEGER NOT NULL ," + // 3: order
                "\"IS_DEFAULT\" INTEGER NOT NULL ," + // 4: isDefault
                "\"IMAGE_ID\" INTEGER," + // 5: imageId
                "\"RECOMMITMENT_OFFER_INTERNAL_ID\" INTEGER);"); // 6: recommitmentOfferInternalId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OFFERS_GROUP\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, OffersGroup entity) {
        // Clearing matters because five of the seven columns (id, code, title, imageId,
        // recommitmentOfferInternalId) are bound only when non-null; a skipped one must read as
        // NULL, not as the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(2, code);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
        stmt.bindLong(4, entity.getOrder());
        // For example, isDefault true binds 1 at position 5 and false binds 0.
        stmt.bindLong(5, entity.getIsDefault() ? 1L: 0L);
 
        Long imageId = entity.getImageId();
        if (imageId != null) {
            stmt.bindLong(6, imageId);
        }
 
        Long recommitmentOfferInternalId = entity.getRecommitmentOfferInternalId();
        if (recommitmentOfferInternalId != null) {
            stmt.bindLong(7, recommitmentOfferInternalId);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, OffersGroup entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(2, code);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
        stmt.bindLong(4, entity.getOrder());
        stmt.bindLong(5, entity.getIsDefault() ? 1L: 0L);
 
        Long imageId = entity.getImageId();
        if (imageId != null) {
            stmt.bindLong(6, imageId);
        }
 
        Long recommitmentOfferInternalId = entity.getRecommitmentOfferInternalId();
        if (recommitmentOfferInternalId != null) {
            stmt.bindLong(7, recommitmentOfferInternalId);
        }
    }

    @Override
    public final void attachEntity(OffersGroup entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OffersGroup readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its ordinal. Nullable columns go through isNull so
        // that an SQL NULL becomes a Java null rather than 0, while ORDER and IS_DEFAULT are read
        // directly because the table forbids NULL there.
        OffersGroup entity = new OffersGroup( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // code
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.getInt(offset + 3), // order
            cursor.getShort(offset + 4) != 0, // isDefault
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // imageId
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6) // recommitmentOfferInternalId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OffersGroup entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOrder(cursor.getInt(offset + 3));
        entity.setIsDefault(cursor.getShort(offset + 4) != 0);
        entity.setImageId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setRecommitmentOfferInternalId(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
     }
    
    @Override
    public final Long updateKeyAfterInsert(OffersGroup entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OffersGroup entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OffersGroup entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "offersGroups" to-many relationship of RecommitmentOffer. */
    public List<OffersGroup> _queryRecommitmentOffer_OffersGroups(Long recommitmentOfferInternalId) {
        // The lock covers only the lazy build, so two threads cannot both create the shared query;
        // the lookup itself runs outside the lock on a per-thread copy.
        synchronized (this) {
            if (recommitmentOffer_OffersGroupsQuery == null) {
                QueryBuilder<OffersGroup> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter slot 0; the real key is supplied by
                // setParameter on every call.
                queryBuilder.where(Properties.RecommitmentOfferInternalId.eq(null));
                recommitmentOffer_OffersGroupsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a copy bound to this thread, so setting parameter 0 here does
        // not disturb another thread running the same query.
        Query<OffersGroup> query = recommitmentOffer_OffersGroupsQuery.forCurrentThread();
        query.setParameter(0, recommitmentOfferInternalId);
        return query.list();
    }

    private String selectDeep;

    protected String getSelectDeep() {
        // The string is cached after the first build; it depends only on the two DAOs' column
        // lists.
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            // The image columns follow all seven OFFERS_GROUP columns in the select list, which is
            // the layout loadCurrentDeep relies on.
            SqlUtils.appendColumns(builder, "T0", daoSession.getOfferGroupImageDao().getAllColumns());
            builder.append(" FROM OFFERS_GROUP T");
            // LEFT JOIN keeps groups whose IMAGE_ID is null or matches no image row; for those
            // rows the image columns come back as NULL.
            builder.append(" LEFT JOIN OFFER_GROUP_IMAGE T0 ON T.\"IMAGE_ID\"=T0.\"_id\"");
            // The trailing space lets callers append a WHERE clause directly.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected OffersGroup loadCurrentDeep(Cursor cursor, boolean lock) {
        OffersGroup entity = loadCurrent(cursor, 0, lock);
        // The offset equals the OFFERS_GROUP column count, 7, so the image's own column 0 is
        // cursor column 7.
        int offset = getAllColumns().length;

        OfferGroupImage image = loadCurrentOther(daoSession.getOfferGroupImageDao(), cursor, offset);
        entity.setImage(image);

        return entity;    
    }

    public OffersGroup loadDeep(Long key) {
        // A single primary-key column is required, since the WHERE clause and keyArray below carry
        // exactly one value.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Adds an equality test on T's primary-key column with a placeholder, which is filled from
        // keyArray.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // lock true locks the identity scope for this one entity; the list loader instead
            // locks once for all rows.
            return loadCurrentDeep(cursor, true);
        } finally {
            // The finally block closes the cursor on every path, including the null return and the
            // exception.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new OffersGroup objects. */
    public List<OffersGroup> loadAllDeepFromCursor(Cursor cursor) {
        int count = cursor.getCount();
        // The list is sized to the row count; an empty cursor skips the loop and returns this
        // empty list without touching the identity scope.
        List<OffersGroup> list = new ArrayList<OffersGroup>(count);
        
        if (cursor.moveToFirst()) {
            if (identityScope != null) {
                // The identity scope is locked once for the whole loop and given room for count
                // entries, which is why each row below is loaded with lock false.
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                if (identityScope != null) {
                    // Unlocking in finally keeps an exception while reading a row from leaving the
                    // scope locked.
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    /**
     * Unlike loadAllDeepFromCursor, which leaves the cursor open for its caller, this closes it
     * after reading.
     */
    protected List<OffersGroup> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<OffersGroup> queryDeep(String where, String... selectionArg) {
        // The where text is appended right after the select's trailing space, so it should start
        // with WHERE and refer to the group table as T and the image table as T0; selectionArg
        // fills its ? placeholders in order.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
