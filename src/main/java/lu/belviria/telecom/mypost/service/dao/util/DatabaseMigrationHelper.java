/*
 * Opens the app's greenDAO database through the generated open helper and, when the schema version
 * goes up, rebuilds every listed table while keeping the data in columns that survive. The upgrade
 * callback first defers to the parent helper. It then hands the underlying Android database and
 * the full list of DAO classes to MigrationHelper.migrate, which copies, drops, recreates and
 * refills each table in turn.
 */
package lu.belviria.telecom.mypost.service.dao.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import lu.belviria.telecom.mypost.model.database.AccountDao;
import lu.belviria.telecom.mypost.model.database.AddressDao;
import lu.belviria.telecom.mypost.model.database.BalanceDetailDao;
import lu.belviria.telecom.mypost.model.database.BalanceTypeDao;
import lu.belviria.telecom.mypost.model.database.BarringsDao;
import lu.belviria.telecom.mypost.model.database.BarringsDetailDao;
import lu.belviria.telecom.mypost.model.database.BarringsDetailValuesDao;
import lu.belviria.telecom.mypost.model.database.ConsumptionDao;
import lu.belviria.telecom.mypost.model.database.DaoMaster;
import lu.belviria.telecom.mypost.model.database.DeliveryAddressDao;
import lu.belviria.telecom.mypost.model.database.DeliveryAddressListDao;
import lu.belviria.telecom.mypost.model.database.ErrorMessageDao;
import lu.belviria.telecom.mypost.model.database.ImageDao;
import lu.belviria.telecom.mypost.model.database.OfferBenefitDao;
import lu.belviria.telecom.mypost.model.database.OfferBenefitsImageDao;
import lu.belviria.telecom.mypost.model.database.OfferCommitmentDao;
import lu.belviria.telecom.mypost.model.database.OfferDao;
import lu.belviria.telecom.mypost.model.database.OfferGroupImageDao;
import lu.belviria.telecom.mypost.model.database.OfferImageDao;
import lu.belviria.telecom.mypost.model.database.OfferOptionsDao;
import lu.belviria.telecom.mypost.model.database.OfferOptionsRentPriceDao;
import lu.belviria.telecom.mypost.model.database.OfferOptionsSalePriceDao;
import lu.belviria.telecom.mypost.model.database.OfferPromotionDao;
import lu.belviria.telecom.mypost.model.database.OfferRentPriceDao;
import lu.belviria.telecom.mypost.model.database.OffersGroupDao;
import lu.belviria.telecom.mypost.model.database.OptionCategoryDao;
import lu.belviria.telecom.mypost.model.database.OptionDetailDao;
import lu.belviria.telecom.mypost.model.database.OptionGroupDetailDao;
import lu.belviria.telecom.mypost.model.database.OptionsGroupDao;
import lu.belviria.telecom.mypost.model.database.PaymentDao;
import lu.belviria.telecom.mypost.model.database.RecommitmentOfferDao;
import lu.belviria.telecom.mypost.model.database.RecommitmentOfferOptionsDao;
import lu.belviria.telecom.mypost.model.database.RequestSeenDao;
import lu.belviria.telecom.mypost.model.database.SggaAddressDao;
import lu.belviria.telecom.mypost.model.database.AdvantagesDao;
import lu.belviria.telecom.mypost.model.database.BillingAccountDao;
import lu.belviria.telecom.mypost.model.database.InvoiceDao;
import lu.belviria.telecom.mypost.model.database.AccountInvoiceDao;
import lu.belviria.telecom.mypost.model.database.InvoicePreferencesDao;
import lu.belviria.telecom.mypost.model.database.InvoiceSettingsDao;
import lu.belviria.telecom.mypost.model.database.RecommitmentEligibilityDao;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;

/**
 * Adds data-preserving migration on top of the generated helper's upgrade handling; onCreate is
 * not overridden, so creating a fresh database is left to the parent class.
 */
public class DatabaseMigrationHelper extends DaoMaster.OpenHelper {

    /**
     * Passes the context and database name unchanged to the parent helper, which owns opening the
     * database file.
     */
    public DatabaseMigrationHelper(Context context, String name) {
        super(context,name);
    }

    /**
     * Runs when the database is opened with an older stored schema version. The version numbers
     * reach only the parent call; the migration below is the same for any old/new pair, so every
     * upgrade goes through the full copy-and-rebuild.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // The parent's upgrade runs before the migration, so any schema change it makes is already
        // in place when the tables are copied.
        super.onUpgrade(db,oldVersion,newVersion);
        // getRawDatabase returns an Object, so this cast requires the helper to be backed by a
        // plain Android SQLiteDatabase; any other backing throws ClassCastException here. Only
        // tables of the listed DAO classes are migrated, and a DAO left out keeps its old table as
        // it was. A newly added entity's DAO has to be appended here for this migration to create
        // and fill its table.
        MigrationHelper.migrate(new StandardDatabase((SQLiteDatabase)db.getRawDatabase()),
                AccountDao.class,AddressDao.class,BalanceDetailDao.class,BalanceTypeDao.class,
                BarringsDao.class,BarringsDetailDao.class,BarringsDetailValuesDao.class,
                ConsumptionDao.class,DeliveryAddressDao.class,DeliveryAddressListDao.class,
                ErrorMessageDao.class,ImageDao.class,OfferDao.class,
                OfferBenefitDao.class,OfferBenefitsImageDao.class,OfferCommitmentDao.class,
                OfferGroupImageDao.class,OfferImageDao.class,OfferOptionsDao.class,
                OfferOptionsRentPriceDao.class,OfferOptionsSalePriceDao.class,OfferPromotionDao.class,
                OfferRentPriceDao.class,OffersGroupDao.class,OptionCategoryDao.class, OptionDetailDao.class,
                OptionGroupDetailDao.class,OptionsGroupDao.class,PaymentDao.class,RecommitmentOfferDao.class,
                RecommitmentOfferOptionsDao.class,RequestSeenDao.class,SggaAddressDao.class,
                AdvantagesDao.class,BillingAccountDao.class,InvoiceDao.class,AccountInvoiceDao.class,InvoicePreferencesDao.class,InvoiceSettingsDao.class,RecommitmentEligibilityDao.class);
    }
}
