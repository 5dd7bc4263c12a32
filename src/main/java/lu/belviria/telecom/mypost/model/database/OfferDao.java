/*
 * Maps Offer objects to rows of the OFFER table through greenDAO's AbstractDao. It also provides
 * "deep" loads that read an offer together with its two OfferImage references in one SQL
 * statement. Plain reads and writes follow the Properties ordinals, and the boolean isDefault is
 * stored as 1 or 0. Deep reads start from getSelectDeep, which joins OFFER_IMAGE twice.
 * loadCurrentDeep then splits each joined row by column counts into an Offer and two images.
 * loadDeep, loadAllDeepFromCursor and queryDeep all build on these two methods. The deep path uses
 * daoSession, so it needs the constructor that takes a session.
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
 * DAO for table "OFFER".
*/
public class OfferDao extends AbstractDao<Offer, Long> {

    public static final String TABLENAME = "OFFER";

    /**
     * Properties of entity Offer.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal n binds at slot n + 1 and is read at offset + n; Offer has 11 properties, so its
         * columns take cursor positions 0 to 10 in a deep row.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property OffersGroupInternalId = new Property(1, Long.class, "offersGroupInternalId", false, "OFFERS_GROUP_INTERNAL_ID");
        public final static Property Code = new Property(2, String.class, "code", false, "CODE");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Description = new Property(4, String.class, "description", false, "DESCRIPTION");
        public final static Property Size = new Property(5, String.class, "size", false, "SIZE");
        public final static Property Color = new Property(6, String.class, "color", false, "COLOR");
        public final static Property Weight = new Property(7, int.class, "weight", false, "WEIGHT");
        /**
         * Stored as an INTEGER; bindValues writes 1 or 0 and readEntity treats any non-zero value
         * as true.
         */
        public final static Property IsDefault = new Property(8, boolean.class, "isDefault", false, "IS_DEFAULT");
        public final static Property OfferImageId = new Property(9, Long.class, "offerImageId", false, "OFFER_IMAGE_ID");
        public final static Property OfferSizeImageId = new Property(10, Long.class, "offerSizeImageId", false, "OFFER_SIZE_IMAGE_ID");
    }

    /**
     * Also used by every deep method to reach OfferImageDao, so those methods need a DAO built
     * with a session.
     */
    private DaoSession daoSession;

    /**
     * The query behind the "offers" lookup, built on first use and shared by every later call.
     */
    private Query<Offer> offersGroup_OffersQuery;

    public OfferDao(DaoConfig config) {
        super(config);
    }
    
    public OfferDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // WEIGHT and IS_DEFAULT are NOT NULL because they map to primitive fields; the two image
        // id columns may be NULL when an offer has no image.
        db.execSQL("CREATE TABLE " + constraint + "\"OFFER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"OFFERS_GROUP_INTERNAL_ID\" INTEGER," + // 1: offersGroupInternalId
                "\"CODE\" TEXT," + // 2: code
                "\"TITLE\" TEXT," + // 3: title
                "\"DESCRIPTION\" TEXT," + // 4: description
                "\"SIZE\" TEXT," + // 5: size
                "\"COLOR\" TEXT," + // 6: color
                "\"WEIGHT\" INTEGER NOT NULL ," + // 7: weight
                "\"IS_DEFAULT\" INTEGER NOT NULL ," + // 8: isDefault
                "\"OFFER_IMAGE_ID\" INTEGER," + // 9: offerImageId
                "\"OFFER_SIZE_IMAGE_ID\" INTEGER);"); // 10: offerSizeImageId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OFFER\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Offer entity) {
        // Clears the previous bindings, so the null checks below give SQL NULL instead of values
        // left over from the statement's last use.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long offersGroupInternalId = entity.getOffersGroupInternalId();
        if (offersGroupInternalId != null) {
            stmt.bindLong(2, offersGroupInternalId);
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
 
        String size = entity.getSize();
        if (size != null) {
            stmt.bindString(6, size);
        }
 
        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(7, color);
        }
        // The primitive weight is always bound, with 0 when it was never set.
        stmt.bindLong(8, entity.getWeight());
        // true becomes 1 and false becomes 0, and readEntity reverses this.
        stmt.bindLong(9, entity.getIsDefault() ? 1L: 0L);
 
        Long offerImageId = entity.getOfferImageId();
        if (offerImageId != null) {
            stmt.bindLong(10, offerImageId);
        }
 
        Long offerSizeImageId = entity.getOfferSizeImageId();
        if (offerSizeImageId != null) {
            stmt.bindLong(11, offerSizeImageId);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload; both must change together.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, Offer entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long offersGroupInternalId = entity.getOffersGroupInternalId();
        if (offersGroupInternalId != null) {
            stmt.bindLong(2, offersGroupInternalId);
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
 
        String size = entity.getSize();
        if (size != null) {
            stmt.bindString(6, size);
        }
 
        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(7, color);
        }
        stmt.bindLong(8, entity.getWeight());
        stmt.bindLong(9, entity.getIsDefault() ? 1L: 0L);
 
        Long offerImageId = entity.getOfferImageId();
        if (offerImageId != null) {
            stmt.bindLong(10, offerImageId);
        }
 
        Long offerSizeImageId = entity.getOfferSizeImageId();
        if (offerSizeImageId != null) {
            stmt.bindLong(11, offerSizeImageId);
        }
    }

    @Override
    public final void attachEntity(Offer entity) {
        super.attachEntity(entity);
        // Hands the session to the entity, which needs it to resolve its own relations.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Offer readEntity(Cursor cursor, int offset) {
        // Reads the 11 columns starting at offset; weight and isDefault are read without null
        // checks, because their columns are NOT NULL.
        Offer entity = new Offer( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // offersGroupInternalId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // code
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // description
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // size
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // color
            cursor.getInt(offset + 7), // weight
            cursor.getShort(offset + 8) != 0, // isDefault
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // offerImageId
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10) // offerSizeImageId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Offer entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOffersGroupInternalId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDescription(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSize(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setColor(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setWeight(cursor.getInt(offset + 7));
        // Any non-zero stored value counts as true, so both 1 and other values read back as a
        // default offer.
        entity.setIsDefault(cursor.getShort(offset + 8) != 0);
        entity.setOfferImageId(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setOfferSizeImageId(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
     }
    
    @Override
    public final Long updateKeyAfterInsert(Offer entity, long rowId) {
        // Writes the row id chosen by SQLite into the entity after an insert.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Offer entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Offer entity) {
        // Needs a non-null entity; it is false for an offer that has not been inserted or loaded
        // yet.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "offers" to-many relationship of OffersGroup. */
    public List<Offer> _queryOffersGroup_Offers(Long offersGroupInternalId) {
        // Builds the shared query under the lock only once; later calls skip straight to running
        // it.
        synchronized (this) {
            if (offersGroup_OffersQuery == null) {
                QueryBuilder<Offer> queryBuilder = queryBuilder();
                // The null only reserves parameter 0 for the group id, which is set on each call.
                queryBuilder.where(Properties.OffersGroupInternalId.eq(null));
                offersGroup_OffersQuery = queryBuilder.build();
            }
        }
        // Gets the calling thread's own instance, so setParameter cannot race with other threads.
        Query<Offer> query = offersGroup_OffersQuery.forCurrentThread();
        query.setParameter(0, offersGroupInternalId);
        return query.list();
    }

    /**
     * Holds the deep SELECT text once it has been built, so later deep loads reuse it.
     */
    private String selectDeep;

    protected String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            // The column order here must match the offsets in loadCurrentDeep: Offer's columns
            // first (alias T), then the offer image (T0), then the size image (T1).
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getOfferImageDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T1", daoSession.getOfferImageDao().getAllColumns());
            builder.append(" FROM OFFER T");
            // LEFT JOIN keeps offers that have no image; for them the joined image columns come
            // back as NULL.
            builder.append(" LEFT JOIN OFFER_IMAGE T0 ON T.\"OFFER_IMAGE_ID\"=T0.\"_id\"");
            builder.append(" LEFT JOIN OFFER_IMAGE T1 ON T.\"OFFER_SIZE_IMAGE_ID\"=T1.\"_id\"");
            // The trailing space lets callers append "WHERE ..." directly to the returned text.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected Offer loadCurrentDeep(Cursor cursor, boolean lock) {
        // Reads the Offer from the first block of columns at offset 0.
        Offer entity = loadCurrent(cursor, 0, lock);
        // The offer image's columns start right after Offer's 11 columns, so the offset begins at
        // 11.
        int offset = getAllColumns().length;

        OfferImage offerImage = loadCurrentOther(daoSession.getOfferImageDao(), cursor, offset);
        entity.setOfferImage(offerImage);
        // Moves past the offer image's columns, so the size image is read from the third block, 11
        // plus twice OfferImage's column count.
        offset += daoSession.getOfferImageDao().getAllColumns().length;

        OfferImage offerSizeImage = loadCurrentOther(daoSession.getOfferImageDao(), cursor, offset);
        entity.setOfferSizeImage(offerSizeImage);

        return entity;    
    }

    public Offer loadDeep(Long key) {
        // Key lookup here needs a single-column primary key, which is checked before any SQL is
        // built.
        assertSinglePk();
        // A null key returns null without querying the database.
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // The key is passed as a string argument for the "?" that appendColumnsEqValue added for
        // the _id column.
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                // A key lookup must match at most one row; if more come back, the count is
                // reported and the cursor is still closed by the finally block.
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // Passes lock true, because this single load holds no identity-scope lock of its own.
            return loadCurrentDeep(cursor, true);
        } finally {
            // The cursor is closed on every path, including the null return and the exception
            // above.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new Offer objects. */
    public List<Offer> loadAllDeepFromCursor(Cursor cursor) {
        // The row count sizes the list and reserves room in the identity scope before the loop.
        int count = cursor.getCount();
        List<Offer> list = new ArrayList<Offer>(count);
        
        if (cursor.moveToFirst()) {
            // The identity scope is locked once for the whole loop, not once per row.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    // Passes lock false, because the lock above is already held.
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                // Unlocks in finally, so an error while reading a row does not leave the scope
                // locked.
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        // An empty cursor skips the loop and the locking and gives an empty list; the cursor is
        // left open for the caller to close.
        return list;
    }
    
    /**
     * Same as loadAllDeepFromCursor but also closes the cursor, even when reading fails.
     */
    protected List<Offer> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<Offer> queryDeep(String where, String... selectionArg) {
        // The where text is appended right after the join, so it must include the WHERE keyword
        // and use the T, T0 and T1 aliases, for example "WHERE T.\"CODE\"=?" with one argument.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
