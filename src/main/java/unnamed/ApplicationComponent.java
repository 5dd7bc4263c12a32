/*
 * Exposes the service bindings of one AppComponent as twenty-three Provider fields and forwards
 * application injection to it. Both constructors end in the one taking an AppComponent, so every
 * field is set from a single wrapped instance. Nothing is requested at construction: a service is
 * first asked for when a component calls get() on one of these fields. Code holding this view and
 * code holding the AppComponent directly read the same underlying providers.
 */
package unnamed;

import javax.inject.Provider;

import lu.belviria.telecom.mypost.MyPostApplication;
import lu.belviria.telecom.mypost.service.data.AccountDataService;
import lu.belviria.telecom.mypost.service.data.AdvantagesDataService;
import lu.belviria.telecom.mypost.service.data.AlertBannerDataService;
import lu.belviria.telecom.mypost.service.data.CGUDataService;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.GdprDataService;
import lu.belviria.telecom.mypost.service.data.InvoiceDataService;
import lu.belviria.telecom.mypost.service.data.LoggerDataService;
import lu.belviria.telecom.mypost.service.data.LoginDataService;
import lu.belviria.telecom.mypost.service.data.OptionDataServiceImpl;
import lu.belviria.telecom.mypost.service.data.PushDataServiceImpl;
import lu.belviria.telecom.mypost.service.data.RecommitmentDataService;
import lu.belviria.telecom.mypost.service.data.RecommitmentEligibilityDataService;
import lu.belviria.telecom.mypost.service.data.RecommitmentRepository;
import lu.belviria.telecom.mypost.service.data.ReservationDataService;
import lu.belviria.telecom.mypost.service.data.SepaDataService;
import lu.belviria.telecom.mypost.service.data.UserClubRepository;
import lu.belviria.telecom.mypost.service.data.VersionsDataService;
import lu.belviria.telecom.mypost.service.network.BarringsRepository;
import lu.belviria.telecom.mypost.service.network.ConsumptionRepository;
import lu.belviria.telecom.mypost.service.network.GdprApiService;
import lu.belviria.telecom.mypost.service.network.OptionsRepository;
import lu.belviria.telecom.mypost.service.network.RecommitDeliveryAddressService;

/**
 * The singleton services as the activity and fragment components read them. Each field reads
 * the provider of the same binding in an AppComponent when get() is called, so two components
 * over one AppComponent share its scoped instances.
 */
public final class ApplicationComponent implements ApplicationInjector {
    /**
     * Kept so injectMyPostApplication can delegate. The provider lambdas do not read this field;
     * they use the captured constructor argument, which is the same object.
     */
    public final AppComponent appComponent;
    public final Provider<AccountDataService> accountDataService;
    public final Provider<AdvantagesDataService> advantagesDataService;
    public final Provider<AlertBannerDataService> alertBannerDataService;
    public final Provider<BarringsRepository> barringsRepository;
    public final Provider<CGUDataService> cguDataService;
    public final Provider<ConsumptionRepository> consumptionRepository;
    public final Provider<ErrorMessageDataService> errorMessageDataService;
    public final Provider<GdprApiService> gdprApiService;
    public final Provider<GdprDataService> gdprDataService;
    public final Provider<InvoiceDataService> invoiceDataService;
    public final Provider<LoggerDataService> loggerDataService;
    public final Provider<LoginDataService> loginDataService;
    public final Provider<OptionDataServiceImpl> optionDataService;
    public final Provider<OptionsRepository> optionsRepository;
    public final Provider<PushDataServiceImpl> pushDataService;
    public final Provider<RecommitDeliveryAddressService> recommitDeliveryAddressService;
    public final Provider<RecommitmentDataService> recommitmentDataService;
    public final Provider<RecommitmentEligibilityDataService> recommitmentEligibilityDataService;
    public final Provider<RecommitmentRepository> recommitmentRepository;
    public final Provider<ReservationDataService> reservationDataService;
    public final Provider<SepaDataService> sepaDataService;
    public final Provider<UserClubRepository> userClubRepository;
    public final Provider<VersionsDataService> versionsDataService;

    /**
     * A view over the AppComponent that MyPostApplication built; this is how the activity and
     * fragment components are made.
     */
    public ApplicationComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        // The lambda defers appComponent.accountDataService.get() until a consumer asks, and every
        // field below follows the same pattern. Building this view therefore requests no service;
        // calling get() eagerly here instead would request every service during component setup.
        this.accountDataService = () -> appComponent.accountDataService.get();
        this.advantagesDataService = () -> appComponent.advantagesDataService.get();
        this.alertBannerDataService = () -> appComponent.alertBannerDataService.get();
        this.barringsRepository = () -> appComponent.barringsRepository.get();
        this.cguDataService = () -> appComponent.cguDataService.get();
        this.consumptionRepository = () -> appComponent.consumptionRepository.get();
        this.errorMessageDataService = () -> appComponent.errorMessageDataService.get();
        this.gdprApiService = () -> appComponent.gdprApiService.get();
        this.gdprDataService = () -> appComponent.gdprDataService.get();
        this.invoiceDataService = () -> appComponent.invoiceDataService.get();
        this.loggerDataService = () -> appComponent.loggerDataService.get();
        this.loginDataService = () -> appComponent.loginDataService.get();
        // Consumers of this provider receive OptionDataServiceImpl itself, not a wider type.
        this.optionDataService = () -> appComponent.optionDataService.get();
        this.optionsRepository = () -> appComponent.optionsRepository.get();
        this.pushDataService = () -> appComponent.pushDataService.get();
        this.recommitDeliveryAddressService = () -> appComponent.recommitDeliveryAddressService.get();
        this.recommitmentDataService = () -> appComponent.recommitmentDataService.get();
        this.recommitmentEligibilityDataService = () -> appComponent.recommitmentEligibilityDataService.get();
        this.recommitmentRepository = () -> appComponent.recommitmentRepository.get();
        this.reservationDataService = () -> appComponent.reservationDataService.get();
        this.sepaDataService = () -> appComponent.sepaDataService.get();
        this.userClubRepository = () -> appComponent.userClubRepository.get();
        // The field here is named versionsDataService, but the AppComponent field it reads is
        // versionDataService. Renaming either side means updating this line to match.
        this.versionsDataService = () -> appComponent.versionDataService.get();
    }

    /**
     * Builds its own AppComponent from the module. Only Hilt_MyPostApplication's lazy provider
     * takes this path; MyPostApplication builds its AppComponent itself and the components of its
     * activities and fragments wrap that one.
     */
    public ApplicationComponent(ModuleInstance module) {
        // Chains to the other constructor, so the freshly built AppComponent becomes both the
        // appComponent field and the source of every provider.
        this(new AppComponent(module));
    }

    /**
     * Passes injection straight to the wrapped AppComponent and adds no step of its own. Which
     * fields get filled depends on AppComponent alone.
     */
    @Override
    public void injectMyPostApplication(MyPostApplication myPostApplication) {
        appComponent.injectMyPostApplication(myPostApplication);
    }
}
