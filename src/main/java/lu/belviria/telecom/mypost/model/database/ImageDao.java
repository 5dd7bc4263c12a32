/*
 * Maps Image entities to and from the "IMAGE" SQLite table for greenDAO. createTable and dropTable
 * manage the schema, the two bindValues overloads copy entity fields into statement parameters 1
 * to 5, and readKey and readEntity read cursor columns back starting at a caller-given offset. The
 * order used in Properties, in the CREATE statement, in the bind indexes and in the cursor offsets
 * is one and the same, and must be changed in step everywhere. attachEntity hands the session to
 * each entity so its delete, update and refresh work, and two lazily built queries fetch images by
 * parent id and parent type.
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
 * DAO for table "IMAGE".
*/
public class ImageDao extends AbstractDao<Image, Long> {

    public static final String TABLENAME = "IMAGE";

    /**
     * Properties of entity Image.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, stored in column "_id"; each Property at ordinal n is
         * bound at parameter n+1 and read at offset+n.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ParrentObjectInternalId = new Property(1, Long.class, "parrentObjectInternalId", false, "PARRENT_OBJECT_INTERNAL_ID");
        public final static Property ParrentObjectInternalClassType = new Property(2, String.class, "parrentObjectInternalClassType", false, "PARRENT_OBJECT_INTERNAL_CLASS_TYPE");
        public final static Property Url = new Property(3, String.class, "url", false, "URL");
        /**
         * Order is a primitive int, so its column is NOT NULL and it is always bound, unlike the
         * four nullable fields before it.
         */
        public final static Property Order = new Property(4, int.class, "order", false, "ORDER");
    }

    /**
     * Set only by the two-argument constructor; attachEntity passes it to every entity, so with
     * the one-argument constructor entities get a null session and their delete, update and
     * refresh throw DaoException.
     */
    private DaoSession daoSession;

    /**
     * Each of these is built on first use by its matching _query method and reused after that,
     * guarded by synchronized(this).
     */
    private Query<Image> balanceDetail_Image1ListQuery;
    private Query<Image> balanceDetail_Image2ListQuery;

    public ImageDao(DaoConfig config) {
        super(config);
    }
    
    public ImageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "IMAGE" (...), so
        // running it against an existing table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every name is double-quoted, which is also what allows a column named ORDER, an SQL
        // keyword. _id is AUTOINCREMENT, so SQLite assigns the key when parameter 1 is left
        // unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"IMAGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PARRENT_OBJECT_INTERNAL_ID\" INTEGER," + // 1: parrentObjectInternalId
                "\"PARRENT_OBJECT_INTERNAL_CLASS_TYPE\" TEXT," + // 2: parrentObjectInternalClassType
                "\"URL\" TEXT," + // 3: url
                "\"ORDER\" INTEGER NOT NULL );"); // 4: order
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IMAGE\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Image entity) {
        // The statement is reused between entities; clearing first makes any field skipped below
        // as null end up NULL instead of keeping the value bound for the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Parameter indexes are 1-based, one above the Property ordinal; a null id leaves
            // parameter 1 NULL so SQLite generates the key on insert.
            stmt.bindLong(1, id);
        }
 
        Long parrentObjectInternalId = entity.getParrentObjectInternalId();
        if (parrentObjectInternalId != null) {
            stmt.bindLong(2, parrentObjectInternalId);
        }
 
        String parrentObjectInternalClassType = entity.getParrentObjectInternalClassType();
        if (parrentObjectInternalClassType != null) {
            stmt.bindString(3, parrentObjectInternalClassType);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }
        stmt.bindLong(5, entity.getOrder());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Image entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long parrentObjectInternalId = entity.getParrentObjectInternalId();
        if (parrentObjectInternalId != null) {
            stmt.bindLong(2, parrentObjectInternalId);
        }
 
        String parrentObjectInternalClassType = entity.getParrentObjectInternalClassType();
        if (parrentObjectInternalClassType != null) {
            stmt.bindString(3, parrentObjectInternalClassType);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }
        stmt.bindLong(5, entity.getOrder());
    }

    @Override
    public final void attachEntity(Image entity) {
        super.attachEntity(entity);
        // Runs after the base class has registered the entity and gives it this DAO's session,
        // which is what lets its active-entity methods work.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset+0; a NULL there yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Image readEntity(Cursor cursor, int offset) {
        // The offset lets the same layout be read from a cursor where the Image columns start
        // later: with offset 3, id comes from column 3 and order from column 7. order has no null
        // check because its column is NOT NULL.
        Image entity = new Image( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // parrentObjectInternalId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // parrentObjectInternalClassType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // url
            cursor.getInt(offset + 4) // order
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Image entity, int offset) {
        // Overwrites the fields of an existing instance in place, as refresh needs, using the same
        // offsets as the constructing overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setParrentObjectInternalId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setParrentObjectInternalClassType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOrder(cursor.getInt(offset + 4));
     }
    
    @Override
    public final Long updateKeyAfterInsert(Image entity, long rowId) {
        // rowId is SQLite's id for the inserted row; with _id as INTEGER PRIMARY KEY it equals
        // _id, so the entity now holds the key it was stored under.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Image entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Image entity) {
        // Needs a non-null entity; an Image not yet inserted has a null id and counts as having no
        // key.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "image1List" to-many relationship of BalanceDetail. */
    public List<Image> _queryBalanceDetail_Image1List(Long parrentObjectInternalId, String parrentObjectInternalClassType) {
        // Only the check-and-build is locked, so the shared query is built and stored once; the
        // per-thread copy below is used outside the lock.
        synchronized (this) {
            if (balanceDetail_Image1ListQuery == null) {
                QueryBuilder<Image> queryBuilder = queryBuilder();
                // eq(null) only reserves parameters 0 and 1 in the WHERE clause; the real values
                // are set on every call.
                queryBuilder.where(Properties.ParrentObjectInternalId.eq(null));
                queryBuilder.where(Properties.ParrentObjectInternalClassType.eq(null));
                balanceDetail_Image1ListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own query instance, so setting parameters here
        // cannot clash with another thread's call.
        Query<Image> query = balanceDetail_Image1ListQuery.forCurrentThread();
        query.setParameter(0, parrentObjectInternalId);
        query.setParameter(1, parrentObjectInternalClassType);
        // Returns the images whose parent id and parent class type both equal the arguments, e.g.
        // (42, "X") lists rows with 42 and "X" in those two columns.
        return query.list();
    }

    /** Internal query to resolve the "image2List" to-many relationship of BalanceDetail. */
    public List<Image> _queryBalanceDetail_Image2List(Long parrentObjectInternalId, String parrentObjectInternalClassType) {
        // Built the same way as the image1List query but cached in its own field, so the two
        // relations never share a Query instance.
        synchronized (this) {
            if (balanceDetail_Image2ListQuery == null) {
                QueryBuilder<Image> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.ParrentObjectInternalId.eq(null));
                queryBuilder.where(Properties.ParrentObjectInternalClassType.eq(null));
                balanceDetail_Image2ListQuery = queryBuilder.build();
            }
        }
        Query<Image> query = balanceDetail_Image2ListQuery.forCurrentThread();
        query.setParameter(0, parrentObjectInternalId);
        query.setParameter(1, parrentObjectInternalClassType);
        return query.list();
    }

}
