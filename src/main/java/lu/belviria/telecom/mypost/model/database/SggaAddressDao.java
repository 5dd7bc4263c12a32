/*
 * Maps SggaAddress entities to and from the SGGA_ADDRESS SQLite table through greenDAO's
 * AbstractDao, keyed by autoIncrementId, with six nullable text columns beside it. createTable and
 * dropTable handle the schema. bindValues writes the seven fields into statements, readEntity
 * builds or refills an entity from a cursor row, and updateKeyAfterInsert stores the new row id in
 * autoIncrementId. The Properties ordinals 0 to 6, the CREATE TABLE column order, the bind
 * positions 1 to 7 and the cursor offsets 0 to 6 describe the same columns and must change
 * together.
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
 * DAO for table "SGGA_ADDRESS".
*/
public class SggaAddressDao extends AbstractDao<SggaAddress, Long> {

    public static final String TABLENAME = "SGGA_ADDRESS";

    /**
     * Properties of entity SggaAddress.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key is autoIncrementId in the _id column, not the id field below.
         */
        public final static Property AutoIncrementId = new Property(0, Long.class, "autoIncrementId", true, "_id");
        /**
         * A plain text column with no key or unique constraint, so several rows may share the same
         * id.
         */
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property CountryId = new Property(2, String.class, "countryId", false, "COUNTRY_ID");
        public final static Property CityId = new Property(3, String.class, "cityId", false, "CITY_ID");
        public final static Property ZipCodeId = new Property(4, String.class, "zipCodeId", false, "ZIP_CODE_ID");
        public final static Property StreetId = new Property(5, String.class, "streetId", false, "STREET_ID");
        public final static Property NumberId = new Property(6, String.class, "numberId", false, "NUMBER_ID");
    }

    /**
     * Null with the one-argument constructor; attached entities then get no DAO, and their delete,
     * update and refresh throw DaoException.
     */
    private DaoSession daoSession;


    public SggaAddressDao(DaoConfig config) {
        super(config);
    }
    
    public SggaAddressDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With ifNotExists true this becomes CREATE TABLE IF NOT EXISTS "SGGA_ADDRESS" (...); only
        // _id is constrained, and the six text columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"SGGA_ADDRESS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: autoIncrementId
                "\"ID\" TEXT," + // 1: id
                "\"COUNTRY_ID\" TEXT," + // 2: countryId
                "\"CITY_ID\" TEXT," + // 3: cityId
                "\"ZIP_CODE_ID\" TEXT," + // 4: zipCodeId
                "\"STREET_ID\" TEXT," + // 5: streetId
                "\"NUMBER_ID\" TEXT);"); // 6: numberId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SGGA_ADDRESS\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, SggaAddress entity) {
        // Clears earlier bindings so every null field below is left unbound and written as SQL
        // NULL rather than an earlier entity's value.
        stmt.clearBindings();
 
        Long autoIncrementId = entity.getAutoIncrementId();
        // A null autoIncrementId leaves _id NULL, so on insert SQLite picks the next row id, which
        // updateKeyAfterInsert copies back.
        if (autoIncrementId != null) {
            stmt.bindLong(1, autoIncrementId);
        }
 
        String id = entity.getId();
        if (id != null) {
            // The bind position is the property ordinal plus one: id has ordinal 1 and binds at 2,
            // and numberId has ordinal 6 and binds at 7.
            stmt.bindString(2, id);
        }
 
        String countryId = entity.getCountryId();
        if (countryId != null) {
            stmt.bindString(3, countryId);
        }
 
        String cityId = entity.getCityId();
        if (cityId != null) {
            stmt.bindString(4, cityId);
        }
 
        String zipCodeId = entity.getZipCodeId();
        if (zipCodeId != null) {
            stmt.bindString(5, zipCodeId);
        }
 
        String streetId = entity.getStreetId();
        if (streetId != null) {
            stmt.bindString(6, streetId);
        }
 
        String numberId = entity.getNumberId();
        if (numberId != null) {
            stmt.bindString(7, numberId);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, SggaAddress entity) {
        // Same bindings as the DatabaseStatement overload, for a raw Android statement; a column
        // change must be made in both.
        stmt.clearBindings();
 
        Long autoIncrementId = entity.getAutoIncrementId();
        if (autoIncrementId != null) {
            stmt.bindLong(1, autoIncrementId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String countryId = entity.getCountryId();
        if (countryId != null) {
            stmt.bindString(3, countryId);
        }
 
        String cityId = entity.getCityId();
        if (cityId != null) {
            stmt.bindString(4, cityId);
        }
 
        String zipCodeId = entity.getZipCodeId();
        if (zipCodeId != null) {
            stmt.bindString(5, zipCodeId);
        }
 
        String streetId = entity.getStreetId();
        if (streetId != null) {
            stmt.bindString(6, streetId);
        }
 
        String numberId = entity.getNumberId();
        if (numberId != null) {
            stmt.bindString(7, numberId);
        }
    }

    @Override
    public final void attachEntity(SggaAddress entity) {
        super.attachEntity(entity);
        // Gives the entity this session, which is what enables its own delete, update and refresh.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SggaAddress readEntity(Cursor cursor, int offset) {
        // offset is where this entity's seven columns begin in the row; with offset 3, for
        // example, the key is read from column 3 and numberId from column 9.
        SggaAddress entity = new SggaAddress( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // autoIncrementId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // countryId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // cityId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // zipCodeId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // streetId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // numberId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SggaAddress entity, int offset) {
        // Overwrites every field of an existing instance, so a NULL column clears the matching
        // field to null.
        entity.setAutoIncrementId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCountryId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCityId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setZipCodeId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStreetId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNumberId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    public final Long updateKeyAfterInsert(SggaAddress entity, long rowId) {
        // rowId is the value SQLite assigned on insert, and it becomes the entity's
        // autoIncrementId.
        entity.setAutoIncrementId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SggaAddress entity) {
        if(entity != null) {
            // Returns the row-id key, not the text id; a null entity yields null.
            return entity.getAutoIncrementId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SggaAddress entity) {
        // An entity counts as stored only when autoIncrementId is set; a set text id alone does
        // not count.
        return entity.getAutoIncrementId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run update and refresh on these entities.
        return true;
    }
    
}
