/*
 * Maps Address objects, whose fields apart from the key are all nullable strings, to the ADDRESS
 * table for greenDAO's AbstractDao. The Properties ordinals, the CREATE TABLE column list, the
 * bind slots (ordinal + 1) and the cursor offsets (offset + ordinal) must all name the same seven
 * columns in the same order. Each string field is bound only when non-null and read back as null
 * from SQL NULL, so an unset part stays null after a round trip. attachEntity gives entities the
 * session they need for their own delete, update and refresh.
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
 * DAO for table "ADDRESS".
*/
public class AddressDao extends AbstractDao<Address, Long> {

    public static final String TABLENAME = "ADDRESS";

    /**
     * Properties of entity Address.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Seven properties, ordinals 0 to 6; zipCode at ordinal 6 is bound to slot 7 and read from
         * offset + 6.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property City = new Property(1, String.class, "city", false, "CITY");
        public final static Property Country = new Property(2, String.class, "country", false, "COUNTRY");
        public final static Property CountryName = new Property(3, String.class, "countryName", false, "COUNTRY_NAME");
        public final static Property Number = new Property(4, String.class, "number", false, "NUMBER");
        public final static Property Street = new Property(5, String.class, "street", false, "STREET");
        public final static Property ZipCode = new Property(6, String.class, "zipCode", false, "ZIP_CODE");
    }

    /**
     * Null when built through the one-argument constructor; attached entities then get a null
     * AddressDao, and their delete, update and refresh throw DaoException.
     */
    private DaoSession daoSession;


    public AddressDao(DaoConfig config) {
        super(config);
    }
    
    public AddressDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column besides _id is TEXT with no NOT NULL constraint, so any of them may hold
        // NULL; number is TEXT as well and keeps whatever string the entity carries.
        db.execSQL("CREATE TABLE " + constraint + "\"ADDRESS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CITY\" TEXT," + // 1: city
                "\"COUNTRY\" TEXT," + // 2: country
                "\"COUNTRY_NAME\" TEXT," + // 3: countryName
                "\"NUMBER\" TEXT," + // 4: number
                "\"STREET\" TEXT," + // 5: street
                "\"ZIP_CODE\" TEXT);"); // 6: zipCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the statement fails when ADDRESS does not exist.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADDRESS\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Address entity) {
        // Without clearing, a skipped null field could keep a value bound for an earlier entity;
        // e.g. for an address with street set and zipCode null, slot 6 gets the street and slot 7
        // stays NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(2, city);
        }
 
        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(3, country);
        }
 
        String countryName = entity.getCountryName();
        if (countryName != null) {
            stmt.bindString(4, countryName);
        }
 
        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(5, number);
        }
 
        String street = entity.getStreet();
        if (street != null) {
            stmt.bindString(6, street);
        }
 
        String zipCode = entity.getZipCode();
        if (zipCode != null) {
            stmt.bindString(7, zipCode);
        }
    }

    /**
     * Same seven-slot mapping as the overload above, for Android's SQLiteStatement; both must
     * change together.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, Address entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(2, city);
        }
 
        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(3, country);
        }
 
        String countryName = entity.getCountryName();
        if (countryName != null) {
            stmt.bindString(4, countryName);
        }
 
        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(5, number);
        }
 
        String street = entity.getStreet();
        if (street != null) {
            stmt.bindString(6, street);
        }
 
        String zipCode = entity.getZipCode();
        if (zipCode != null) {
            stmt.bindString(7, zipCode);
        }
    }

    /**
     * super registers the entity before the session is passed on; Address.__setDaoSession then
     * looks up its AddressDao from that session, or sets null when the session is null.
     */
    @Override
    public final void attachEntity(Address entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first of this entity's columns; NULL there gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Address readEntity(Cursor cursor, int offset) {
        // Arguments go in constructor order id, city, country, countryName, number, street,
        // zipCode, which must equal the column order; with offset 2, id comes from column 2 and
        // city from column 3.
        Address entity = new Address( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // city
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // country
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // countryName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // number
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // street
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // zipCode
        );
        return entity;
    }
     
    /**
     * Overwrites all seven fields of an existing instance, setting a field to null when its column
     * is NULL.
     */
    @Override
    public void readEntity(Cursor cursor, Address entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCity(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCountry(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCountryName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNumber(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStreet(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setZipCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /**
     * The inserted row's rowid is its _id value, so it becomes the entity's id and the return
     * value.
     */
    @Override
    public final Long updateKeyAfterInsert(Address entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Null for a null entity and for one whose id is still unset.
     */
    @Override
    public Long getKey(Address entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Address entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
