/*
 * Maps Barrings objects to and from the BARRINGS table for greenDAO, keyed by the autoincrement
 * _id column. Getters feed bindValues on writes and cursor columns feed readEntity on reads, both
 * in the column order id, msisdn, isPending. attachEntity then gives each loaded or inserted
 * entity the session that its delete, update, refresh and getBarringsDetailList rely on.
 */
package lu.belviria.telecom.mypost.model.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/** 
 * DAO for table "BARRINGS".
*/
public class BarringsDao extends AbstractDao<Barrings, Long> {

    public static final String TABLENAME = "BARRINGS";

    /**
     * Properties of entity Barrings.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Msisdn = new Property(1, String.class, "msisdn", false, "MSISDN");
        /**
         * Stored as INTEGER NOT NULL: written as 1 or 0 and read back as true for any nonzero
         * value.
         */
        public final static Property IsPending = new Property(2, boolean.class, "isPending", false, "IS_PENDING");
    }

    /**
     * Passed to each entity in attachEntity; null when the one-argument constructor built this
     * DAO.
     */
    private DaoSession daoSession;


    public BarringsDao(DaoConfig config) {
        super(config);
    }
    
    public BarringsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only IS_PENDING is NOT NULL; an unbound _id lets SQLite's AUTOINCREMENT pick the key.
        db.execSQL("CREATE TABLE " + constraint + "\"BARRINGS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MSISDN\" TEXT," + // 1: msisdn
                "\"IS_PENDING\" INTEGER NOT NULL );"); // 2: isPending
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BARRINGS\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Barrings entity) {
        // Clears the previous bindings so a null id or msisdn goes in as NULL instead of reusing
        // an earlier value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String msisdn = entity.getMsisdn();
        if (msisdn != null) {
            stmt.bindString(2, msisdn);
        }
        // Slot 3 matches ordinal 2; true binds 1L and false 0L.
        stmt.bindLong(3, entity.getIsPending() ? 1L: 0L);
    }

    /**
     * Must bind exactly like the DatabaseStatement overload above.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, Barrings entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String msisdn = entity.getMsisdn();
        if (msisdn != null) {
            stmt.bindString(2, msisdn);
        }
        stmt.bindLong(3, entity.getIsPending() ? 1L: 0L);
    }

    @Override
    public final void attachEntity(Barrings entity) {
        super.attachEntity(entity);
        // Without this step getBarringsDetailList and the active methods on the entity throw as
        // detached.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Barrings readEntity(Cursor cursor, int offset) {
        // offset is where this entity's three columns start in the row; with offset 0 they are
        // read from columns 0, 1 and 2.
        Barrings entity = new Barrings( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // msisdn
            cursor.getShort(offset + 2) != 0 // isPending
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Barrings entity, int offset) {
        // Refills an existing instance in place with the same null handling as the constructor
        // form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMsisdn(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIsPending(cursor.getShort(offset + 2) != 0);
     }
    
    @Override
    public final Long updateKeyAfterInsert(Barrings entity, long rowId) {
        // The generated row id becomes the entity's key, which getBarringsDetailList then passes
        // on to query the detail rows.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Barrings entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Barrings entity) {
        // Requires a nonnull entity, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
