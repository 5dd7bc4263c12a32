/*
 * Moves BarringsDetailValues entities between objects and rows of the BARRINGS_DETAIL_VALUES table
 * for greenDAO. Binding uses parameter indexes one above the Properties ordinals, and reading uses
 * cursor positions equal to the offset plus those ordinals, so the column order must stay in step
 * everywhere. Entities that were read or inserted receive the DaoSession through attachEntity. A
 * cached parameterized query returns the value rows of one BarringsDetail parent.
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
 * DAO for table "BARRINGS_DETAIL_VALUES".
*/
public class BarringsDetailValuesDao extends AbstractDao<BarringsDetailValues, Long> {

    public static final String TABLENAME = "BARRINGS_DETAIL_VALUES";

    /**
     * Properties of entity BarringsDetailValues.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The primary key sits at ordinal 0 and is stored in "_id", the column readKey reads.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Holds the internal id of the owning BarringsDetail row; the relation query filters on
         * this column.
         */
        public final static Property BarringsDetailInternalId = new Property(1, Long.class, "barringsDetailInternalId", false, "BARRINGS_DETAIL_INTERNAL_ID");
        public final static Property Value = new Property(2, String.class, "value", false, "VALUE");
        public final static Property Label = new Property(3, String.class, "label", false, "LABEL");
        /**
         * A primitive boolean, so it is stored as an INTEGER NOT NULL holding 0 or 1 and is never
         * NULL.
         */
        public final static Property Selected = new Property(4, boolean.class, "selected", false, "SELECTED");
    }

    /**
     * Null when the single-argument constructor is used; attachEntity then passes null to each
     * entity.
     */
    private DaoSession daoSession;

    /**
     * Created lazily by the relation query method and shared by all threads, each of which works
     * on its own copy.
     */
    private Query<BarringsDetailValues> barringsDetail_BarringsDetailValuesListQuery;

    public BarringsDetailValuesDao(DaoConfig config) {
        super(config);
    }
    
    public BarringsDetailValuesDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here must match the Properties ordinals, because statements and cursors
        // address columns only by position.
        db.execSQL("CREATE TABLE " + constraint + "\"BARRINGS_DETAIL_VALUES\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BARRINGS_DETAIL_INTERNAL_ID\" INTEGER," + // 1: barringsDetailInternalId
                "\"VALUE\" TEXT," + // 2: value
                "\"LABEL\" TEXT," + // 3: label
                "\"SELECTED\" INTEGER NOT NULL );"); // 4: selected
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BARRINGS_DETAIL_VALUES\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, BarringsDetailValues entity) {
        // Clearing leaves every skipped nullable parameter as NULL, so values from the previously
        // bound entity cannot carry over.
        stmt.clearBindings();
 
        // Leaving the id unbound stores NULL, which makes SQLite choose the new row's key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long barringsDetailInternalId = entity.getBarringsDetailInternalId();
        if (barringsDetailInternalId != null) {
            stmt.bindLong(2, barringsDetailInternalId);
        }
 
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(3, value);
        }
 
        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(4, label);
        }
        // Bound unconditionally because the column is NOT NULL: true becomes 1 and false becomes
        // 0.
        stmt.bindLong(5, entity.getSelected() ? 1L: 0L);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, BarringsDetailValues entity) {
        // Mirrors the DatabaseStatement overload for Android's own statement type; both must bind
        // the same columns at the same indexes.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long barringsDetailInternalId = entity.getBarringsDetailInternalId();
        if (barringsDetailInternalId != null) {
            stmt.bindLong(2, barringsDetailInternalId);
        }
 
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(3, value);
        }
 
        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(4, label);
        }
        stmt.bindLong(5, entity.getSelected() ? 1L: 0L);
    }

    @Override
    public final void attachEntity(BarringsDetailValues entity) {
        super.attachEntity(entity);
        // Without this step the entity's delete, update and refresh would find no DAO and throw.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public BarringsDetailValues readEntity(Cursor cursor, int offset) {
        // Nullable columns are tested with isNull so that a NULL value turns into null instead of
        // a default value.
        BarringsDetailValues entity = new BarringsDetailValues( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // barringsDetailInternalId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // value
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // label
            cursor.getShort(offset + 4) != 0 // selected
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BarringsDetailValues entity, int offset) {
        // Same mapping as the constructing readEntity, but it writes into an existing instance.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBarringsDetailInternalId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setValue(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLabel(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSelected(cursor.getShort(offset + 4) != 0);
     }
    
    @Override
    public final Long updateKeyAfterInsert(BarringsDetailValues entity, long rowId) {
        // Copies the assigned rowid into the entity so that it can later be updated or deleted by
        // key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BarringsDetailValues entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BarringsDetailValues entity) {
        // Expects a non-null entity, unlike getKey; a null id means the entity has no key yet.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "barringsDetailValuesList" to-many relationship of BarringsDetail. */
    public List<BarringsDetailValues> _queryBarringsDetail_BarringsDetailValuesList(Long barringsDetailInternalId) {
        // Only building the shared query happens under the lock; running it uses a per-thread copy
        // outside the lock.
        synchronized (this) {
            if (barringsDetail_BarringsDetailValuesListQuery == null) {
                QueryBuilder<BarringsDetailValues> queryBuilder = queryBuilder();
                // The null in eq only reserves parameter 0; each call fills in the real parent id.
                queryBuilder.where(Properties.BarringsDetailInternalId.eq(null));
                barringsDetail_BarringsDetailValuesListQuery = queryBuilder.build();
            }
        }
        Query<BarringsDetailValues> query = barringsDetail_BarringsDetailValuesListQuery.forCurrentThread();
        // For example, an id of 7 returns every row whose BARRINGS_DETAIL_INTERNAL_ID is 7.
        query.setParameter(0, barringsDetailInternalId);
        return query.list();
    }

}
