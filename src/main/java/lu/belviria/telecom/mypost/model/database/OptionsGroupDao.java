/*
 * Maps OptionsGroup objects to the two-column OPTIONS_GROUP table for the greenDAO base class.
 * bindValues writes the fields by position, readKey and the readEntity overloads read them back
 * from a cursor offset, and updateKeyAfterInsert copies the new row id into the entity.
 * OptionGroupDetail rows refer to this table's _id, and OptionGroupDetailDao reads these columns
 * right after its own in its deep joins.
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
 * DAO for table "OPTIONS_GROUP".
*/
public class OptionsGroupDao extends AbstractDao<OptionsGroup, Long> {

    public static final String TABLENAME = "OPTIONS_GROUP";

    /**
     * Properties of entity OptionsGroup.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Msisdn = new Property(1, String.class, "msisdn", false, "MSISDN");
    }

    /**
     * This session is handed to each attached entity. It is null when the one-argument constructor
     * is used.
     */
    private DaoSession daoSession;


    public OptionsGroupDao(DaoConfig config) {
        super(config);
    }
    
    public OptionsGroupDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here, the Properties ordinals and the cursor offsets below must agree,
        // because OptionGroupDetailDao's deep join reads these columns by ordinal.
        db.execSQL("CREATE TABLE " + constraint + "\"OPTIONS_GROUP\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MSISDN\" TEXT);"); // 1: msisdn
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OPTIONS_GROUP\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, OptionsGroup entity) {
        // Clearing first leaves a null msisdn bound as SQL NULL and leaves a null id for SQLite to
        // assign on insert.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String msisdn = entity.getMsisdn();
        if (msisdn != null) {
            stmt.bindString(2, msisdn);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, OptionsGroup entity) {
        // This binds exactly as the DatabaseStatement overload does; keep the two identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String msisdn = entity.getMsisdn();
        if (msisdn != null) {
            stmt.bindString(2, msisdn);
        }
    }

    @Override
    public final void attachEntity(OptionsGroup entity) {
        super.attachEntity(entity);
        // The session lets OptionsGroup run delete, update and refresh and resolve
        // getOptionGroupDetails. Without it, those calls throw DaoException.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OptionsGroup readEntity(Cursor cursor, int offset) {
        // offset is non-zero when these columns follow another entity's columns in a joined row,
        // as in OptionGroupDetailDao.loadCurrentDeep.
        OptionsGroup entity = new OptionsGroup( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // msisdn
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OptionsGroup entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMsisdn(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    public final Long updateKeyAfterInsert(OptionsGroup entity, long rowId) {
        // _id aliases the SQLite row id, so the returned row id becomes the entity's key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OptionsGroup entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OptionsGroup entity) {
        // The entity must be non-null. A null id means the group has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
