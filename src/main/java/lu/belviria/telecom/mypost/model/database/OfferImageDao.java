/*
 * Stores OfferImage objects in their own SQLite table through greenDAO's AbstractDao, with
 * idIncremented as the auto-incremented key. One column order is shared by the Properties
 * ordinals, the CREATE TABLE text, the bindValues parameter indexes (ordinal plus one) and the
 * readEntity cursor offsets, so adding or moving a column means editing every one of them.
 * Inserted entities receive their new row id through updateKeyAfterInsert, and attachEntity passes
 * the session on so the entity's own delete, update and refresh calls work.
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
 * DAO for table "OFFER_IMAGE".
*/
public class OfferImageDao extends AbstractDao<OfferImage, Long> {

    /**
     * createTable and dropTable repeat this name as a literal and must be kept in step with it.
     */
    public static final String TABLENAME = "OFFER_IMAGE";

    /**
     * Properties of entity OfferImage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag makes this the primary key; it sits at ordinal 0, the offset readKey
         * relies on.
         */
        public final static Property IdIncremented = new Property(0, Long.class, "idIncremented", true, "_id");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property Url = new Property(2, String.class, "url", false, "URL");
        /**
         * Because ORDER is an SQL keyword, the SQL here quotes this column name.
         */
        public final static Property Order = new Property(3, int.class, "order", false, "ORDER");
    }

    /**
     * Null if the DAO was built without a session; attachEntity then passes null and the entity's
     * delete, update and refresh throw DaoException.
     */
    private DaoSession daoSession;


    public OfferImageDao(DaoConfig config) {
        super(config);
    }
    
    public OfferImageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Adding IF NOT EXISTS turns a repeated creation into a no-op rather than an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"OFFER_IMAGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: idIncremented
                "\"ID\" TEXT," + // 1: id
                "\"URL\" TEXT," + // 2: url
                "\"ORDER\" INTEGER NOT NULL );"); // 3: order
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OFFER_IMAGE\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, OfferImage entity) {
        // After clearing, every parameter is NULL, so a skipped null field is written as NULL
        // rather than a value left over from the previous entity bound to this statement.
        stmt.clearBindings();
 
        Long idIncremented = entity.getIdIncremented();
        // If the key is null, parameter 1 stays NULL and SQLite chooses a new id during insert.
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
        // Bound unconditionally since order is an int and the column is NOT NULL.
        stmt.bindLong(4, entity.getOrder());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, OfferImage entity) {
        // Identical binding to the DatabaseStatement version; edit both together.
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
    public final void attachEntity(OfferImage entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OfferImage readEntity(Cursor cursor, int offset) {
        // NULL columns map to null fields; order skips the null check because its column cannot be
        // NULL.
        OfferImage entity = new OfferImage( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // idIncremented
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // url
            cursor.getInt(offset + 3) // order
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OfferImage entity, int offset) {
        // Refills an existing object field by field rather than building a new one.
        entity.setIdIncremented(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOrder(cursor.getInt(offset + 3));
     }
    
    @Override
    public final Long updateKeyAfterInsert(OfferImage entity, long rowId) {
        // Copies the id SQLite assigned, e.g. row 7 sets idIncremented to 7.
        entity.setIdIncremented(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OfferImage entity) {
        if(entity != null) {
            return entity.getIdIncremented();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OfferImage entity) {
        // Requires a non-null entity, whereas getKey tolerates null.
        return entity.getIdIncremented() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // true allows AbstractDao to hand the new row id to updateKeyAfterInsert after inserting.
        return true;
    }
    
}
