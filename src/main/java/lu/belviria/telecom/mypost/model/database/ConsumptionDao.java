/*
 * Maps Consumption objects to and from the CONSUMPTION SQLite table for greenDAO's AbstractDao,
 * with msisdn as the text primary key. Properties lists the thirteen columns with their zero-based
 * cursor positions, and createTable and dropTable manage the table itself. The two bindValues
 * methods write an entity into a prepared statement, and the two readEntity methods rebuild one
 * from a cursor row. Columns are read at positions 0 to 12 and bound at parameters 1 to 13, so
 * Properties, the DDL, the binders and the readers must all list the fields in the same order.
 * attachEntity passes the session to each attached entity so that its relation and convenience
 * methods work.
 */
package lu.belviria.telecom.mypost.model.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "CONSUMPTION".
*/
public class ConsumptionDao extends AbstractDao<Consumption, String> {

    public static final String TABLENAME = "CONSUMPTION";

    /**
     * Properties of entity Consumption.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column's position in a result row and matches the offsets
         * readEntity uses; the boolean marks the primary key, which only Msisdn has.
         */
        public final static Property Msisdn = new Property(0, String.class, "msisdn", true, "MSISDN");
        public final static Property BlockedImage = new Property(1, String.class, "blockedImage", false, "BLOCKED_IMAGE");
        public final static Property CreditRemaining = new Property(2, Double.class, "creditRemaining", false, "CREDIT_REMAINING");
        public final static Property CreditRemainingUnit = new Property(3, String.class, "creditRemainingUnit", false, "CREDIT_REMAINING_UNIT");
        /**
         * Declared as primitive boolean to match the NOT NULL INTEGER column.
         */
        public final static Property IsBlockedPackage = new Property(4, boolean.class, "isBlockedPackage", false, "IS_BLOCKED_PACKAGE");
        public final static Property OutOfBundle = new Property(5, Double.class, "outOfBundle", false, "OUT_OF_BUNDLE");
        public final static Property OutOfBundleUnitLabel = new Property(6, String.class, "outOfBundleUnitLabel", false, "OUT_OF_BUNDLE_UNIT_LABEL");
        public final static Property PackageDescription = new Property(7, String.class, "packageDescription", false, "PACKAGE_DESCRIPTION");
        public final static Property PackageId = new Property(8, String.class, "packageId", false, "PACKAGE_ID");
        public final static Property PackageImage = new Property(9, String.class, "packageImage", false, "PACKAGE_IMAGE");
        public final static Property PackageLabel = new Property(10, String.class, "packageLabel", false, "PACKAGE_LABEL");
        public final static Property SizeImage = new Property(11, String.class, "sizeImage", false, "SIZE_IMAGE");
        public final static Property SizeLabel = new Property(12, String.class, "sizeLabel", false, "SIZE_LABEL");
    }

    /**
     * Kept only to hand to entities in attachEntity. It stays null when the one-argument
     * constructor is used, so entities attached through such a DAO remain unable to load relations
     * or use delete, update and refresh.
     */
    private DaoSession daoSession;


    public ConsumptionDao(DaoConfig config) {
        super(config);
    }
    
    public ConsumptionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, the statement fails if the table already exists; DaoMaster's
        // first-time create path passes false.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // MSISDN is PRIMARY KEY and NOT NULL, and IS_BLOCKED_PACKAGE is NOT NULL. Every other
        // column accepts NULL, which is how unset entity fields are stored.
        db.execSQL("CREATE TABLE " + constraint + "\"CONSUMPTION\" (" +
                "\"MSISDN\" TEXT PRIMARY KEY NOT NULL UNIQUE ," + // 0: msisdn
                "\"BLOCKED_IMAGE\" TEXT," + // 1: blockedImage
                "\"CREDIT_REMAINING\" REAL," + // 2: creditRemaining
                "\"CREDIT_REMAINING_UNIT\" TEXT," + // 3: creditRemainingUnit
                "\"IS_BLOCKED_PACKAGE\" INTEGER NOT NULL ," + // 4: isBlockedPackage
                "\"OUT_OF_BUNDLE\" REAL," + // 5: outOfBundle
                "\"OUT_OF_BUNDLE_UNIT_LABEL\" TEXT," + // 6: outOfBundleUnitLabel
                "\"PACKAGE_DESCRIPTION\" TEXT," + // 7: packageDescription
                "\"PACKAGE_ID\" TEXT," + // 8: packageId
                "\"PACKAGE_IMAGE\" TEXT," + // 9: packageImage
                "\"PACKAGE_LABEL\" TEXT," + // 10: packageLabel
                "\"SIZE_IMAGE\" TEXT," + // 11: sizeImage
                "\"SIZE_LABEL\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there is not an error; DaoMaster's
        // upgrade path relies on this.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONSUMPTION\"");
    }

    /**
     * Parameters are one-based, so the field at Properties index i is bound at i + 1; for example,
     * sizeLabel at index 12 goes to parameter 13.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, Consumption entity) {
        // Clearing first matters because statements are reused. A null field below is skipped
        // rather than bound; without this call, it would keep the previous entity's value instead
        // of becoming NULL.
        stmt.clearBindings();
 
        // Bound without a null check, so msisdn must be non-null here, matching the NOT NULL key
        // column.
        stmt.bindString(1, entity.getMsisdn());
 
        String blockedImage = entity.getBlockedImage();
        if (blockedImage != null) {
            stmt.bindString(2, blockedImage);
        }
 
        // The value is unboxed only after the null check, so an absent amount becomes NULL instead
        // of raising a NullPointerException.
        java.lang.Double creditRemaining = entity.getCreditRemaining();
        if (creditRemaining != null) {
            stmt.bindDouble(3, creditRemaining);
        }
 
        String creditRemainingUnit = entity.getCreditRemainingUnit();
        if (creditRemainingUnit != null) {
            stmt.bindString(4, creditRemainingUnit);
        }
        // true is written as 1 and false as 0; readEntity reads any non-zero value back as true.
        stmt.bindLong(5, entity.getIsBlockedPackage() ? 1L: 0L);
 
        java.lang.Double outOfBundle = entity.getOutOfBundle();
        if (outOfBundle != null) {
            stmt.bindDouble(6, outOfBundle);
        }
 
        String outOfBundleUnitLabel = entity.getOutOfBundleUnitLabel();
        if (outOfBundleUnitLabel != null) {
            stmt.bindString(7, outOfBundleUnitLabel);
        }
 
        String packageDescription = entity.getPackageDescription();
        if (packageDescription != null) {
            stmt.bindString(8, packageDescription);
        }
 
        String packageId = entity.getPackageId();
        if (packageId != null) {
            stmt.bindString(9, packageId);
        }
 
        String packageImage = entity.getPackageImage();
        if (packageImage != null) {
            stmt.bindString(10, packageImage);
        }
 
        String packageLabel = entity.getPackageLabel();
        if (packageLabel != null) {
            stmt.bindString(11, packageLabel);
        }
 
        String sizeImage = entity.getSizeImage();
        if (sizeImage != null) {
            stmt.bindString(12, sizeImage);
        }
 
        String sizeLabel = entity.getSizeLabel();
        if (sizeLabel != null) {
            stmt.bindString(13, sizeLabel);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, for the platform statement type. A change
     * to one must be mirrored in the other, parameter by parameter.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, Consumption entity) {
        stmt.clearBindings();
 
        stmt.bindString(1, entity.getMsisdn());
 
        String blockedImage = entity.getBlockedImage();
        if (blockedImage != null) {
            stmt.bindString(2, blockedImage);
        }
 
        java.lang.Double creditRemaining = entity.getCreditRemaining();
        if (creditRemaining != null) {
            stmt.bindDouble(3, creditRemaining);
        }
 
        String creditRemainingUnit = entity.getCreditRemainingUnit();
        if (creditRemainingUnit != null) {
            stmt.bindString(4, creditRemainingUnit);
        }
        stmt.bindLong(5, entity.getIsBlockedPackage() ? 1L: 0L);
 
        java.lang.Double outOfBundle = entity.getOutOfBundle();
        if (outOfBundle != null) {
            stmt.bindDouble(6, outOfBundle);
        }
 
        String outOfBundleUnitLabel = entity.getOutOfBundleUnitLabel();
        if (outOfBundleUnitLabel != null) {
            stmt.bindString(7, outOfBundleUnitLabel);
        }
 
        String packageDescription = entity.getPackageDescription();
        if (packageDescription != null) {
            stmt.bindString(8, packageDescription);
        }
 
        String packageId = entity.getPackageId();
        if (packageId != null) {
            stmt.bindString(9, packageId);
        }
 
        String packageImage = entity.getPackageImage();
        if (packageImage != null) {
            stmt.bindString(10, packageImage);
        }
 
        String packageLabel = entity.getPackageLabel();
        if (packageLabel != null) {
            stmt.bindString(11, packageLabel);
        }
 
        String sizeImage = entity.getSizeImage();
        if (sizeImage != null) {
            stmt.bindString(12, sizeImage);
        }
 
        String sizeLabel = entity.getSizeLabel();
        if (sizeLabel != null) {
            stmt.bindString(13, sizeLabel);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first entity column, so it is read at offset itself.
        return cursor.getString(offset + 0);
    }    

    @Override
    public Consumption readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, which lets the same code read a
        // joined query. With offset 4, creditRemaining is read from column 6 and sizeLabel from
        // column 16. The isNull checks turn NULL columns into null fields rather than a number or
        // an empty string.
        Consumption entity = new Consumption(
            cursor.getString(offset + 0), // msisdn
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // blockedImage
            cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2), // creditRemaining
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // creditRemainingUnit
            cursor.getShort(offset + 4) != 0, // isBlockedPackage
            cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5), // outOfBundle
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // outOfBundleUnitLabel
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // packageDescription
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // packageId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // packageImage
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // packageLabel
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // sizeImage
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // sizeLabel
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Consumption entity, int offset) {
        // Overwrites every column field of an existing instance in place, key included. The cached
        // balance-type list and the session are left unchanged.
        entity.setMsisdn(cursor.getString(offset + 0));
        entity.setBlockedImage(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreditRemaining(cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2));
        entity.setCreditRemainingUnit(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // getShort(...) != 0 turns the stored 1 or 0 back into a boolean; any non-zero value reads
        // as true.
        entity.setIsBlockedPackage(cursor.getShort(offset + 4) != 0);
        entity.setOutOfBundle(cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5));
        entity.setOutOfBundleUnitLabel(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPackageDescription(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPackageId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPackageImage(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPackageLabel(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSizeImage(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSizeLabel(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    @Override
    public final String updateKeyAfterInsert(Consumption entity, long rowId) {
        // The key is the msisdn text set before the insert, so the SQLite row id passed in is not
        // used.
        return entity.getMsisdn();
    }
    
    @Override
    public String getKey(Consumption entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getMsisdn();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Consumption entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /** @inheritdoc */
    @Override
    public final void attachEntity(Consumption entity) {
        // The base call runs first. Then the entity receives this DAO's session, from which
        // __setDaoSession also picks the DAO the entity uses for delete, update and refresh.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }
    
}
