/*
 * Builds and holds one greenDAO session over a single Database: for each of 40 entity types it
 * copies that type's DaoConfig from a caller-supplied map, gives the copy an identity scope of the
 * requested type, wraps it in that entity's DAO and registers the DAO under the entity class.
 * Construction runs in three fixed passes: configs first, then DAOs, then registration. The order
 * matters because each DAO is built from its finished config, and registration needs the finished
 * DAO. The configs stay as fields so clear() can empty every identity scope at once, while the
 * getters hand out the DAOs built here for the life of the session.
 */
package lu.belviria.telecom.mypost.model.database;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/** 
 * Master of DAO: knows all DAOs.
*/
public class DaoSession extends AbstractDaoSession {

    /**
     * One config per entity type, each a session-owned copy of the map entry taken in the
     * constructor. It carries this session's identity scope, which is why clear() works through
     * these fields rather than through the DAOs. This list must stay in step with the DAO fields
     * below and with the clear() calls: a type added here but left out of clear() keeps its cached
     * objects after a clear.
     */
    private final DaoConfig accountDaoConfig;
    private final DaoConfig addressDaoConfig;
    private final DaoConfig balanceDetailDaoConfig;
    private final DaoConfig balanceTypeDaoConfig;
    private final DaoConfig barringsDaoConfig;
    private final DaoConfig barringsDetailDaoConfig;
    private final DaoConfig barringsDetailValuesDaoConfig;
    private final DaoConfig consumptionDaoConfig;
    private final DaoConfig deliveryAddressDaoConfig;
    private final DaoConfig deliveryAddressListDaoConfig;
    private final DaoConfig errorMessageDaoConfig;
    private final DaoConfig imageDaoConfig;
    private final DaoConfig offerBenefitDaoConfig;
    private final DaoConfig offerBenefitsImageDaoConfig;
    private final DaoConfig offerCommitmentDaoConfig;
    private final DaoConfig offerDaoConfig;
    private final DaoConfig offerGroupImageDaoConfig;
    private final DaoConfig offerImageDaoConfig;
    private final DaoConfig offerOptionsDaoConfig;
    private final DaoConfig offerOptionsRentPriceDaoConfig;
    private final DaoConfig offerOptionsSalePriceDaoConfig;
    private final DaoConfig offerPromotionDaoConfig;
    private final DaoConfig offerRentPriceDaoConfig;
    private final DaoConfig offersGroupDaoConfig;
    private final DaoConfig optionCategoryDaoConfig;
    private final DaoConfig optionDetailDaoConfig;
    private final DaoConfig optionGroupDetailDaoConfig;
    private final DaoConfig optionsGroupDaoConfig;
    private final DaoConfig paymentDaoConfig;
    private final DaoConfig recommitmentOfferDaoConfig;
    private final DaoConfig recommitmentOfferOptionsDaoConfig;
    private final DaoConfig requestSeenDaoConfig;
    private final DaoConfig sggaAddressDaoConfig;
    private final DaoConfig advantagesDaoConfig;
    private final DaoConfig billingAccountDaoConfig;
    private final DaoConfig invoiceDaoConfig;
    private final DaoConfig accountInvoiceDaoConfig;
    private final DaoConfig invoicePreferencesDaoConfig;
    private final DaoConfig invoiceSettingsDaoConfig;
    private final DaoConfig recommitmentEligibilityDaoConfig;

