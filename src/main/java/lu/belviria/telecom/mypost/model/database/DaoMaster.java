/*
 * Ties the package's table DAOs into one schema at version SCHEMA_VERSION. createAllTables and
 * dropAllTables call each DAO's static create or drop method in a fixed list. OpenHelper runs the
 * create list for a new database, and DevOpenHelper rebuilds everything on an upgrade. The
 * constructor registers every DAO class with the base class, and each new DaoSession receives the
 * resulting config map; sessions then hand out the DAOs, as Consumption's calls to
 * getConsumptionDao and getBalanceTypeDao show. Adding a table means adding its DAO to all three
 * lists: create, drop and register.
 */
package lu.belviria.telecom.mypost.model.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.database.StandardDatabase;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both the base class and every OpenHelper. When an on-disk database carries a lower
     * version, opening it through a helper calls onUpgrade, so raising this number is what
     * triggers the upgrade path on existing databases.
     */
    public static final int SCHEMA_VERSION = 52;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // The calls run one after another. With ifNotExists true, tables that already exist are
        // skipped and missing ones are created; with false, the first existing table throws and
        // the remaining tables are not created.
        AccountDao.createTable(db, ifNotExists);
        AddressDao.createTable(db, ifNotExists);
        BalanceDetailDao.createTable(db, ifNotExists);
        BalanceTypeDao.createTable(db, ifNotExists);
        BarringsDao.createTable(db, ifNotExists);
        BarringsDetailDao.createTable(db, ifNotExists);
        BarringsDetailValuesDao.createTable(db, ifNotExists);
        ConsumptionDao.createTable(db, ifNotExists);
        DeliveryAddressDao.createTable(db, ifNotExists);
        DeliveryAddressListDao.createTable(db, ifNotExists);
        ErrorMessageDao.createTable(db, ifNotExists);
        ImageDao.createTable(db, ifNotExists);
        OfferDao.createTable(db, ifNotExists);
        OfferBenefitDao.createTable(db, ifNotExists);
        OfferBenefitsImageDao.createTable(db, ifNotExists);
        OfferCommitmentDao.createTable(db, ifNotExists);
        OfferGroupImageDao.createTable(db, ifNotExists);
        OfferImageDao.createTable(db, ifNotExists);
        OfferOptionsDao.createTable(db, ifNotExists);
        OfferOptionsRentPriceDao.createTable(db, ifNotExists);
        OfferOptionsSalePriceDao.createTable(db, ifNotExists);
        OfferPromotionDao.createTable(db, ifNotExists);
        OfferRentPriceDao.createTable(db, ifNotExists);
        OffersGroupDao.createTable(db, ifNotExists);
        OptionCategoryDao.createTable(db, ifNotExists);
        OptionDetailDao.createTable(db, ifNotExists);
        OptionGroupDetailDao.createTable(db, ifNotExists);
        OptionsGroupDao.createTable(db, ifNotExists);
        PaymentDao.createTable(db, ifNotExists);
        RecommitmentOfferDao.createTable(db, ifNotExists);
        RecommitmentOfferOptionsDao.createTable(db, ifNotExists);
        RequestSeenDao.createTable(db, ifNotExists);
        SggaAddressDao.createTable(db, ifNotExists);
        AdvantagesDao.createTable(db, ifNotExists);
        BillingAccountDao.createTable(db, ifNotExists);
        InvoiceDao.createTable(db, ifNotExists);
        AccountInvoiceDao.createTable(db, ifNotExists);
        InvoicePreferencesDao.createTable(db, ifNotExists);
        InvoiceSettingsDao.createTable(db, ifNotExists);
        RecommitmentEligibilityDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // Each DAO drops only its own table. With ifExists false, a missing table throws and stops
        // the remaining drops.
        AccountDao.dropTable(db, ifExists);
        AddressDao.dropTable(db, ifExists);
        BalanceDetailDao.dropTable(db, ifExists);
        BalanceTypeDao.dropTable(db, ifExists);
        BarringsDao.dropTable(db, ifExists);
        BarringsDetailDao.dropTable(db, ifExists);
        BarringsDetailValuesDao.dropTable(db, ifExists);
        ConsumptionDao.dropTable(db, ifExists);
        DeliveryAddressDao.dropTable(db, ifExists);
        DeliveryAddressListDao.dropTable(db, ifExists);
        ErrorMessageDao.dropTable(db, ifExists);
        ImageDao.dropTable(db, ifExists);
        OfferDao.dropTable(db, ifExists);
        OfferBenefitDao.dropTable(db, ifExists);
        OfferBenefitsImageDao.dropTable(db, ifExists);
        OfferCommitmentDao.dropTable(db, ifExists);
        OfferGroupImageDao.dropTable(db, ifExists);
        OfferImageDao.dropTable(db, ifExists);
        OfferOptionsDao.dropTable(db, ifExists);
        OfferOptionsRentPriceDao.dropTable(db, ifExists);
        OfferOptionsSalePriceDao.dropTable(db, ifExists);
        OfferPromotionDao.dropTable(db, ifExists);
        OfferRentPriceDao.dropTable(db, ifExists);
        OffersGroupDao.dropTable(db, ifExists);
        OptionCategoryDao.dropTable(db, ifExists);
        OptionDetailDao.dropTable(db, ifExists);
        OptionGroupDetailDao.dropTable(db, ifExists);
        OptionsGroupDao.dropTable(db, ifExists);
        PaymentDao.dropTable(db, ifExists);
        RecommitmentOfferDao.dropTable(db, ifExists);
        RecommitmentOfferOptionsDao.dropTable(db, ifExists);
        RequestSeenDao.dropTable(db, ifExists);
        SggaAddressDao.dropTable(db, ifExists);
        AdvantagesDao.dropTable(db, ifExists);
        BillingAccountDao.dropTable(db, ifExists);
        InvoiceDao.dropTable(db, ifExists);
        AccountInvoiceDao.dropTable(db, ifExists);
        InvoicePreferencesDao.dropTable(db, ifExists);
        InvoiceSettingsDao.dropTable(db, ifExists);
        RecommitmentEligibilityDao.dropTable(db, ifExists);
    }
    
    /**
     * Fixes the helper to SCHEMA_VERSION so callers supply only a context and a file name.
     * Creation is defined here; subclasses such as DevOpenHelper supply the upgrade step.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false is used here because a brand-new database has no tables, so CREATE TABLE
            // without IF NOT EXISTS is expected to succeed, and any leftover table would surface
            // as an error.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // true tolerates tables that the old schema may not have had; onCreate then builds the
            // current schema from scratch. Every stored row is lost, whatever the two version
            // numbers are.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the platform database in greenDAO's Database interface so both constructors share
        // one path.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // The base class keeps db and the version. Each registerDaoClass call then adds one DAO's
        // config to daoConfigMap, from which sessions build their DAOs.
        super(db, SCHEMA_VERSION);
        registerDaoClass(AccountDao.class);
        registerDaoClass(AddressDao.class);
        registerDaoClass(BalanceDetailDao.class);
        registerDaoClass(BalanceTypeDao.class);
        registerDaoClass(BarringsDao.class);
        registerDaoClass(BarringsDetailDao.class);
        registerDaoClass(BarringsDetailValuesDao.class);
        registerDaoClass(ConsumptionDao.class);
        registerDaoClass(DeliveryAddressDao.class);
        registerDaoClass(DeliveryAddressListDao.class);
        registerDaoClass(ErrorMessageDao.class);
        registerDaoClass(ImageDao.class);
        registerDaoClass(OfferDao.class);
        registerDaoClass(OfferBenefitDao.class);
        registerDaoClass(OfferBenefitsImageDao.class);
        registerDaoClass(OfferCommitmentDao.class);
        registerDaoClass(OfferGroupImageDao.class);
        registerDaoClass(OfferImageDao.class);
        registerDaoClass(OfferOptionsDao.class);
        registerDaoClass(OfferOptionsRentPriceDao.class);
        registerDaoClass(OfferOptionsSalePriceDao.class);
        registerDaoClass(OfferPromotionDao.class);
        registerDaoClass(OfferRentPriceDao.class);
        registerDaoClass(OffersGroupDao.class);
        registerDaoClass(OptionCategoryDao.class);
        registerDaoClass(OptionDetailDao.class);
        registerDaoClass(OptionGroupDetailDao.class);
        registerDaoClass(OptionsGroupDao.class);
        registerDaoClass(PaymentDao.class);
        registerDaoClass(RecommitmentOfferDao.class);
        registerDaoClass(RecommitmentOfferOptionsDao.class);
        registerDaoClass(RequestSeenDao.class);
        registerDaoClass(SggaAddressDao.class);
        registerDaoClass(AdvantagesDao.class);
        registerDaoClass(BillingAccountDao.class);
        registerDaoClass(InvoiceDao.class);
        registerDaoClass(AccountInvoiceDao.class);
        registerDaoClass(InvoicePreferencesDao.class);
        registerDaoClass(InvoiceSettingsDao.class);
        registerDaoClass(RecommitmentEligibilityDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // Defaults to a session-scoped identity scope, so within one session, loading the same key
        // twice returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose the scope, for example IdentityScopeType.None to turn off
        // per-session entity caching.
        return new DaoSession(db, type, daoConfigMap);
    }

    public static DaoSession newDevSession(Context context,String name) {
        // Opens the database through DevOpenHelper, so on a schema version change every table is
        // dropped as the database opens. getWritableDb runs onCreate or onUpgrade as needed before
        // the session is built.
        Database db = new DaoMaster.DevOpenHelper(context, name).getWritableDb();
        return new DaoMaster(db).newSession();
    }

}
