/*
 * Maps RecommitmentOffer objects to the two-column RECOMMITMENT_OFFER table through greenDAO's
 * AbstractDao, keyed by the Long id in _id. The base class calls readKey and readEntity to build
 * objects from cursor rows, bindValues to fill statements and updateKeyAfterInsert to copy the new
 * row id back. Ordinals in Properties, cursor offsets, bind indexes (ordinal plus one) and the
 * column order in createTable must stay aligned. Entities attached by a DAO holding a DaoSession
 * get that session, which their getOffersGroups, delete, update and refresh methods need.
 */
package lu.belviria.telecom.mypost.model.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "RECOMMITMENT_OFFER".
*/
public class RecommitmentOfferDao extends AbstractDao<RecommitmentOffer, Long> {

    public static final String TABLENAME = "RECOMMITMENT_OFFER";

    /**
     * Properties of entity RecommitmentOffer and their column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Msisdn = new Property(1, String.class, "msisdn", false, "MSISDN");
    }

    /**
     * Null when built with the one-argument constructor; entities attached then have no session,
     * so their delete, update and refresh, and getOffersGroups before its list is loaded, throw
     * DaoException.
     */
    private DaoSession daoSession;


    public RecommitmentOfferDao(DaoConfig config) {
        super(config);
    }
    
    public RecommitmentOfferDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

        @Override
        public final void attachEntity(RecommitmentOffer entity) {
            super.attachEntity(entity);
            entity.__setDaoSession(daoSession);
        }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public Long getKey(RecommitmentOffer entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }    
    }

    @Override 
    public boolean hasKey(RecommitmentOffer entity) {
        return entity.getId() != null;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }   

    @Override    
    public RecommitmentOffer readEntity(Cursor cursor, int offset) {
        RecommitmentOffer entity = new RecommitmentOffer( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // msisdn
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, RecommitmentOffer entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMsisdn(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /**
     * The row id SQLite returns is the _id value, so the entity's key matches the stored row after
     * insert.
     */
    @Override
    public final Long updateKeyAfterInsert(RecommitmentOffer entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Cleared first because the statement is reused; a null id or msisdn leaves its parameter
     * NULL, and a null id lets SQLite assign the next id.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, RecommitmentOffer entity) {
 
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

    /**
     * Mirror of the DatabaseStatement overload for the raw Android statement, so keep both in
     * step.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, RecommitmentOffer entity) {
 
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
    
    /**
     * AUTOINCREMENT makes SQLite never reuse the id of a deleted row. MSISDN is UNIQUE, so
     * inserting a second row with the same non-null msisdn fails with a constraint error, while
     * several rows may still hold a NULL msisdn.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"RECOMMITMENT_OFFER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MSISDN\" TEXT UNIQUE );"); // 1: msisdn
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RECOMMITMENT_OFFER\"");
    }

}
