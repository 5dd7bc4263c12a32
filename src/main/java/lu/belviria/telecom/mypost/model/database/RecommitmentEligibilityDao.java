/*
 * Maps RecommitmentEligibility entities to and from the RECOMMITMENT_ELIGIBILITY SQLite table
 * through greenDAO's AbstractDao, keyed by a Long row id. The static createTable and dropTable
 * manage the schema. bindValues writes an entity into insert or update statements, readEntity
 * rebuilds one from a cursor row, and updateKeyAfterInsert copies the new row id back. The
 * Properties ordinals, the CREATE TABLE column order, the bind positions (ordinal plus one) and
 * the cursor offsets all describe the same column order, so they must change together.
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
 * DAO for table "RECOMMITMENT_ELIGIBILITY".
*/
public class RecommitmentEligibilityDao extends AbstractDao<RecommitmentEligibility, Long> {

    public static final String TABLENAME = "RECOMMITMENT_ELIGIBILITY";

    /**
     * Properties of entity RecommitmentEligibility.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The fourth argument marks this as the primary key, stored in the _id column as the
         * SQLite row id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * A primitive boolean, so the column is NOT NULL and is never read back as null.
         */
        public final static Property Eligible = new Property(1, boolean.class, "eligible", false, "ELIGIBLE");
        public final static Property Reason = new Property(2, String.class, "reason", false, "REASON");
    }

    /**
     * Stays null when the one-argument constructor is used; attachEntity then passes null on, and
     * the entity's delete, update and refresh throw DaoException.
     */
    private DaoSession daoSession;


    public RecommitmentEligibilityDao(DaoConfig config) {
        super(config);
    }
    
    public RecommitmentEligibilityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS, so running it on
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"RECOMMITMENT_ELIGIBILITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ELIGIBLE\" INTEGER NOT NULL ," + // 1: eligible
                "\"REASON\" TEXT);"); // 2: reason
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RECOMMITMENT_ELIGIBILITY\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, RecommitmentEligibility entity) {
        // Clears values from the statement's last use, so a null field is left unbound and goes in
        // as SQL NULL rather than the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves _id as NULL, so on insert SQLite picks the next row id, which
        // updateKeyAfterInsert then stores in the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Stored as 1 or 0; readEntity reads any non-zero value back as true.
        stmt.bindLong(2, entity.getEligible() ? 1L: 0L);
 
        String reason = entity.getReason();
        if (reason != null) {
            stmt.bindString(3, reason);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, RecommitmentEligibility entity) {
        // Same binding as the DatabaseStatement overload, for a raw Android statement; the two
        // must stay in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getEligible() ? 1L: 0L);
 
        String reason = entity.getReason();
        if (reason != null) {
            stmt.bindString(3, reason);
        }
    }

    @Override
    public final void attachEntity(RecommitmentEligibility entity) {
        super.attachEntity(entity);
        // Gives the entity this session so its own delete, update and refresh reach this DAO.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public RecommitmentEligibility readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row: 0 for a plain query, higher when
        // they sit further along in a wider result.
        RecommitmentEligibility entity = new RecommitmentEligibility( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getShort(offset + 1) != 0, // eligible
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // reason
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, RecommitmentEligibility entity, int offset) {
        // Overwrites all three fields of an existing instance, setting reason to null when the
        // column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEligible(cursor.getShort(offset + 1) != 0);
        entity.setReason(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    public final Long updateKeyAfterInsert(RecommitmentEligibility entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(RecommitmentEligibility entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RecommitmentEligibility entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
