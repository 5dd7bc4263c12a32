/*
 * Maps BalanceDetail objects to and from rows of the BALANCE_DETAIL SQLite table on top of
 * greenDAO's AbstractDao, which calls these methods during inserts, loads and updates. Each column
 * has one fixed index that four places share: the Properties constants, the column order in
 * createTable, the bindValues positions (index plus one, since statement parameters count from 1)
 * and the cursor reads in readEntity (offset plus index). Null-checked fields are bound only when
 * present and otherwise stay NULL after clearBindings. Three lazily built, cached queries load the
 * rows that belong to an OptionDetail or a BalanceType, and the stored DaoSession is handed to
 * each entity attached through this DAO.
 */
package lu.belviria.telecom.mypost.model.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "BALANCE_DETAIL".
*/
public class BalanceDetailDao extends AbstractDao<BalanceDetail, Long> {

    /**
     * Table name for this DAO; createTable and dropTable repeat the same name as a quoted literal
     * instead of using this constant, so the three must agree.
     */
    public static final String TABLENAME = "BALANCE_DETAIL";

    /**
     * Properties of entity BalanceDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument of each Property is its column index, which must equal the column's
         * position in createTable and in readEntity's offset arithmetic. Only this property has
         * the primary-key flag set, and it maps to the "_id" column rather than an upper-case
         * name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ClassTypeImage1 = new Property(1, String.class, "classTypeImage1", false, "CLASS_TYPE_IMAGE1");
        public final static Property ClassTypeImage2 = new Property(2, String.class, "classTypeImage2", false, "CLASS_TYPE_IMAGE2");
        public final static Property OptionStatus = new Property(3, String.class, "optionStatus", false, "OPTION_STATUS");
        public final static Property OptionStatusAvailable = new Property(4, String.class, "optionStatusAvailable", false, "OPTION_STATUS_AVAILABLE");
        /**
         * Links a row to its parent BalanceType, and _queryBalanceType_BalanceList filters on this
         * column; it is declared Long here but created NOT NULL and read with getLong without a
         * null check.
         */
        public final static Property BalanceTypeInternalId = new Property(5, Long.class, "balanceTypeInternalId", false, "BALANCE_TYPE_INTERNAL_ID");
        /**
         * Primitive int stored in a column whose name is the SQL keyword ORDER, which is one
         * reason every column name in createTable is quoted.
         */
        public final static Property Order = new Property(6, int.class, "order", false, "ORDER");
        public final static Property BalanceDescriptionLabel = new Property(7, String.class, "balanceDescriptionLabel", false, "BALANCE_DESCRIPTION_LABEL");
        public final static Property CatalogName = new Property(8, String.class, "catalogName", false, "CATALOG_NAME");
        public final static Property Code = new Property(9, String.class, "code", false, "CODE");
        public final static Property CurrentValue = new Property(10, Double.class, "currentValue", false, "CURRENT_VALUE");
        public final static Property CurrentValueToDisplay = new Property(11, String.class, "currentValueToDisplay", false, "CURRENT_VALUE_TO_DISPLAY");
        /**
         * Dates are held as INTEGER milliseconds since the epoch: bindValues stores getTime() and
         * readEntity rebuilds a Date from the long, so a Date 1500 ms after the epoch is stored as
         * 1500 and read back as the same instant.
         */
        public final static Property ExpirationDate = new Property(12, java.util.Date.class, "expirationDate", false, "EXPIRATION_DATE");
        public final static Property LastUpdateDate = new Property(13, java.util.Date.class, "lastUpdateDate", false, "LAST_UPDATE_DATE");
        public final static Property FupCurrentValue = new Property(14, Double.class, "fupCurrentValue", false, "FUP_CURRENT_VALUE");
        public final static Property FupDescriptionLabel = new Property(15, String.class, "fupDescriptionLabel", false, "FUP_DESCRIPTION_LABEL");
        public final static Property FupMaxValue = new Property(16, Double.class, "fupMaxValue", false, "FUP_MAX_VALUE");
        public final static Property FupStatus = new Property(17, String.class, "fupStatus", false, "FUP_STATUS");
        public final static Property BalanceGroup = new Property(18, String.class, "balanceGroup", false, "BALANCE_GROUP");
        public final static Property HelpLabel = new Property(19, String.class, "helpLabel", false, "HELP_LABEL");
        public final static Property MainDescriptionLabel = new Property(20, String.class, "mainDescriptionLabel", false, "MAIN_DESCRIPTION_LABEL");
        public final static Property MaxValue = new Property(21, Double.class, "maxValue", false, "MAX_VALUE");
        public final static Property MaxValueToDisplay = new Property(22, String.class, "maxValueToDisplay", false, "MAX_VALUE_TO_DISPLAY");
        public final static Property Size = new Property(23, String.class, "size", false, "SIZE");
        public final static Property SizeImage = new Property(24, String.class, "sizeImage", false, "SIZE_IMAGE");
        public final static Property Status = new Property(25, String.class, "status", false, "STATUS");
        public final static Property TitleLabel = new Property(26, String.class, "titleLabel", false, "TITLE_LABEL");
        public final static Property ShortTitleLabel = new Property(27, String.class, "shortTitleLabel", false, "SHORT_TITLE_LABEL");
        public final static Property Type = new Property(28, String.class, "type", false, "TYPE");
        public final static Property UnitLabel = new Property(29, String.class, "unitLabel", false, "UNIT_LABEL");
        public final static Property Msisdn = new Property(30, String.class, "msisdn", false, "MSISDN");
        /**
         * Stored as INTEGER 1 or 0; on read, any non-zero value becomes true.
         */
        public final static Property Throttled = new Property(31, boolean.class, "throttled", false, "THROTTLED");
        public final static Property FupCurrentValueToDisplay = new Property(32, String.class, "fupCurrentValueToDisplay", false, "FUP_CURRENT_VALUE_TO_DISPLAY");
        public final static Property FupMaxValueToDisplay = new Property(33, String.class, "fupMaxValueToDisplay", false, "FUP_MAX_VALUE_TO_DISPLAY");
        /**
         * Primitive int with a NOT NULL column, unlike the three step fields after it, which are
         * nullable text.
         */
        public final static Property StepMaxValue = new Property(34, int.class, "stepMaxValue", false, "STEP_MAX_VALUE");
        public final static Property StepMaxValueToDisplay = new Property(35, String.class, "stepMaxValueToDisplay", false, "STEP_MAX_VALUE_TO_DISPLAY");
        public final static Property StepMaxValues = new Property(36, String.class, "stepMaxValues", false, "STEP_MAX_VALUES");
        public final static Property StepPrices = new Property(37, String.class, "stepPrices", false, "STEP_PRICES");
    }

    /**
     * Cached compiled queries, each null until its _query method first runs and then reused for
     * the life of this DAO; every one is created while holding the lock on this DAO.
     */
    private Query<BalanceDetail> optionDetail_BalanceDetailAvailableListQuery;
    private Query<BalanceDetail> optionDetail_BalanceDetailListQuery;
    private Query<BalanceDetail> balanceType_BalanceListQuery;
    /**
     * Session given by the two-argument constructor and pushed into each attached entity; it stays
     * null when the one-argument constructor is used.
     */
    private DaoSession daoSession;


    /**
     * Builds the DAO without a session, so attachEntity will hand entities a null session.
     */
    public BalanceDetailDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Keeps its own reference to the session for attachEntity, in addition to passing it to the
     * base class.
     */
    public BalanceDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement becomes CREATE TABLE IF NOT EXISTS and does nothing when
        // the table already exists; without it SQLite reports an error for an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here fixes the index of every Property and the positions used by bindValues
        // and readEntity. NOT NULL marks exactly the fields that bindValues binds without a null
        // check, and "_id" as INTEGER PRIMARY KEY AUTOINCREMENT lets SQLite assign a new
        // increasing id whenever _id is inserted as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"BALANCE_DETAIL\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CLASS_TYPE_IMAGE1\" TEXT NOT NULL ," + // 1: classTypeImage1
                "\"CLASS_TYPE_IMAGE2\" TEXT NOT NULL ," + // 2: classTypeImage2
                "\"OPTION_STATUS\" TEXT NOT NULL ," + // 3: optionStatus
                "\"OPTION_STATUS_AVAILABLE\" TEXT NOT NULL ," + // 4: optionStatusAvailable
                "\"BALANCE_TYPE_INTERNAL_ID\" INTEGER NOT NULL ," + // 5: balanceTypeInternalId
                "\"ORDER\" INTEGER NOT NULL ," + // 6: order
                "\"BALANCE_DESCRIPTION_LABEL\" TEXT," + // 7: balanceDescriptionLabel
                "\"CATALOG_NAME\" TEXT," + // 8: catalogName
                "\"CODE\" TEXT," + // 9: code
                "\"CURRENT_VALUE\" REAL NOT NULL ," + // 10: currentValue
                "\"CURRENT_VALUE_TO_DISPLAY\" TEXT," + // 11: currentValueToDisplay
                "\"EXPIRATION_DATE\" INTEGER," + // 12: expirationDate
                "\"LAST_UPDATE_DATE\" INTEGER," + // 13: lastUpdateDate
                "\"FUP_CURRENT_VALUE\" REAL," + // 14: fupCurrentValue
                "\"FUP_DESCRIPTION_LABEL\" TEXT," + // 15: fupDescriptionLabel
                "\"FUP_MAX_VALUE\" REAL," + // 16: fupMaxValue
                "\"FUP_STATUS\" TEXT," + // 17: fupStatus
                "\"BALANCE_GROUP\" TEXT," + // 18: balanceGroup
                "\"HELP_LABEL\" TEXT," + // 19: helpLabel
                "\"MAIN_DESCRIPTION_LABEL\" TEXT," + // 20: mainDescriptionLabel
                "\"MAX_VALUE\" REAL," + // 21: maxValue
                "\"MAX_VALUE_TO_DISPLAY\" TEXT," + // 22: maxValueToDisplay
                "\"SIZE\" TEXT," + // 23: size
                "\"SIZE_IMAGE\" TEXT," + // 24: sizeImage
                "\"STATUS\" TEXT," + // 25: status
                "\"TITLE_LABEL\" TEXT," + // 26: titleLabel
                "\"SHORT_TITLE_LABEL\" TEXT," + // 27: shortTitleLabel
                "\"TYPE\" TEXT," + // 28: type
                "\"UNIT_LABEL\" TEXT," + // 29: unitLabel
                "\"MSISDN\" TEXT," + // 30: msisdn
                "\"THROTTLED\" INTEGER NOT NULL ," + // 31: throttled
                "\"FUP_CURRENT_VALUE_TO_DISPLAY\" TEXT," + // 32: fupCurrentValueToDisplay
                "\"FUP_MAX_VALUE_TO_DISPLAY\" TEXT," + // 33: fupMaxValueToDisplay
                "\"STEP_MAX_VALUE\" INTEGER NOT NULL ," + // 34: stepMaxValue
                "\"STEP_MAX_VALUE_TO_DISPLAY\" TEXT," + // 35: stepMaxValueToDisplay
                "\"STEP_MAX_VALUES\" TEXT," + // 36: stepMaxValues
                "\"STEP_PRICES\" TEXT);"); // 37: stepPrices
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Removes the table and all its rows; with ifExists a missing table is not an error.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BALANCE_DETAIL\"");
    }

    /**
     * Runs the base attach first, then stores this DAO's session in the entity, so every entity
     * attached here carries the session of the DAO that loaded or saved it.
     */
    @Override
    public final void attachEntity(BalanceDetail entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /**
     * Fills an insert or update statement from the entity. The parameter position is the column
     * index plus one, so stepPrices with index 37 is bound at 38. This must stay in step with the
     * SQLiteStatement overload below, which does the same work for the platform statement type.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, BalanceDetail entity) {
        // Clearing first is what makes skipped nulls work: a reused statement would otherwise keep
        // the previous entity's value at any position not bound this time, and a null field would
        // then store that old value.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, so the AUTOINCREMENT column receives a new id from
        // SQLite, which updateKeyAfterInsert then copies back into the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // These six columns are NOT NULL and are bound with no null branch, so the entity needs
        // values for them before it is written; Android's statement rejects a null string
        // argument.
        stmt.bindString(2, entity.getClassTypeImage1());
        stmt.bindString(3, entity.getClassTypeImage2());
        stmt.bindString(4, entity.getOptionStatus());
        stmt.bindString(5, entity.getOptionStatusAvailable());
        stmt.bindLong(6, entity.getBalanceTypeInternalId());
        stmt.bindLong(7, entity.getOrder());
 
        // From here on each nullable field is bound only when non-null, and a null leaves its
        // position unbound, which after clearBindings means the column gets NULL.
        String balanceDescriptionLabel = entity.getBalanceDescriptionLabel();
        if (balanceDescriptionLabel != null) {
            stmt.bindString(8, balanceDescriptionLabel);
        }
 
        String catalogName = entity.getCatalogName();
        if (catalogName != null) {
            stmt.bindString(9, catalogName);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(10, code);
        }
        // currentValue is a NOT NULL REAL and is always bound, while the fup and max doubles
        // further down are boxed and bound only when non-null.
        stmt.bindDouble(11, entity.getCurrentValue());
 
        String currentValueToDisplay = entity.getCurrentValueToDisplay();
        if (currentValueToDisplay != null) {
            stmt.bindString(12, currentValueToDisplay);
        }
 
        java.util.Date expirationDate = entity.getExpirationDate();
        if (expirationDate != null) {
            // Converts the Date to epoch milliseconds, the form that readEntity turns back into a
            // Date.
            stmt.bindLong(13, expirationDate.getTime());
        }
 
        java.util.Date lastUpdateDate = entity.getLastUpdateDate();
        if (lastUpdateDate != null) {
            stmt.bindLong(14, lastUpdateDate.getTime());
        }
 
        Double fupCurrentValue = entity.getFupCurrentValue();
        if (fupCurrentValue != null) {
            stmt.bindDouble(15, fupCurrentValue);
        }
 
        String fupDescriptionLabel = entity.getFupDescriptionLabel();
        if (fupDescriptionLabel != null) {
            stmt.bindString(16, fupDescriptionLabel);
        }
 
        Double fupMaxValue = entity.getFupMaxValue();
        if (fupMaxValue != null) {
            stmt.bindDouble(17, fupMaxValue);
        }
 
        String fupStatus = entity.getFupStatus();
        if (fupStatus != null) {
            stmt.bindString(18, fupStatus);
        }
 
        String balanceGroup = entity.getBalanceGroup();
        if (balanceGroup != null) {
            stmt.bindString(19, balanceGroup);
        }
 
        String helpLabel = entity.getHelpLabel();
        if (helpLabel != null) {
            stmt.bindString(20, helpLabel);
        }
 
        String mainDescriptionLabel = entity.getMainDescriptionLabel();
        if (mainDescriptionLabel != null) {
            stmt.bindString(21, mainDescriptionLabel);
        }
 
        Double maxValue = entity.getMaxValue();
        if (maxValue != null) {
            stmt.bindDouble(22, maxValue);
        }
 
        String maxValueToDisplay = entity.getMaxValueToDisplay();
        if (maxValueToDisplay != null) {
            stmt.bindString(23, maxValueToDisplay);
        }
 
        String size = entity.getSize();
        if (size != null) {
            stmt.bindString(24, size);
        }
 
        String sizeImage = entity.getSizeImage();
        if (sizeImage != null) {
            stmt.bindString(25, sizeImage);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(26, status);
        }
 
        String titleLabel = entity.getTitleLabel();
        if (titleLabel != null) {
            stmt.bindString(27, titleLabel);
        }
 
        String shortTitleLabel = entity.getShortTitleLabel();
        if (shortTitleLabel != null) {
            stmt.bindString(28, shortTitleLabel);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(29, type);
        }
 
        String unitLabel = entity.getUnitLabel();
        if (unitLabel != null) {
            stmt.bindString(30, unitLabel);
        }
 
        String msisdn = entity.getMsisdn();
        if (msisdn != null) {
            stmt.bindString(31, msisdn);
        }
        // SQLite has no boolean type, so true is written as 1 and false as 0.
        stmt.bindLong(32, entity.getThrottled() ? 1L: 0L);
 
        String fupCurrentValueToDisplay = entity.getFupCurrentValueToDisplay();
        if (fupCurrentValueToDisplay != null) {
            stmt.bindString(33, fupCurrentValueToDisplay);
        }
 
        String fupMaxValueToDisplay = entity.getFupMaxValueToDisplay();
        if (fupMaxValueToDisplay != null) {
            stmt.bindString(34, fupMaxValueToDisplay);
        }
        // stepMaxValue is NOT NULL and is bound directly as a long, between two nullable text
        // fields.
        stmt.bindLong(35, entity.getStepMaxValue());
 
        String stepMaxValueToDisplay = entity.getStepMaxValueToDisplay();
        if (stepMaxValueToDisplay != null) {
            stmt.bindString(36, stepMaxValueToDisplay);
        }
 
        String stepMaxValues = entity.getStepMaxValues();
        if (stepMaxValues != null) {
            stmt.bindString(37, stepMaxValues);
        }
 
        String stepPrices = entity.getStepPrices();
        if (stepPrices != null) {
            stmt.bindString(38, stepPrices);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload but for Android's SQLiteStatement; a column
     * change made in one overload must be made identically in the other, or the two write paths
     * will store different rows.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, BalanceDetail entity) {
        // Without this, fields skipped because they are null would keep the values bound for
        // whichever entity used this statement before.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getClassTypeImage1());
        stmt.bindString(3, entity.getClassTypeImage2());
        stmt.bindString(4, entity.getOptionStatus());
        stmt.bindString(5, entity.getOptionStatusAvailable());
        stmt.bindLong(6, entity.getBalanceTypeInternalId());
        stmt.bindLong(7, entity.getOrder());
 
        String balanceDescriptionLabel = entity.getBalanceDescriptionLabel();
        if (balanceDescriptionLabel != null) {
            stmt.bindString(8, balanceDescriptionLabel);
        }
 
        String catalogName = entity.getCatalogName();
        if (catalogName != null) {
            stmt.bindString(9, catalogName);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(10, code);
        }
        stmt.bindDouble(11, entity.getCurrentValue());
 
        String currentValueToDisplay = entity.getCurrentValueToDisplay();
        if (currentValueToDisplay != null) {
            stmt.bindString(12, currentValueToDisplay);
        }
 
        java.util.Date expirationDate = entity.getExpirationDate();
        if (expirationDate != null) {
            stmt.bindLong(13, expirationDate.getTime());
        }
 
        java.util.Date lastUpdateDate = entity.getLastUpdateDate();
        if (lastUpdateDate != null) {
            stmt.bindLong(14, lastUpdateDate.getTime());
        }
 
        Double fupCurrentValue = entity.getFupCurrentValue();
        if (fupCurrentValue != null) {
            stmt.bindDouble(15, fupCurrentValue);
        }
 
        String fupDescriptionLabel = entity.getFupDescriptionLabel();
        if (fupDescriptionLabel != null) {
            stmt.bindString(16, fupDescriptionLabel);
        }
 
        Double fupMaxValue = entity.getFupMaxValue();
        if (fupMaxValue != null) {
            stmt.bindDouble(17, fupMaxValue);
        }
 
        String fupStatus = entity.getFupStatus();
        if (fupStatus != null) {
            stmt.bindString(18, fupStatus);
        }
 
        String balanceGroup = entity.getBalanceGroup();
        if (balanceGroup != null) {
            stmt.bindString(19, balanceGroup);
        }
 
        String helpLabel = entity.getHelpLabel();
        if (helpLabel != null) {
            stmt.bindString(20, helpLabel);
        }
 
        String mainDescriptionLabel = entity.getMainDescriptionLabel();
        if (mainDescriptionLabel != null) {
            stmt.bindString(21, mainDescriptionLabel);
        }
 
        Double maxValue = entity.getMaxValue();
        if (maxValue != null) {
            stmt.bindDouble(22, maxValue);
        }
 
        String maxValueToDisplay = entity.getMaxValueToDisplay();
        if (maxValueToDisplay != null) {
            stmt.bindString(23, maxValueToDisplay);
        }
 
        String size = entity.getSize();
        if (size != null) {
            stmt.bindString(24, size);
        }
 
        String sizeImage = entity.getSizeImage();
        if (sizeImage != null) {
            stmt.bindString(25, sizeImage);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(26, status);
        }
 
        String titleLabel = entity.getTitleLabel();
        if (titleLabel != null) {
            stmt.bindString(27, titleLabel);
        }
 
        String shortTitleLabel = entity.getShortTitleLabel();
        if (shortTitleLabel != null) {
            stmt.bindString(28, shortTitleLabel);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(29, type);
        }
 
        String unitLabel = entity.getUnitLabel();
        if (unitLabel != null) {
            stmt.bindString(30, unitLabel);
        }
 
        String msisdn = entity.getMsisdn();
        if (msisdn != null) {
            stmt.bindString(31, msisdn);
        }
        stmt.bindLong(32, entity.getThrottled() ? 1L: 0L);
 
        String fupCurrentValueToDisplay = entity.getFupCurrentValueToDisplay();
        if (fupCurrentValueToDisplay != null) {
            stmt.bindString(33, fupCurrentValueToDisplay);
        }
 
        String fupMaxValueToDisplay = entity.getFupMaxValueToDisplay();
        if (fupMaxValueToDisplay != null) {
            stmt.bindString(34, fupMaxValueToDisplay);
        }
        stmt.bindLong(35, entity.getStepMaxValue());
 
        String stepMaxValueToDisplay = entity.getStepMaxValueToDisplay();
        if (stepMaxValueToDisplay != null) {
            stmt.bindString(36, stepMaxValueToDisplay);
        }
 
        String stepMaxValues = entity.getStepMaxValues();
        if (stepMaxValues != null) {
            stmt.bindString(37, stepMaxValues);
        }
 
        String stepPrices = entity.getStepPrices();
        if (stepPrices != null) {
            stmt.bindString(38, stepPrices);
        }
    }

    /**
     * Reads only the primary key, at offset + 0; a NULL _id yields null rather than a number.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from the current row. offset is the cursor column that holds _id, and
     * every other field is read at offset plus its index, so with offset 0 stepPrices comes from
     * column 37 and with offset 10 from column 47.
     */
    @Override
    public BalanceDetail readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order. NOT NULL columns are read directly, while
        // nullable ones check isNull first so that a NULL becomes Java null in the boxed and
        // String fields instead of whatever the cursor getter returns for NULL.
        BalanceDetail entity = new BalanceDetail( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // classTypeImage1
            cursor.getString(offset + 2), // classTypeImage2
            cursor.getString(offset + 3), // optionStatus
            cursor.getString(offset + 4), // optionStatusAvailable
            cursor.getLong(offset + 5), // balanceTypeInternalId
            cursor.getInt(offset + 6), // order
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // balanceDescriptionLabel
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // catalogName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // code
            cursor.getDouble(offset + 10), // currentValue
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // currentValueToDisplay
            cursor.isNull(offset + 12) ? null : new java.util.Date(cursor.getLong(offset + 12)), // expirationDate
            cursor.isNull(offset + 13) ? null : new java.util.Date(cursor.getLong(offset + 13)), // lastUpdateDate
            cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14), // fupCurrentValue
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // fupDescriptionLabel
            cursor.isNull(offset + 16) ? null : cursor.getDouble(offset + 16), // fupMaxValue
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // fupStatus
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // balanceGroup
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // helpLabel
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // mainDescriptionLabel
            cursor.isNull(offset + 21) ? null : cursor.getDouble(offset + 21), // maxValue
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // maxValueToDisplay
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // size
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // sizeImage
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // status
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // titleLabel
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // shortTitleLabel
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // type
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // unitLabel
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // msisdn
            cursor.getShort(offset + 31) != 0, // throttled
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // fupCurrentValueToDisplay
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // fupMaxValueToDisplay
            cursor.getInt(offset + 34), // stepMaxValue
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // stepMaxValueToDisplay
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // stepMaxValues
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37) // stepPrices
        );
        return entity;
    }
     
    /**
     * Refreshes an existing entity in place using the same column mapping as the constructor path;
     * every field is overwritten, and nullable fields become null when their column is NULL.
     */
    @Override
    public void readEntity(Cursor cursor, BalanceDetail entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setClassTypeImage1(cursor.getString(offset + 1));
        entity.setClassTypeImage2(cursor.getString(offset + 2));
        entity.setOptionStatus(cursor.getString(offset + 3));
        entity.setOptionStatusAvailable(cursor.getString(offset + 4));
        entity.setBalanceTypeInternalId(cursor.getLong(offset + 5));
        entity.setOrder(cursor.getInt(offset + 6));
        entity.setBalanceDescriptionLabel(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCatalogName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCode(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCurrentValue(cursor.getDouble(offset + 10));
        entity.setCurrentValueToDisplay(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setExpirationDate(cursor.isNull(offset + 12) ? null : new java.util.Date(cursor.getLong(offset + 12)));
        entity.setLastUpdateDate(cursor.isNull(offset + 13) ? null : new java.util.Date(cursor.getLong(offset + 13)));
        entity.setFupCurrentValue(cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14));
        entity.setFupDescriptionLabel(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setFupMaxValue(cursor.isNull(offset + 16) ? null : cursor.getDouble(offset + 16));
        entity.setFupStatus(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setBalanceGroup(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setHelpLabel(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setMainDescriptionLabel(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setMaxValue(cursor.isNull(offset + 21) ? null : cursor.getDouble(offset + 21));
        entity.setMaxValueToDisplay(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setSize(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setSizeImage(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setStatus(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setTitleLabel(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setShortTitleLabel(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setType(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setUnitLabel(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setMsisdn(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        // Any non-zero stored value reads as true, matching the 1 or 0 that bindValues writes.
        entity.setThrottled(cursor.getShort(offset + 31) != 0);
        entity.setFupCurrentValueToDisplay(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setFupMaxValueToDisplay(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setStepMaxValue(cursor.getInt(offset + 34));
        entity.setStepMaxValueToDisplay(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setStepMaxValues(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setStepPrices(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
     }
    
    /**
     * Called after an insert with the rowid SQLite assigned; because _id is INTEGER PRIMARY KEY,
     * that rowid is the id. For example, an entity inserted with a null id that SQLite gives row 7
     * ends up with getId() returning 7, and 7 is returned as its key.
     */
    @Override
    public final Long updateKeyAfterInsert(BalanceDetail entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * A null entity gives a null key instead of throwing.
     */
    @Override
    public Long getKey(BalanceDetail entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey this dereferences the entity, so it must not be null; an entity that has not
     * yet been inserted (id still null) reports false.
     */
    @Override
    public boolean hasKey(BalanceDetail entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets the base class run update and refresh operations for this entity type.
     */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    

    /** Internal query to resolve the "balanceDetailAvailableList" to-many relationship of OptionDetail. */
    public List<BalanceDetail> _queryOptionDetail_BalanceDetailAvailableList(String catalogName, String type, String optionStatusAvailable, String msisdn) {
        // The lock makes the one-time build safe when several threads make the first call at once;
        // only the check and build are guarded, and the query itself runs outside the lock.
        synchronized (this) {
            if (optionDetail_BalanceDetailAvailableListQuery == null) {
                QueryBuilder<BalanceDetail> queryBuilder = queryBuilder();
                // The null values are placeholders that create four positional parameters,
                // numbered 0 to 3 in the order these where calls appear; the conditions are
                // combined, so a row must match all four.
                queryBuilder.where(Properties.CatalogName.eq(null));
                queryBuilder.where(Properties.Type.eq(null));
                queryBuilder.where(Properties.OptionStatusAvailable.eq(null));
                queryBuilder.where(Properties.Msisdn.eq(null));
                // T is the alias the query builder gives this table, so results come back in
                // ascending _id order.
                queryBuilder.orderRaw("T.\"_id\" ASC");
                optionDetail_BalanceDetailAvailableListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns the query instance for the calling thread with its parameters
        // reset, so every call must set all four parameters, and setting them here does not
        // disturb other threads using the same cached query.
        Query<BalanceDetail> query = optionDetail_BalanceDetailAvailableListQuery.forCurrentThread();
        // Parameter indices follow the order of the where calls above: 0 catalogName, 1 type, 2
        // optionStatusAvailable, 3 msisdn.
        query.setParameter(0, catalogName);
        query.setParameter(1, type);
        query.setParameter(2, optionStatusAvailable);
        query.setParameter(3, msisdn);
        return query.list();
    }

    /** Internal query to resolve the "balanceDetailList" to-many relationship of OptionDetail. */
    public List<BalanceDetail> _queryOptionDetail_BalanceDetailList(String catalogName, String type, String optionStatus, String msisdn) {
        // Same pattern as the method above but compares OPTION_STATUS instead of
        // OPTION_STATUS_AVAILABLE, so the two lists of an OptionDetail differ only in which status
        // column must equal the given value.
        synchronized (this) {
            if (optionDetail_BalanceDetailListQuery == null) {
                QueryBuilder<BalanceDetail> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.CatalogName.eq(null));
                queryBuilder.where(Properties.Type.eq(null));
                // The third placeholder compares optionStatus here; setParameter(2, ...) below
                // fills it.
                queryBuilder.where(Properties.OptionStatus.eq(null));
                queryBuilder.where(Properties.Msisdn.eq(null));
                queryBuilder.orderRaw("T.\"_id\" ASC");
                optionDetail_BalanceDetailListQuery = queryBuilder.build();
            }
        }
        Query<BalanceDetail> query = optionDetail_BalanceDetailListQuery.forCurrentThread();
        query.setParameter(0, catalogName);
        query.setParameter(1, type);
        query.setParameter(2, optionStatus);
        query.setParameter(3, msisdn);
        return query.list();
    }

    /** Internal query to resolve the "balanceList" to-many relationship of BalanceType. */
    public List<BalanceDetail> _queryBalanceType_BalanceList(Long balanceTypeInternalId) {
        // Single-parameter version that selects the rows whose BALANCE_TYPE_INTERNAL_ID equals the
        // given BalanceType id, with the same lazy, locked build of the cached query.
        synchronized (this) {
            if (balanceType_BalanceListQuery == null) {
                QueryBuilder<BalanceDetail> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.BalanceTypeInternalId.eq(null));
                queryBuilder.orderRaw("T.\"_id\" ASC");
                balanceType_BalanceListQuery = queryBuilder.build();
            }
        }
        Query<BalanceDetail> query = balanceType_BalanceListQuery.forCurrentThread();
        // Parameter 0 is the only placeholder, created by the eq(null) in the builder above.
        query.setParameter(0, balanceTypeInternalId);
        return query.list();
    }
 
}