    /**
     * One DAO per entity type, each built over the matching config field and this session, and
     * final so a getter returns the same instance on every call. Every DAO here is also registered
     * under its entity class, which lets the inherited generic calls of AbstractDaoSession find it
     * from an entity object or class alone.
     */
    private final AccountDao accountDao;
    private final AddressDao addressDao;
    private final BalanceDetailDao balanceDetailDao;
    private final BalanceTypeDao balanceTypeDao;
    private final BarringsDao barringsDao;
    private final BarringsDetailDao barringsDetailDao;
    private final BarringsDetailValuesDao barringsDetailValuesDao;
    private final ConsumptionDao consumptionDao;
    private final DeliveryAddressDao deliveryAddressDao;
    private final DeliveryAddressListDao deliveryAddressListDao;
    private final ErrorMessageDao errorMessageDao;
    private final ImageDao imageDao;
    private final OfferBenefitDao offerBenefitDao;
    private final OfferBenefitsImageDao offerBenefitsImageDao;
    private final OfferCommitmentDao offerCommitmentDao;
    private final OfferDao offerDao;
    private final OfferGroupImageDao offerGroupImageDao;
    private final OfferImageDao offerImageDao;
    private final OfferOptionsDao offerOptionsDao;
    private final OfferOptionsRentPriceDao offerOptionsRentPriceDao;
    private final OfferOptionsSalePriceDao offerOptionsSalePriceDao;
    private final OfferPromotionDao offerPromotionDao;
    private final OfferRentPriceDao offerRentPriceDao;
    private final OffersGroupDao offersGroupDao;
    private final OptionCategoryDao optionCategoryDao;
    private final OptionDetailDao optionDetailDao;
    private final OptionGroupDetailDao optionGroupDetailDao;
    private final OptionsGroupDao optionsGroupDao;
    private final PaymentDao paymentDao;
    private final RecommitmentOfferDao recommitmentOfferDao;
    private final RecommitmentOfferOptionsDao recommitmentOfferOptionsDao;
    private final RequestSeenDao requestSeenDao;
    private final SggaAddressDao sggaAddressDao;
    private final AdvantagesDao advantagesDao;
    private final BillingAccountDao billingAccountDao;
    private final InvoiceDao invoiceDao;
    private final AccountInvoiceDao accountInvoiceDao;
    private final InvoicePreferencesDao invoicePreferencesDao;
    private final InvoiceSettingsDao invoiceSettingsDao;
    private final RecommitmentEligibilityDao recommitmentEligibilityDao;

