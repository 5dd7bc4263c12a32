/*
 * Maps BarringsDetail objects to and from rows of the BARRINGS_DETAIL table through greenDAO,
 * which calls these overrides when it inserts, loads and updates rows. Every step works by column
 * position. The Properties ordinals, the CREATE TABLE column order, the bind indexes (ordinal plus
 * one) and the cursor offsets in readEntity must all list the columns in the same order. After a
 * row is read or inserted, attachEntity passes the shared DaoSession to the entity so that the
 * entity's own operations can reach their DAOs. The single query method lists the detail rows that
 * belong to one Barrings parent, looked up by that parent's internal id.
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
 * DAO for table "BARRINGS_DETAIL".
*/
public class BarringsDetailDao extends AbstractDao<BarringsDetail, Long> {

    public static final String TABLENAME = "BARRINGS_DETAIL";

    /**
     * Properties of entity BarringsDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, stored in "_id". Each ordinal is the column's position in
         * every statement and cursor this DAO handles.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BarringsInternalId = new Property(1, Long.class, "barringsInternalId", false, "BARRINGS_INTERNAL_ID");
        public final static Property Code = new Property(2, String.class, "code", false, "CODE");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Description = new Property(4, String.class, "description", false, "DESCRIPTION");
        public final static Property Description2 = new Property(5, String.class, "description2", false, "DESCRIPTION2");
        /**
         * Declared as a primitive boolean, so the value is stored as an INTEGER NOT NULL holding 1
         * for true and 0 for false.
         */
        public final static Property Activated = new Property(6, boolean.class, "activated", false, "ACTIVATED");
    }

    /**
     * Kept only so attachEntity can pass it on. With the one-argument constructor it stays null,
     * and attachEntity then hands null to each entity.
     */
    private DaoSession daoSession;

    /**
     * Built on first use and reused by every later call to the relation query.
     */
    private Query<BarringsDetail> barrings_BarringsDetailListQuery;

    public BarringsDetailDao(DaoConfig config) {
        super(config);
    }
    
    public BarringsDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement does nothing when the table already exists, so it
        // can run against a database that already has its tables.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BARRINGS_DETAIL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BARRINGS_INTERNAL_ID\" INTEGER," + // 1: barringsInternalId
                "\"CODE\" TEXT," + // 2: code
                "\"TITLE\" TEXT," + // 3: title
                "\"DESCRIPTION\" TEXT," + // 4: description
                "\"DESCRIPTION2\" TEXT," + // 5: description2
                "\"ACTIVATED\" INTEGER NOT NULL );"); // 6: activated
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BARRINGS_DETAIL\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, BarringsDetail entity) {
        // The statement is reused for many entities, so bindings are cleared first. Any parameter
        // skipped below because its value is null then stays NULL instead of keeping the previous
        // entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long barringsInternalId = entity.getBarringsInternalId();
        if (barringsInternalId != null) {
            stmt.bindLong(2, barringsInternalId);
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
 
        String description2 = entity.getDescription2();
        if (description2 != null) {
            stmt.bindString(6, description2);
        }
        // Always bound because the column is NOT NULL; true becomes 1 and false becomes 0.
        stmt.bindLong(7, entity.getActivated() ? 1L: 0L);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, BarringsDetail entity) {
        // Binds exactly as the DatabaseStatement overload does, but for the plain Android
        // statement type. A change to one overload must be copied to the other, or the two paths
        // would write different rows.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long barringsInternalId = entity.getBarringsInternalId();
        if (barringsInternalId != null) {
            stmt.bindLong(2, barringsInternalId);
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
 
        String description2 = entity.getDescription2();
        if (description2 != null) {
            stmt.bindString(6, description2);
        }
        stmt.bindLong(7, entity.getActivated() ? 1L: 0L);
    }

    @Override
    public final void attachEntity(BarringsDetail entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets the key be read where this table's columns do not start at index 0. A
        // NULL id column yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public BarringsDetail readEntity(Cursor cursor, int offset) {
        // Each column is read at the offset plus its ordinal. Nullable columns are checked with
        // isNull first so that a NULL column becomes null rather than a default number or string.
        BarringsDetail entity = new BarringsDetail( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // barringsInternalId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // code
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // description
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // description2
            cursor.getShort(offset + 6) != 0 // activated
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BarringsDetail entity, int offset) {
        // Refills an existing object using the same column mapping as the constructing overload,
        // for when an instance is reloaded in place.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBarringsInternalId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDescription(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDescription2(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setActivated(cursor.getShort(offset + 6) != 0);
     }
    
    @Override
    public final Long updateKeyAfterInsert(BarringsDetail entity, long rowId) {
        // Stores the rowid that SQLite assigned, so an entity inserted with a null id now carries
        // its key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BarringsDetail entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BarringsDetail entity) {
        // Unlike getKey, this reads the entity directly, so the argument must not be null. A null
        // id means no key has been assigned yet.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO write changes of existing entities back to their rows.
        return true;
    }
    
    /** Internal query to resolve the "barringsDetailList" to-many relationship of Barrings. */
    public List<BarringsDetail> _queryBarrings_BarringsDetailList(Long barringsInternalId) {
        // The lock only guards building the shared query, so concurrent first calls build it once.
        // forCurrentThread then gives each thread its own copy, so parameters set on one thread do
        // not reach another.
        synchronized (this) {
            if (barrings_BarringsDetailListQuery == null) {
                QueryBuilder<BarringsDetail> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0 as a placeholder; the real parent id is set
                // on each call.
                queryBuilder.where(Properties.BarringsInternalId.eq(null));
                barrings_BarringsDetailListQuery = queryBuilder.build();
            }
        }
        Query<BarringsDetail> query = barrings_BarringsDetailListQuery.forCurrentThread();
        // Replaces the placeholder with the caller's id. For example, 42 returns every row whose
        // BARRINGS_INTERNAL_ID is 42.
        query.setParameter(0, barringsInternalId);
        return query.list();
    }

}
