/*
 * Maps RecommitmentOfferOptions entities to and from the RECOMMITMENT_OFFER_OPTIONS SQLite table
 * through greenDAO's AbstractDao, keyed by a Long row id with one nullable text column.
 * createTable and dropTable handle the schema. bindValues fills insert or update statements,
 * readEntity builds or refills an entity from a cursor row, and updateKeyAfterInsert writes the
 * new row id back. The Properties ordinals, the CREATE TABLE column order, the bind positions
 * (ordinal plus one) and the cursor offsets must stay aligned.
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
 * DAO for table "RECOMMITMENT_OFFER_OPTIONS".
*/
public class RecommitmentOfferOptionsDao extends AbstractDao<RecommitmentOfferOptions, Long> {

    public static final String TABLENAME = "RECOMMITMENT_OFFER_OPTIONS";

    /**
     * Properties of entity RecommitmentOfferOptions.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The fourth argument marks the primary key, kept in the _id column as the SQLite row id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property OfferCode = new Property(1, String.class, "offerCode", false, "OFFER_CODE");
    }

    /**
     * Null when the one-argument constructor is used, and then passed to each attached entity as
     * null.
     */
    private DaoSession daoSession;


    public RecommitmentOfferOptionsDao(DaoConfig config) {
        super(config);
    }
    
    public RecommitmentOfferOptionsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With ifNotExists true this becomes CREATE TABLE IF NOT EXISTS, so repeating it on an
        // existing table is not an error.
        db.execSQL("CREATE TABLE " + constraint + "\"RECOMMITMENT_OFFER_OPTIONS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"OFFER_CODE\" TEXT);"); // 1: offerCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RECOMMITMENT_OFFER_OPTIONS\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, RecommitmentOfferOptions entity) {
        // Clears bindings left from the previous entity, so a null offer code stays unbound and is
        // written as SQL NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves _id NULL, so on insert SQLite assigns the next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String offerCode = entity.getOfferCode();
        if (offerCode != null) {
            stmt.bindString(2, offerCode);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, RecommitmentOfferOptions entity) {
        // Mirrors the DatabaseStatement overload for a raw Android statement; both must bind the
        // same positions.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String offerCode = entity.getOfferCode();
        if (offerCode != null) {
            stmt.bindString(2, offerCode);
        }
    }

    @Override
    public final void attachEntity(RecommitmentOfferOptions entity) {
        super.attachEntity(entity);
        // Hands the entity this DAO's session so it can reach the DAO on its own.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public RecommitmentOfferOptions readEntity(Cursor cursor, int offset) {
        // Column 0 is the id and column 1 the offer code, each counted from offset; a NULL column
        // becomes a null field.
        RecommitmentOfferOptions entity = new RecommitmentOfferOptions( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // offerCode
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, RecommitmentOfferOptions entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOfferCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    public final Long updateKeyAfterInsert(RecommitmentOfferOptions entity, long rowId) {
        // rowId is the id SQLite gave the inserted row, which here is also the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(RecommitmentOfferOptions entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RecommitmentOfferOptions entity) {
        // An entity without an id counts as not yet stored.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