    /**
     * Builds one config and one DAO for each of the 33 entity types, all sharing the same db and
     * identity scope type. daoConfigMap must hold an entry keyed by every DAO class used below; a
     * missing key makes get() return null, and clone() is then called on that null.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Java runs the super constructor before any other statement, so the database handle is in
        // place before any config or DAO is made. The base session keeps this handle and the
        // class-to-DAO registry that registerDao fills at the end.
        super(db);

        // The per-session config is stored from the result of clone(), and later steps act on
        // that result, not on the map entry.
        accountDaoConfig = daoConfigMap.get(AccountDao.class).clone();
        // The scope is set on the copy before its DAO is built, because greenDAO's AbstractDao
        // takes the scope from its config when constructed; a DAO made before this call would run
        // with no cache. The same type is applied to all 40 configs. With
        // IdentityScopeType.Session each entity type gets its own cache of loaded objects keyed by
        // primary key, and with None no objects are cached.
        accountDaoConfig.initIdentityScope(type);

        // Each block reads only its own map entry and passes the same type, so the blocks are
        // independent and their order only decides which missing key is hit first. For example, if
        // the map had no AddressDao.class entry, the Account config would already be built when
        // this line throws, and the exception would leave no usable session.
        addressDaoConfig = daoConfigMap.get(AddressDao.class).clone();
        addressDaoConfig.initIdentityScope(type);

        balanceDetailDaoConfig = daoConfigMap.get(BalanceDetailDao.class).clone();
        balanceDetailDaoConfig.initIdentityScope(type);

        balanceTypeDaoConfig = daoConfigMap.get(BalanceTypeDao.class).clone();
        balanceTypeDaoConfig.initIdentityScope(type);

        barringsDaoConfig = daoConfigMap.get(BarringsDao.class).clone();
        barringsDaoConfig.initIdentityScope(type);

        barringsDetailDaoConfig = daoConfigMap.get(BarringsDetailDao.class).clone();
        barringsDetailDaoConfig.initIdentityScope(type);

        barringsDetailValuesDaoConfig = daoConfigMap.get(BarringsDetailValuesDao.class).clone();
        barringsDetailValuesDaoConfig.initIdentityScope(type);

        consumptionDaoConfig = daoConfigMap.get(ConsumptionDao.class).clone();
        consumptionDaoConfig.initIdentityScope(type);

        deliveryAddressDaoConfig = daoConfigMap.get(DeliveryAddressDao.class).clone();
        deliveryAddressDaoConfig.initIdentityScope(type);

        deliveryAddressListDaoConfig = daoConfigMap.get(DeliveryAddressListDao.class).clone();
        deliveryAddressListDaoConfig.initIdentityScope(type);

        errorMessageDaoConfig = daoConfigMap.get(ErrorMessageDao.class).clone();
        errorMessageDaoConfig.initIdentityScope(type);

        imageDaoConfig = daoConfigMap.get(ImageDao.class).clone();
        imageDaoConfig.initIdentityScope(type);

        // The Offer config is set up here, ahead of OfferBenefit, even though its field and its
        // DAO come later in their lists. Since the blocks do not depend on one another, this
        // difference in order has no effect on the result.
        offerDaoConfig = daoConfigMap.get(OfferDao.class).clone();
        offerDaoConfig.initIdentityScope(type);

        offerBenefitDaoConfig = daoConfigMap.get(OfferBenefitDao.class).clone();
        offerBenefitDaoConfig.initIdentityScope(type);

        offerBenefitsImageDaoConfig = daoConfigMap.get(OfferBenefitsImageDao.class).clone();
        offerBenefitsImageDaoConfig.initIdentityScope(type);

        offerCommitmentDaoConfig = daoConfigMap.get(OfferCommitmentDao.class).clone();
        offerCommitmentDaoConfig.initIdentityScope(type);

        offerGroupImageDaoConfig = daoConfigMap.get(OfferGroupImageDao.class).clone();
        offerGroupImageDaoConfig.initIdentityScope(type);

        offerImageDaoConfig = daoConfigMap.get(OfferImageDao.class).clone();
        offerImageDaoConfig.initIdentityScope(type);

        offerOptionsDaoConfig = daoConfigMap.get(OfferOptionsDao.class).clone();
        offerOptionsDaoConfig.initIdentityScope(type);

        offerOptionsRentPriceDaoConfig = daoConfigMap.get(OfferOptionsRentPriceDao.class).clone();
        offerOptionsRentPriceDaoConfig.initIdentityScope(type);

        offerOptionsSalePriceDaoConfig = daoConfigMap.get(OfferOptionsSalePriceDao.class).clone();
        offerOptionsSalePriceDaoConfig.initIdentityScope(type);

        offerPromotionDaoConfig = daoConfigMap.get(OfferPromotionDao.class).clone();
        offerPromotionDaoConfig.initIdentityScope(type);

        offerRentPriceDaoConfig = daoConfigMap.get(OfferRentPriceDao.class).clone();
        offerRentPriceDaoConfig.initIdentityScope(type);

        offersGroupDaoConfig = daoConfigMap.get(OffersGroupDao.class).clone();
        offersGroupDaoConfig.initIdentityScope(type);

        optionCategoryDaoConfig = daoConfigMap.get(OptionCategoryDao.class).clone();
        optionCategoryDaoConfig.initIdentityScope(type);

        optionDetailDaoConfig = daoConfigMap.get(OptionDetailDao.class).clone();
        optionDetailDaoConfig.initIdentityScope(type);

        optionGroupDetailDaoConfig = daoConfigMap.get(OptionGroupDetailDao.class).clone();
        optionGroupDetailDaoConfig.initIdentityScope(type);

        optionsGroupDaoConfig = daoConfigMap.get(OptionsGroupDao.class).clone();
        optionsGroupDaoConfig.initIdentityScope(type);

        paymentDaoConfig = daoConfigMap.get(PaymentDao.class).clone();
        paymentDaoConfig.initIdentityScope(type);

        recommitmentOfferDaoConfig = daoConfigMap.get(RecommitmentOfferDao.class).clone();
        recommitmentOfferDaoConfig.initIdentityScope(type);

        // RecommitmentOfferOptions gets a config separate from OfferOptions: types with similar
        // names share no config or scope, since each lookup uses a distinct DAO class as its key.
        recommitmentOfferOptionsDaoConfig = daoConfigMap.get(RecommitmentOfferOptionsDao.class).clone();
        recommitmentOfferOptionsDaoConfig.initIdentityScope(type);

        requestSeenDaoConfig = daoConfigMap.get(RequestSeenDao.class).clone();
        requestSeenDaoConfig.initIdentityScope(type);

        // SggaAddress follows the same pattern as every other type. The map must be keyed by
        // SggaAddressDao.class, the DAO class, not by the entity class used later in registerDao.
        sggaAddressDaoConfig = daoConfigMap.get(SggaAddressDao.class).clone();
        sggaAddressDaoConfig.initIdentityScope(type);

        advantagesDaoConfig = daoConfigMap.get(AdvantagesDao.class).clone();
        advantagesDaoConfig.initIdentityScope(type);

        billingAccountDaoConfig = daoConfigMap.get(BillingAccountDao.class).clone();
        billingAccountDaoConfig.initIdentityScope(type);

        invoiceDaoConfig = daoConfigMap.get(InvoiceDao.class).clone();
        invoiceDaoConfig.initIdentityScope(type);

        accountInvoiceDaoConfig = daoConfigMap.get(AccountInvoiceDao.class).clone();
        accountInvoiceDaoConfig.initIdentityScope(type);

        invoicePreferencesDaoConfig = daoConfigMap.get(InvoicePreferencesDao.class).clone();
        invoicePreferencesDaoConfig.initIdentityScope(type);

        invoiceSettingsDaoConfig = daoConfigMap.get(InvoiceSettingsDao.class).clone();
        invoiceSettingsDaoConfig.initIdentityScope(type);

        // This is the last of the 40 config blocks; once it returns, every config field holds a
        // scoped, session-owned copy, which is the state the DAO pass below relies on.
        recommitmentEligibilityDaoConfig = daoConfigMap.get(RecommitmentEligibilityDao.class).clone();
        recommitmentEligibilityDaoConfig.initIdentityScope(type);

        // DAOs are built only after all configs are ready, each from its own field. Using the
        // field rather than a fresh map lookup matters, because only the field's copy has the
        // scope set above. Passing this gives each DAO a link back to the session that created it.
        accountDao = new AccountDao(accountDaoConfig, this);
        addressDao = new AddressDao(addressDaoConfig, this);
        balanceDetailDao = new BalanceDetailDao(balanceDetailDaoConfig, this);
        balanceTypeDao = new BalanceTypeDao(balanceTypeDaoConfig, this);
        barringsDao = new BarringsDao(barringsDaoConfig, this);
        barringsDetailDao = new BarringsDetailDao(barringsDetailDaoConfig, this);
        barringsDetailValuesDao = new BarringsDetailValuesDao(barringsDetailValuesDaoConfig, this);
        consumptionDao = new ConsumptionDao(consumptionDaoConfig, this);
        deliveryAddressDao = new DeliveryAddressDao(deliveryAddressDaoConfig, this);
        deliveryAddressListDao = new DeliveryAddressListDao(deliveryAddressListDaoConfig, this);
        errorMessageDao = new ErrorMessageDao(errorMessageDaoConfig, this);
        imageDao = new ImageDao(imageDaoConfig, this);
        offerBenefitDao = new OfferBenefitDao(offerBenefitDaoConfig, this);
        offerBenefitsImageDao = new OfferBenefitsImageDao(offerBenefitsImageDaoConfig, this);
        offerCommitmentDao = new OfferCommitmentDao(offerCommitmentDaoConfig, this);
        // Offer's DAO is created after OfferCommitment's here, matching the field order. Each
        // constructor call is given only its own config and the session, so this order is free to
        // differ from the config pass.
        offerDao = new OfferDao(offerDaoConfig, this);
        offerGroupImageDao = new OfferGroupImageDao(offerGroupImageDaoConfig, this);
        offerImageDao = new OfferImageDao(offerImageDaoConfig, this);
        offerOptionsDao = new OfferOptionsDao(offerOptionsDaoConfig, this);
        offerOptionsRentPriceDao = new OfferOptionsRentPriceDao(offerOptionsRentPriceDaoConfig, this);
        offerOptionsSalePriceDao = new OfferOptionsSalePriceDao(offerOptionsSalePriceDaoConfig, this);
        offerPromotionDao = new OfferPromotionDao(offerPromotionDaoConfig, this);
        offerRentPriceDao = new OfferRentPriceDao(offerRentPriceDaoConfig, this);
        offersGroupDao = new OffersGroupDao(offersGroupDaoConfig, this);
        optionCategoryDao = new OptionCategoryDao(optionCategoryDaoConfig, this);
        optionDetailDao = new OptionDetailDao(optionDetailDaoConfig, this);
        optionGroupDetailDao = new OptionGroupDetailDao(optionGroupDetailDaoConfig, this);
        optionsGroupDao = new OptionsGroupDao(optionsGroupDaoConfig, this);
        paymentDao = new PaymentDao(paymentDaoConfig, this);
        recommitmentOfferDao = new RecommitmentOfferDao(recommitmentOfferDaoConfig, this);
        recommitmentOfferOptionsDao = new RecommitmentOfferOptionsDao(recommitmentOfferOptionsDaoConfig, this);
        requestSeenDao = new RequestSeenDao(requestSeenDaoConfig, this);
        sggaAddressDao = new SggaAddressDao(sggaAddressDaoConfig, this);
        advantagesDao = new AdvantagesDao(advantagesDaoConfig, this);
        billingAccountDao = new BillingAccountDao(billingAccountDaoConfig, this);
        invoiceDao = new InvoiceDao(invoiceDaoConfig, this);
        accountInvoiceDao = new AccountInvoiceDao(accountInvoiceDaoConfig, this);
        invoicePreferencesDao = new InvoicePreferencesDao(invoicePreferencesDaoConfig, this);
        invoiceSettingsDao = new InvoiceSettingsDao(invoiceSettingsDaoConfig, this);
        // After this line all 40 DAO fields are assigned, so every getter below returns a non-null
        // DAO once construction completes.
        recommitmentEligibilityDao = new RecommitmentEligibilityDao(recommitmentEligibilityDaoConfig, this);

        // Registration is keyed by the entity class, not the DAO class used for the config map,
        // and it comes last so each registered DAO is already fully built. The base session's
        // generic calls then route by class: for example, inserting an Account object through the
        // session looks up Account.class here and reaches accountDao.
        registerDao(Account.class, accountDao);
        registerDao(Address.class, addressDao);
        registerDao(BalanceDetail.class, balanceDetailDao);
        registerDao(BalanceType.class, balanceTypeDao);
        registerDao(Barrings.class, barringsDao);
        registerDao(BarringsDetail.class, barringsDetailDao);
        registerDao(BarringsDetailValues.class, barringsDetailValuesDao);
        registerDao(Consumption.class, consumptionDao);
        registerDao(DeliveryAddress.class, deliveryAddressDao);
        registerDao(DeliveryAddressList.class, deliveryAddressListDao);
        registerDao(ErrorMessage.class, errorMessageDao);
        registerDao(Image.class, imageDao);
        registerDao(OfferBenefit.class, offerBenefitDao);
        registerDao(OfferBenefitsImage.class, offerBenefitsImageDao);
        registerDao(OfferCommitment.class, offerCommitmentDao);
        registerDao(Offer.class, offerDao);
        registerDao(OfferGroupImage.class, offerGroupImageDao);
        registerDao(OfferImage.class, offerImageDao);
        registerDao(OfferOptions.class, offerOptionsDao);
        registerDao(OfferOptionsRentPrice.class, offerOptionsRentPriceDao);
        registerDao(OfferOptionsSalePrice.class, offerOptionsSalePriceDao);
        registerDao(OfferPromotion.class, offerPromotionDao);
        registerDao(OfferRentPrice.class, offerRentPriceDao);
        registerDao(OffersGroup.class, offersGroupDao);
        registerDao(OptionCategory.class, optionCategoryDao);
        registerDao(OptionDetail.class, optionDetailDao);
        registerDao(OptionGroupDetail.class, optionGroupDetailDao);
        registerDao(OptionsGroup.class, optionsGroupDao);
        registerDao(Payment.class, paymentDao);
        registerDao(RecommitmentOffer.class, recommitmentOfferDao);
        registerDao(RecommitmentOfferOptions.class, recommitmentOfferOptionsDao);
        registerDao(RequestSeen.class, requestSeenDao);
        registerDao(SggaAddress.class, sggaAddressDao);
        registerDao(Advantages.class, advantagesDao);
        registerDao(BillingAccount.class, billingAccountDao);
        registerDao(Invoice.class, invoiceDao);
        registerDao(AccountInvoice.class, accountInvoiceDao);
        registerDao(InvoicePreferences.class, invoicePreferencesDao);
        registerDao(InvoiceSettings.class, invoiceSettingsDao);
        // Each of the 40 entity classes is registered exactly once. An entity type left out of
        // this list would still have a getter, but the session's generic class-based calls would
        // not find its DAO through this registry.
        registerDao(RecommitmentEligibility.class, recommitmentEligibilityDao);
    }
    
    /**
     * Empties the identity scope of every config, one call per entity type, so objects loaded
     * before the call are no longer returned from cache; a later load of the same key reads from
     * the database and gives a new instance. Only cached objects are dropped: database rows, the
     * DAOs and the scopes themselves stay, so the session remains usable after clear().
     */
    public void clear() {
        // clearIdentityScope does nothing for a config without a scope, so with
        // IdentityScopeType.None the whole method has no effect. The calls follow the field order,
        // and that order does not matter because each scope is separate.
        accountDaoConfig.clearIdentityScope();
        addressDaoConfig.clearIdentityScope();
        balanceDetailDaoConfig.clearIdentityScope();
        balanceTypeDaoConfig.clearIdentityScope();
        barringsDaoConfig.clearIdentityScope();
        barringsDetailDaoConfig.clearIdentityScope();
        barringsDetailValuesDaoConfig.clearIdentityScope();
        consumptionDaoConfig.clearIdentityScope();
        deliveryAddressDaoConfig.clearIdentityScope();
        deliveryAddressListDaoConfig.clearIdentityScope();
        errorMessageDaoConfig.clearIdentityScope();
        imageDaoConfig.clearIdentityScope();
        offerBenefitDaoConfig.clearIdentityScope();
        offerBenefitsImageDaoConfig.clearIdentityScope();
        offerCommitmentDaoConfig.clearIdentityScope();
        offerDaoConfig.clearIdentityScope();
        offerGroupImageDaoConfig.clearIdentityScope();
        offerImageDaoConfig.clearIdentityScope();
        offerOptionsDaoConfig.clearIdentityScope();
        offerOptionsRentPriceDaoConfig.clearIdentityScope();
        offerOptionsSalePriceDaoConfig.clearIdentityScope();
        offerPromotionDaoConfig.clearIdentityScope();
        offerRentPriceDaoConfig.clearIdentityScope();
        offersGroupDaoConfig.clearIdentityScope();
        optionCategoryDaoConfig.clearIdentityScope();
        optionDetailDaoConfig.clearIdentityScope();
        optionGroupDetailDaoConfig.clearIdentityScope();
        optionsGroupDaoConfig.clearIdentityScope();
        paymentDaoConfig.clearIdentityScope();
        recommitmentOfferDaoConfig.clearIdentityScope();
        recommitmentOfferOptionsDaoConfig.clearIdentityScope();
        requestSeenDaoConfig.clearIdentityScope();
        sggaAddressDaoConfig.clearIdentityScope();
        advantagesDaoConfig.clearIdentityScope();
        billingAccountDaoConfig.clearIdentityScope();
        invoiceDaoConfig.clearIdentityScope();
        accountInvoiceDaoConfig.clearIdentityScope();
        invoicePreferencesDaoConfig.clearIdentityScope();
        invoiceSettingsDaoConfig.clearIdentityScope();
        // Objects held by callers before clear() stay in memory but are no longer the instances a
        // later load returns, so two reads of the same key on either side of a clear can give
        // distinct objects.
        recommitmentEligibilityDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the final DAO built in the constructor, so all callers share one
     * instance per entity type for this session. Because each DAO works through this session's
     * scoped config, two sessions give separate DAOs with separate caches.
     */
    public AccountDao getAccountDao() {
        return accountDao;
    }

    public AddressDao getAddressDao() {
        return addressDao;
    }

    public BalanceDetailDao getBalanceDetailDao() {
        return balanceDetailDao;
    }

    public BalanceTypeDao getBalanceTypeDao() {
        return balanceTypeDao;
    }

    public BarringsDao getBarringsDao() {
        return barringsDao;
    }

    public BarringsDetailDao getBarringsDetailDao() {
        return barringsDetailDao;
    }

    public BarringsDetailValuesDao getBarringsDetailValuesDao() {
        return barringsDetailValuesDao;
    }

    public ConsumptionDao getConsumptionDao() {
        return consumptionDao;
    }

    public DeliveryAddressDao getDeliveryAddressDao() {
        return deliveryAddressDao;
    }

    public DeliveryAddressListDao getDeliveryAddressListDao() {
        return deliveryAddressListDao;
    }

    public ErrorMessageDao getErrorMessageDao() {
        return errorMessageDao;
    }

    public ImageDao getImageDao() {
        return imageDao;
    }

    public OfferBenefitDao getOfferBenefitDao() {
        return offerBenefitDao;
    }

    public OfferBenefitsImageDao getOfferBenefitsImageDao() {
        return offerBenefitsImageDao;
    }

    public OfferCommitmentDao getOfferCommitmentDao() {
        return offerCommitmentDao;
    }

    public OfferDao getOfferDao() {
        return offerDao;
    }

    public OfferGroupImageDao getOfferGroupImageDao() {
        return offerGroupImageDao;
    }

    public OfferImageDao getOfferImageDao() {
        return offerImageDao;
    }

    public OfferOptionsDao getOfferOptionsDao() {
        return offerOptionsDao;
    }

    public OfferOptionsRentPriceDao getOfferOptionsRentPriceDao() {
        return offerOptionsRentPriceDao;
    }

    public OfferOptionsSalePriceDao getOfferOptionsSalePriceDao() {
        return offerOptionsSalePriceDao;
    }

    public OfferPromotionDao getOfferPromotionDao() {
        return offerPromotionDao;
    }

    public OfferRentPriceDao getOfferRentPriceDao() {
        return offerRentPriceDao;
    }

    public OffersGroupDao getOffersGroupDao() {
        return offersGroupDao;
    }

    public OptionCategoryDao getOptionCategoryDao() {
        return optionCategoryDao;
    }

    public OptionDetailDao getOptionDetailDao() {
        return optionDetailDao;
    }

    public OptionGroupDetailDao getOptionGroupDetailDao() {
        return optionGroupDetailDao;
    }

    public OptionsGroupDao getOptionsGroupDao() {
        return optionsGroupDao;
    }

    public PaymentDao getPaymentDao() {
        return paymentDao;
    }

    public RecommitmentOfferDao getRecommitmentOfferDao() {
        return recommitmentOfferDao;
    }

    public RecommitmentOfferOptionsDao getRecommitmentOfferOptionsDao() {
        return recommitmentOfferOptionsDao;
    }

    public RequestSeenDao getRequestSeenDao() {
        return requestSeenDao;
    }

    public SggaAddressDao getSggaAddressDao() {
        return sggaAddressDao;
    }

    public AdvantagesDao getAdvantagesDao() {
        return advantagesDao;
    }

    public BillingAccountDao getBillingAccountDao() {
        return billingAccountDao;
    }

    /**
     * The Invoice DAO is separate from the AccountInvoice DAO below; each entity type has its own
     * DAO, config and cache, so objects loaded through one never appear in the other's cache.
     */
    public InvoiceDao getInvoiceDao() {
        return invoiceDao;
    }

    public AccountInvoiceDao getAccountInvoiceDao() {
        return accountInvoiceDao;
    }

    public InvoicePreferencesDao getInvoicePreferencesDao() {
        return invoicePreferencesDao;
    }

    public InvoiceSettingsDao getInvoiceSettingsDao() {
        return invoiceSettingsDao;
    }

    /**
     * Last getter. The getter list, both field lists, the registration list and clear() each cover
     * the same 40 types, so a new entity type needs a line in all of them, plus a DaoConfig entry
     * in the map given to the constructor.
     */
    public RecommitmentEligibilityDao getRecommitmentEligibilityDao() {
        return recommitmentEligibilityDao;
    }

}
