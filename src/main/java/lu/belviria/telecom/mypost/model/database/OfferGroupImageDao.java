/*
 * Maps OfferGroupImage objects to rows of one SQLite table through greenDAO's AbstractDao, keyed
 * by the auto-incremented idIncremented. The four columns keep one fixed order shared by the
 * Properties ordinals, the CREATE TABLE statement, the 1-based statement parameters in bindValues
 * (ordinal + 1) and the cursor offsets in readEntity, so a column change must be made in all of
 * them at once. After an insert, updateKeyAfterInsert writes the new row id back into the entity,
 * and attachEntity hands the session to each entity so its delete, update and refresh methods can
 * reach this DAO.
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
 * DAO for table "OFFER_GROUP_IMAGE".
*/
public class OfferGroupImageDao extends AbstractDao<OfferGroupImage, Long> {

    /**
     * The same name is also written literally in createTable and dropTable, so all three must be
     * changed together.
     */
    public static final String TABLENAME = "OFFER_GROUP_IMAGE";

    /**
     * Properties of entity OfferGroupImage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag mark the primary key, which readKey and readEntity read from
         * cursor offset + 0.
         */
        public final static Property IdIncremented = new Property(0, Long.class, "idIncremented", true, "_id");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property Url = new Property(2, String.class, "url", false, "URL");
        /**
         * ORDER is an SQL keyword, which is why the column name is always quoted in the SQL of
         * this class.
         */
        public final static Property Order = new Property(3, int.class, "order", false, "ORDER");
    }

    /**
     * Stays null when the one-argument constructor is used, so entities attached by that DAO get
     * no session and their delete, update and refresh throw DaoException.
     */
    private DaoSession daoSession;


    public OfferGroupImageDao(DaoConfig config) {
        super(config);
    }
    
    public OfferGroupImageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With IF NOT EXISTS the statement does nothing on an existing table instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"OFFER_GROUP_IMAGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: idIncremented
                "\"ID\" TEXT," + // 1: id
                "\"URL\" TEXT," + // 2: url
                "\"ORDER\" INTEGER NOT NULL );"); // 3: order
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OFFER_GROUP_IMAGE\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, OfferGroupImage entity) {
        // Clearing first makes every parameter NULL, so a null field skipped below is stored as
        // NULL instead of keeping a value bound for an earlier entity on a reused statement.
        stmt.clearBindings();
 
        Long idIncremented = entity.getIdIncremented();
        // A null key leaves parameter 1 NULL, so SQLite assigns the next id on insert.
        if (idIncremented != null) {
            stmt.bindLong(1, idIncremented);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }
        // order is a primitive int and is always bound, matching the NOT NULL column.
        stmt.bindLong(4, entity.getOrder());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, OfferGroupImage entity) {
        // Same binding as the DatabaseStatement overload; the two bodies must stay identical.
        stmt.clearBindings();
 
        Long idIncremented = entity.getIdIncremented();
        if (idIncremented != null) {
            stmt.bindLong(1, idIncremented);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }
        stmt.bindLong(4, entity.getOrder());
    }

    @Override
    public final void attachEntity(OfferGroupImage entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OfferGroupImage readEntity(Cursor cursor, int offset) {
        // A NULL column becomes a null field; order is read without a null check because its
        // column is NOT NULL.
        OfferGroupImage entity = new OfferGroupImage( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // idIncremented
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // url
            cursor.getInt(offset + 3) // order
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OfferGroupImage entity, int offset) {
        // Overwrites every field of an existing instance instead of creating a new one, using the
        // same offsets as the method above.
        entity.setIdIncremented(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOrder(cursor.getInt(offset + 3));
     }
    
    @Override
    public final Long updateKeyAfterInsert(OfferGroupImage entity, long rowId) {
        // rowId is the id SQLite assigned, e.g. 42, so getIdIncremented then returns 42.
        entity.setIdIncremented(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OfferGroupImage entity) {
        if(entity != null) {
            return entity.getIdIncremented();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OfferGroupImage entity) {
        // Unlike getKey, which returns null for a null entity, this dereferences its argument, so
        // entity must not be null.
        return entity.getIdIncremented() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao call updateKeyAfterInsert once an insert has produced a
        // row id.
        return true;
    }
    
}
