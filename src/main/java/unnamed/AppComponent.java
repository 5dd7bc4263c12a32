/*
 * Builds and hands out the app's service graph, one object per binding, each tagged by an integer
 * id. The constructor only wraps each id in a provider; nothing is built until an injection method
 * or another binding calls get(). SwitchingProvider.get() then builds the requested object and
 * pulls each dependency through the component's own provider fields, so one first call can build a
 * whole chain. The layers run from Retrofit instances (ids 4, 28, 38, 67) to service interfaces,
 * then API services that mostly also take the shared error-message data service, then data
 * services and repositories that join API and DAO objects. Providers wrapped in DoubleCheck hand
 * out one shared instance after their first get().
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import retrofit2.Retrofit;
import okhttp3.OkHttpClient;
import java.util.Collections;
import java.util.Set;
import retrofit2.converter.jackson.JacksonConverterFactory;
import lu.belviria.telecom.mypost.MyPostApplication;
import lu.belviria.telecom.mypost.service.dao.AccountDaoService;
import lu.belviria.telecom.mypost.service.dao.AccountDaoServiceImpl;
import lu.belviria.telecom.mypost.service.dao.ErrorMessageDaoService;
import lu.belviria.telecom.mypost.service.dao.ErrorMessageDaoServiceImpl;
import lu.belviria.telecom.mypost.service.dao.LoggerDaoService;
import lu.belviria.telecom.mypost.service.dao.LoggerDaoServiceImpl;
import lu.belviria.telecom.mypost.service.dao.OptionDaoService;
import lu.belviria.telecom.mypost.service.dao.OptionDaoServiceImpl;
import lu.belviria.telecom.mypost.service.dao.RecommitmentDaoService;
import lu.belviria.telecom.mypost.service.dao.RecommitmentDaoServiceImpl_Factory;
import lu.belviria.telecom.mypost.service.dao.ConsumptionDaoService;
import lu.belviria.telecom.mypost.service.dao.ConsumptionDaoServiceImpl;
import lu.belviria.telecom.mypost.service.dao.SepaDaoService;
import lu.belviria.telecom.mypost.service.dao.SepaDaoServiceImpl;
import lu.belviria.telecom.mypost.service.data.AccountDataService;
import lu.belviria.telecom.mypost.service.data.AccountDataServiceImpl;
import lu.belviria.telecom.mypost.service.data.AdvantagesDataService;
import lu.belviria.telecom.mypost.service.data.AdvantagesDataServiceImpl;
import lu.belviria.telecom.mypost.service.data.AlertBannerDataService;
import lu.belviria.telecom.mypost.service.data.AlertBannerDataServiceImpl;
import lu.belviria.telecom.mypost.service.data.CGUDataService;
import lu.belviria.telecom.mypost.service.data.CGUDataServiceImpl;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataServiceImpl;
import lu.belviria.telecom.mypost.service.data.GdprDataService;
import lu.belviria.telecom.mypost.service.data.GdprDataServiceImpl;
import lu.belviria.telecom.mypost.service.data.InvoiceDataService;
import lu.belviria.telecom.mypost.service.data.InvoiceDataServiceImpl;
import lu.belviria.telecom.mypost.service.data.LoggerDataService;
import lu.belviria.telecom.mypost.service.data.LoggerDataServiceImpl;
import lu.belviria.telecom.mypost.service.data.LoginDataService;
import lu.belviria.telecom.mypost.service.data.LoginDataServiceImpl;
import lu.belviria.telecom.mypost.service.data.OptionDataServiceImpl;
import lu.belviria.telecom.mypost.service.data.PushDataServiceImpl;
import lu.belviria.telecom.mypost.service.data.RecommitDeliveryAddressServiceImpl;
import lu.belviria.telecom.mypost.service.data.RecommitmentDataService;
import lu.belviria.telecom.mypost.service.data.RecommitmentDataServiceImpl;
import lu.belviria.telecom.mypost.service.data.RecommitmentEligibilityDataService;
import lu.belviria.telecom.mypost.service.data.RecommitmentEligibilityDataServiceImpl;
import lu.belviria.telecom.mypost.service.data.RecommitmentRepository;
import lu.belviria.telecom.mypost.service.data.RecommitmentRepositoryImpl;
import lu.belviria.telecom.mypost.service.data.ReservationDataService;
import lu.belviria.telecom.mypost.service.data.ReservationDataServiceImpl;
import lu.belviria.telecom.mypost.service.data.ConsumptionDataService;
import lu.belviria.telecom.mypost.service.data.ConsumptionDataServiceImpl;
import lu.belviria.telecom.mypost.service.data.SepaDataService;
import lu.belviria.telecom.mypost.service.data.SepaDataServiceImpl;
import lu.belviria.telecom.mypost.service.data.UserClubRepository;
import lu.belviria.telecom.mypost.service.data.UserClubRepositoryImpl;
import lu.belviria.telecom.mypost.service.data.VersionsDataService;
import lu.belviria.telecom.mypost.service.data.VersionsDataServiceImpl;
import lu.belviria.telecom.mypost.service.network.AccountAPIService;
import lu.belviria.telecom.mypost.service.network.AccountAPIServiceImpl;
import lu.belviria.telecom.mypost.service.network.AdvantagesAPIService;
import lu.belviria.telecom.mypost.service.network.AdvantagesAPIServiceImpl;
import lu.belviria.telecom.mypost.service.network.AlertBannerAPIService;
import lu.belviria.telecom.mypost.service.network.AlertBannerAPIServiceImpl;
import lu.belviria.telecom.mypost.service.network.BarringsRepository;
import lu.belviria.telecom.mypost.service.network.BarringsRepositoryImpl;
import lu.belviria.telecom.mypost.service.network.CguApiService;
import lu.belviria.telecom.mypost.service.network.CguApiServiceImpl;
import lu.belviria.telecom.mypost.service.network.ConsumptionRepository;
import lu.belviria.telecom.mypost.service.network.ConsumptionRepositoryImpl;
import lu.belviria.telecom.mypost.service.network.ContactAPIService;
import lu.belviria.telecom.mypost.service.network.ContactAPIServiceImpl;
import lu.belviria.telecom.mypost.service.network.ErrorMessageApiService;
import lu.belviria.telecom.mypost.service.network.ErrorMessageApiServiceImpl;
import lu.belviria.telecom.mypost.service.network.GdprApiService;
import lu.belviria.telecom.mypost.service.network.GdprApiServiceImpl;
import lu.belviria.telecom.mypost.service.network.InvoiceAPIService;
import lu.belviria.telecom.mypost.service.network.InvoiceAPIServiceImpl;
import lu.belviria.telecom.mypost.service.network.LoggerApiService;
import lu.belviria.telecom.mypost.service.network.LoggerApiServiceImpl;
import lu.belviria.telecom.mypost.service.network.LoginAPIService;
import lu.belviria.telecom.mypost.service.network.LoginAPIServiceImpl;
import lu.belviria.telecom.mypost.service.network.OptionAPIService;
import lu.belviria.telecom.mypost.service.network.OptionAPIServiceImpl;
import lu.belviria.telecom.mypost.service.network.OptionsRepository;
import lu.belviria.telecom.mypost.service.network.OptionsRepositoryImpl;
import lu.belviria.telecom.mypost.service.network.PushpixlApiService;
import lu.belviria.telecom.mypost.service.network.PushpixlApiServiceImpl;
import lu.belviria.telecom.mypost.service.network.RecommitDeliveryAddressService;
import lu.belviria.telecom.mypost.service.network.RecommitmentAPIService;
import lu.belviria.telecom.mypost.service.network.RecommitmentAPIServiceImpl;
import lu.belviria.telecom.mypost.service.network.RecommitmentEligibilityAPIService;
import lu.belviria.telecom.mypost.service.network.RecommitmentEligibilityAPIServiceImpl;
import lu.belviria.telecom.mypost.service.network.ReservationAPIService;
import lu.belviria.telecom.mypost.service.network.ReservationAPIServiceImpl;
import lu.belviria.telecom.mypost.service.network.ConsumptionAPIService;
import lu.belviria.telecom.mypost.service.network.ConsumptionAPIServiceImpl;
import lu.belviria.telecom.mypost.service.network.SepaApiService;
import lu.belviria.telecom.mypost.service.network.SepaApiServiceImpl;
import lu.belviria.telecom.mypost.service.network.VersionsApiService;
import lu.belviria.telecom.mypost.service.network.VersionsApiServiceImpl;
import lu.belviria.telecom.mypost.service.network.retrofit.AccountService;
import lu.belviria.telecom.mypost.service.network.retrofit.AdvantagesService;
import lu.belviria.telecom.mypost.service.network.retrofit.AlertBannerService;
import lu.belviria.telecom.mypost.service.network.retrofit.AlertStatusService;
import lu.belviria.telecom.mypost.service.network.retrofit.BarringsService;
import lu.belviria.telecom.mypost.service.network.retrofit.CguService;
import lu.belviria.telecom.mypost.service.network.retrofit.CommunicationsService;
import lu.belviria.telecom.mypost.service.network.retrofit.ConsumptionService;
import lu.belviria.telecom.mypost.service.network.retrofit.ContactService;
import lu.belviria.telecom.mypost.service.network.retrofit.ErrorMessageService;
import lu.belviria.telecom.mypost.service.network.retrofit.GdprService;
import lu.belviria.telecom.mypost.service.network.retrofit.InvoiceService;
import lu.belviria.telecom.mypost.service.network.retrofit.LoggerService;
import lu.belviria.telecom.mypost.service.network.retrofit.LoginService;
import lu.belviria.telecom.mypost.service.network.retrofit.NotificationService;
import lu.belviria.telecom.mypost.service.network.retrofit.OptionService;
import lu.belviria.telecom.mypost.service.network.retrofit.PostService;
import lu.belviria.telecom.mypost.service.network.retrofit.PushpixlService;
import lu.belviria.telecom.mypost.service.network.retrofit.RecommitmentEligibilityService;
import lu.belviria.telecom.mypost.service.network.retrofit.RecommitmentService;
import lu.belviria.telecom.mypost.service.network.retrofit.ReservationService;
import lu.belviria.telecom.mypost.service.network.retrofit.SepaService;
import lu.belviria.telecom.mypost.service.network.retrofit.SgglService;
import lu.belviria.telecom.mypost.service.network.retrofit.TokenService;
import lu.belviria.telecom.mypost.service.network.retrofit.UserClubService;
import lu.belviria.telecom.mypost.service.network.retrofit.VersionsService;
import lu.belviria.telecom.mypost.receiver.PushNotificationReceiver;
import lu.belviria.telecom.mypost.util.SmsBroadcastReceiver;
import lu.belviria.telecom.mypost.widget.MyAppWidgetReceiver;

/**
 * Holds one provider per binding and the injection methods that give data services to the
 * application, the widget receiver and the push receiver. Other code reaches bindings only through
 * these fields or through the builders it returns.
 */
public final class AppComponent extends AbstractComponent {
  /**
   * Passed to both builders and to every SwitchingProvider, so the objects they build share these
   * same provider fields rather than making their own graph.
   */
  public final AppComponent self = this;
  /**
   * Set once, before any provider exists. It is the first argument to every NetworkModule,
   * RetrofitFactory and OkHttpClientFactory call that takes one; cases 28, 38 and 67 call the
   * factory overload without it.
   */
  public final ModuleInstance moduleInstance;
  /**
   * The provider fields are public and not final, and SwitchingProvider reads them only when get()
   * runs. Reassigning one after construction therefore changes what later builds receive, while
   * objects DoubleCheck has already cached keep their old dependencies.
   */
  public Provider<LoggerDaoService> loggerDaoService;
  /**
   * Id 5. Read by the main Retrofit (4) and by the PostService lambda in case 22; the Retrofit
   * instances built in 28, 38 and 67 do not use it.
   */
  public Provider<OkHttpClient> okHttpClient;
  /**
   * Id 4, the main instance. Read by every case that builds a retrofit service, except 27, 37, 66
   * and the lambda in 22.
   */
  public Provider<Retrofit> retrofit;
  public Provider<LoggerService> loggerService;
  public Provider<ErrorMessageDaoService> errorMessageDaoService;
  public Provider<ErrorMessageService> errorMessageService;
  public Provider<ErrorMessageApiService> errorMessageApiService;
  /**
   * Id 6. One instance, since it is wrapped in DoubleCheck. LoggerApiServiceImpl,
   * OptionsRepositoryImpl, UserClubRepositoryImpl and most other API services and repositories
   * receive it, so they all share the same error-message state.
   */
  public Provider<ErrorMessageDataService> errorMessageDataService;
  public Provider<LoggerApiService> loggerApiService;
  public Provider<LoggerDataService> loggerDataService;
  public Provider<AlertBannerService> alertBannerService;
  public Provider<AlertStatusService> alertBannerStatusService;
  public Provider<AlertBannerAPIService> alertBannerApiService;
  public Provider<AlertBannerDataService> alertBannerDataService;
  public Provider<OptionService> optionService;
  public Provider<OptionAPIService> optionApiService;
  public Provider<OptionDaoService> optionDaoService;
  public Provider<AccountDaoService> accountDaoService;
  /**
   * Typed as the implementation class rather than an interface, so injection sites ask for
   * OptionDataServiceImpl itself.
   */
  public Provider<OptionDataServiceImpl> optionDataService;
  public Provider<VersionsService> versionService;
  public Provider<VersionsApiService> versionApiService;
  public Provider<VersionsDataService> versionDataService;
  public Provider<AccountService> accountService;
  public Provider<AccountAPIService> accountApiService;
  /**
   * Id 28, a Retrofit with its own base address. Only PushpixlService (27) reads it.
   */
  public Provider<Retrofit> pushpixlRetrofit;
  public Provider<PushpixlService> pushpixlService;
  public Provider<PushpixlApiService> pushpixlApiService;
  /**
   * Id 25, also typed as the implementation class. Read both by AccountDataServiceImpl (22) and by
   * injectPushNotificationReceiver.
   */
  public Provider<PushDataServiceImpl> pushDataService;
  public Provider<AccountDataService> accountDataService;
  public Provider<RecommitmentService> recommitmentService;
  public Provider<SgglService> sgglService;
  public Provider<RecommitmentAPIService> recommitmentApiService;
  public Provider<RecommitmentDaoService> recommitmentDaoService;
  public Provider<RecommitmentDataService> recommitmentDataService;
  public Provider<LoginService> loginService;
  public Provider<Retrofit> loginRetrofit;
  /**
   * Id 37. The field name differs from its type, TokenService. LoginAPIServiceImpl (35) is its
   * only reader.
   */
  public Provider<TokenService> loginAuthService;
  public Provider<LoginAPIService> loginApiService;
  public Provider<LoginDataService> loginDataService;
  public Provider<AdvantagesService> advantagesService;
  public Provider<AdvantagesAPIService> advantagesApiService;
  public Provider<AdvantagesDataService> advantagesDataService;
  public Provider<BarringsService> barringService;
  public Provider<BarringsRepository> barringsRepository;
  public Provider<ConsumptionService> consumptionService;
  public Provider<ConsumptionRepository> consumptionRepository;
  public Provider<ReservationService> reservationService;
  public Provider<ReservationAPIService> reservationApiService;
  public Provider<ReservationDataService> reservationDataService;
  public Provider<GdprService> gdprService;
  public Provider<CommunicationsService> communicationsService;
  public Provider<GdprApiService> gdprApiService;
  public Provider<GdprDataService> gdprDataService;
  public Provider<RecommitmentEligibilityService> recommitmentEligibilityService;
  public Provider<RecommitmentEligibilityAPIService> recommitmentEligibilityApiService;
  public Provider<RecommitmentEligibilityDataService> recommitmentEligibilityDataService;
  public Provider<InvoiceService> invoiceService;
  public Provider<InvoiceAPIService> invoiceApiService;
  public Provider<ContactService> contactService;
  public Provider<ContactAPIService> contactApiService;
  public Provider<InvoiceDataService> invoiceDataService;
  public Provider<UserClubService> userClubService;
  public Provider<NotificationService> notificationService;
  public Provider<UserClubRepository> userClubRepository;
  /**
   * Id 67. Only CguService (66) is built on it, so CguApiService and CGUDataService are the only
   * bindings that talk to its base address.
   */
  public Provider<Retrofit> websiteRetrofit;
  public Provider<CguService> cguService;
  public Provider<CguApiService> cguApiService;
  public Provider<CGUDataService> cguDataService;
  public Provider<SepaService> sepaService;
  public Provider<SepaApiService> sepaApiService;
  public Provider<SepaDaoService> sepaDaoService;
  public Provider<SepaDataService> sepaDataService;
  public Provider<OptionsRepository> optionsRepository;
  public Provider<RecommitmentRepository> recommitmentRepository;
  /**
   * Id 74. Built from RecommitmentService (31), the same service that RecommitmentAPIServiceImpl
   * (30) and RecommitmentRepositoryImpl (73) use.
   */
  public Provider<RecommitDeliveryAddressService> recommitDeliveryAddressService;
  public Provider<ConsumptionAPIService> consumptionApiService;
  public Provider<ConsumptionDaoService> consumptionDaoService;
  // Read by ConsumptionAppWidget, which asks the component for its data service.
  public Provider<ConsumptionDataService> consumptionDataServiceProvider;

  /**
   * Only creates providers and calls no get(), so assignment order does not matter here. Every
   * field must be assigned before the first get() on any of them, because a case that reads a
   * field still null would throw NullPointerException. This holds once the constructor returns.
   */
  public AppComponent(ModuleInstance moduleInstanceParam) {
    this.moduleInstance = moduleInstanceParam;
    // DoubleCheck.provider caches the first value its inner provider returns and hands that same
    // instance to every later caller, with locking so concurrent first calls still yield one
    // object.
    this.loggerDaoService = DoubleCheck.provider(new SwitchingProvider<>(this, 1));
    // Created through Providers.create rather than wrapped in DoubleCheck. Each binding in this
    // file built this way produces a Retrofit, a retrofit service or one of the two *Impl-typed
    // data services.
    this.okHttpClient = Providers.create(this, 5);
    this.retrofit = Providers.create(this, 4);
    this.loggerService = Providers.create(this, 3);
    this.errorMessageDaoService = DoubleCheck.provider(new SwitchingProvider<>(this, 7));
    this.errorMessageService = Providers.create(this, 9);
    this.errorMessageApiService = DoubleCheck.provider(new SwitchingProvider<>(this, 8));
    this.errorMessageDataService = DoubleCheck.provider(new SwitchingProvider<>(this, 6));
    this.loggerApiService = DoubleCheck.provider(new SwitchingProvider<>(this, 2));
    this.loggerDataService = DoubleCheck.provider(new SwitchingProvider<>(this, 0));
    this.alertBannerService = Providers.create(this, 12);
    this.alertBannerStatusService = Providers.create(this, 13);
    this.alertBannerApiService = DoubleCheck.provider(new SwitchingProvider<>(this, 11));
    this.alertBannerDataService = DoubleCheck.provider(new SwitchingProvider<>(this, 10));
    this.optionService = Providers.create(this, 16);
    this.optionApiService = DoubleCheck.provider(new SwitchingProvider<>(this, 15));
    this.optionDaoService = DoubleCheck.provider(new SwitchingProvider<>(this, 17));
    this.accountDaoService = DoubleCheck.provider(new SwitchingProvider<>(this, 18));
    // Unlike its four dependencies, which are DoubleCheck-wrapped, this provider is made with
    // Providers.create. Any reuse of OptionDataServiceImpl instances depends on that call, not on
    // this constructor.
    this.optionDataService = Providers.create(this, 14);
    this.versionService = Providers.create(this, 21);
    this.versionApiService = DoubleCheck.provider(new SwitchingProvider<>(this, 20));
    this.versionDataService = DoubleCheck.provider(new SwitchingProvider<>(this, 19));
    this.accountService = Providers.create(this, 24);
    this.accountApiService = DoubleCheck.provider(new SwitchingProvider<>(this, 23));
    this.pushpixlRetrofit = Providers.create(this, 28);
    this.pushpixlService = Providers.create(this, 27);
    this.pushpixlApiService = DoubleCheck.provider(new SwitchingProvider<>(this, 26));
    // Also made with Providers.create, while its only dependency, PushpixlApiService (26), is a
    // DoubleCheck singleton.
    this.pushDataService = Providers.create(this, 25);
    this.accountDataService = DoubleCheck.provider(new SwitchingProvider<>(this, 22));
    this.recommitmentService = Providers.create(this, 31);
    this.sgglService = Providers.create(this, 32);
    this.recommitmentApiService = DoubleCheck.provider(new SwitchingProvider<>(this, 30));
    this.recommitmentDaoService = DoubleCheck.provider(new SwitchingProvider<>(this, 33));
    this.recommitmentDataService = DoubleCheck.provider(new SwitchingProvider<>(this, 29));
    this.loginService = Providers.create(this, 36);
    // Separate instance built in case 38, used by TokenService (37) and by the PostService of
    // accountDataService (22). loginService (36) still goes through the main retrofit (4), and
    // LoginAPIServiceImpl (35) takes both.
    this.loginRetrofit = Providers.create(this, 38);
    this.loginAuthService = Providers.create(this, 37);
    this.loginApiService = DoubleCheck.provider(new SwitchingProvider<>(this, 35));
    this.loginDataService = DoubleCheck.provider(new SwitchingProvider<>(this, 34));
    this.advantagesService = Providers.create(this, 41);
    this.advantagesApiService = DoubleCheck.provider(new SwitchingProvider<>(this, 40));
    this.advantagesDataService = DoubleCheck.provider(new SwitchingProvider<>(this, 39));
    this.barringService = Providers.create(this, 43);
    this.barringsRepository = DoubleCheck.provider(new SwitchingProvider<>(this, 42));
    this.consumptionService = Providers.create(this, 45);
    this.consumptionRepository = DoubleCheck.provider(new SwitchingProvider<>(this, 44));
    this.reservationService = Providers.create(this, 48);
    this.reservationApiService = DoubleCheck.provider(new SwitchingProvider<>(this, 47));
    this.reservationDataService = DoubleCheck.provider(new SwitchingProvider<>(this, 46));
    this.gdprService = Providers.create(this, 51);
    this.communicationsService = Providers.create(this, 52);
    this.gdprApiService = DoubleCheck.provider(new SwitchingProvider<>(this, 50));
    this.gdprDataService = DoubleCheck.provider(new SwitchingProvider<>(this, 49));
    this.recommitmentEligibilityService = Providers.create(this, 55);
    this.recommitmentEligibilityApiService = DoubleCheck.provider(new SwitchingProvider<>(this, 54));
    this.recommitmentEligibilityDataService = DoubleCheck.provider(new SwitchingProvider<>(this, 53));
    this.invoiceService = Providers.create(this, 58);
    this.invoiceApiService = DoubleCheck.provider(new SwitchingProvider<>(this, 57));
    this.contactService = Providers.create(this, 60);
    this.contactApiService = DoubleCheck.provider(new SwitchingProvider<>(this, 59));
    this.invoiceDataService = DoubleCheck.provider(new SwitchingProvider<>(this, 56));
    this.userClubService = Providers.create(this, 62);
    this.notificationService = Providers.create(this, 63);
    this.userClubRepository = DoubleCheck.provider(new SwitchingProvider<>(this, 61));
    // Id 67 is assigned before id 66, but SwitchingProvider reads fields only when get() runs, so
    // the order here is not needed for CguService (66) to find it.
    this.websiteRetrofit = Providers.create(this, 67);
    this.cguService = Providers.create(this, 66);
    this.cguApiService = DoubleCheck.provider(new SwitchingProvider<>(this, 65));
    this.cguDataService = DoubleCheck.provider(new SwitchingProvider<>(this, 64));
    this.sepaService = Providers.create(this, 70);
    this.sepaApiService = DoubleCheck.provider(new SwitchingProvider<>(this, 69));
    this.sepaDaoService = DoubleCheck.provider(new SwitchingProvider<>(this, 71));
    this.sepaDataService = DoubleCheck.provider(new SwitchingProvider<>(this, 68));
    this.optionsRepository = DoubleCheck.provider(new SwitchingProvider<>(this, 72));
    this.recommitmentRepository = DoubleCheck.provider(new SwitchingProvider<>(this, 73));
    this.recommitDeliveryAddressService = DoubleCheck.provider(new SwitchingProvider<>(this, 74));
    this.consumptionApiService = DoubleCheck.provider(new SwitchingProvider<>(this, 75));
    this.consumptionDaoService = DoubleCheck.provider(new SwitchingProvider<>(this, 76));
    // The last binding, id 77. Its three dependencies (34, 75, 76) are all DoubleCheck singletons,
    // so the widget that reads this field shares them with the rest of the app.
    this.consumptionDataServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 77));
  }

  @java.lang.Override
  public final ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilder(self);
  }

  @java.lang.Override
  public final void injectMyAppWidgetReceiver(MyAppWidgetReceiver receiver) {
    // The receiver's field named loggerService is given the LoggerDataService singleton (0). If
    // this is the first request for it, the whole chain in case 0 is built right here.
    receiver.loggerService = loggerDataService.get();
  }

  @java.lang.Override
  public final void injectMyPostApplication(MyPostApplication myPostApplication) {
    // Both values are DoubleCheck singletons, so the application holds the same LoggerDataService
    // and AlertBannerDataService objects that every other injection site receives.
    myPostApplication.loggerDataService = loggerDataService.get();
    myPostApplication.alertDataService = alertBannerDataService.get();
  }

  @java.lang.Override
  public final Set<Boolean> getFlagSet() {
    // Collections.emptySet() is immutable, so a caller that tries to add to the returned set gets
    // UnsupportedOperationException.
    return Collections.emptySet();
  }

  @java.lang.Override
  public final ComponentBuilder componentBuilder() {
    // Same pattern as activityComponentBuilder: a new builder on each call, bound to this
    // component through self.
    return new ComponentBuilder(self);
  }

  @java.lang.Override
  public final void injectPushNotificationReceiver(PushNotificationReceiver receiver) {
    // Calls get() on the Providers.create provider for id 25. Here the component itself does not
    // cache, unlike the DoubleCheck fields injected elsewhere.
    receiver.pushDataService = pushDataService.get();
  }

  @java.lang.Override
  public final void injectSmsBroadcastReceiver(SmsBroadcastReceiver arg0) {
  }

  /**
   * One class serves every binding. Only the id chooses what get() builds, and that choice is made
   * again on each call that reaches get().
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final AppComponent self;

    /**
     * Fixed at construction and must equal one case label below. The constructor uses every id
     * from 0 to 77 exactly once, so a new binding takes 78 and a matching case.
     */
    public final int id;

    /**
     * Stores the arguments only. Building waits until get(), so a provider can be made before the
     * fields it depends on are assigned.
     */
    public SwitchingProvider(AppComponent self, int id) {
      this.self = self;
      this.id = id;
    }

    /**
     * The casts to T are unchecked, and erasure removes them at run time. If an id is paired with
     * a field of the wrong type, get() returns normally and the ClassCastException appears later,
     * where the caller uses the value.
     */
    @java.lang.SuppressWarnings("unchecked")
    @java.lang.Override
    public final T get() {
      // Each case reads its dependencies through self's fields, never by calling another case
      // directly. A dependency wrapped in DoubleCheck is therefore built once and shared by every
      // case that reads it.
      switch (id) {
        case 0: // lu.belviria.telecom.mypost.service.data.LoggerDataService
        // Example of a first call from injectMyAppWidgetReceiver. Id 1 builds the DAO. Id 2 needs
        // LoggerService (3), which needs the main Retrofit (4), which needs the client (5). Id 2
        // also needs ErrorMessageDataService (6), which builds DAO 7 and API 8; 8 needs
        // ErrorMessageService (9), which reads Retrofit 4 again.
        return (T) new LoggerDataServiceImpl(self.loggerDaoService.get(), self.loggerApiService.get());

        case 1: // lu.belviria.telecom.mypost.service.dao.LoggerDaoService
        // No arguments, so it depends on no other binding. DoubleCheck keeps the single instance.
        return (T) new LoggerDaoServiceImpl();

        case 2: // lu.belviria.telecom.mypost.service.network.LoggerApiService
        // Needs the error-message data service (6) as well as LoggerService, so any logger build
        // first builds the whole error-message chain.
        return (T) new LoggerApiServiceImpl(self.loggerService.get(), self.errorMessageDataService.get());

        case 3: // lu.belviria.telecom.mypost.service.network.retrofit.LoggerService
        // Every retrofit service except 27, 37, 66 and the PostService of 22 is created from the
        // main retrofit (4).
        // Moving a service to another instance means changing the field read here.
        return (T) NetworkModule.provideRetrofitService(self.moduleInstance, self.retrofit.get(), "client", LoggerService.class,
                "client.create(LoggerService::class.java)");

        case 4:
        // Built from this component's client (5) and moduleInstance. What base address and
        // converter it uses is decided inside RetrofitFactory.
        return (T) RetrofitFactory.provideRetrofit(self.moduleInstance, self.okHttpClient.get());

        case 5:
        // Uses the overload that takes moduleInstance. Cases 28, 38 and 67 call the overload with
        // no arguments, so their Retrofit instances do not share this client.
        return (T) OkHttpClientFactory.provideOkHttpClient(self.moduleInstance);

        case 6: // lu.belviria.telecom.mypost.service.data.ErrorMessageDataService
        // Both dependencies are DoubleCheck singletons (7 and 8), so there is only one DAO and one
        // API object behind the shared error-message service.
        return (T) new ErrorMessageDataServiceImpl(self.errorMessageDaoService.get(), self.errorMessageApiService.get());

        case 7: // lu.belviria.telecom.mypost.service.dao.ErrorMessageDaoService
        return (T) new ErrorMessageDaoServiceImpl();

        case 8: // lu.belviria.telecom.mypost.service.network.ErrorMessageApiService
        // Unlike most API services in this switch, it receives no ErrorMessageDataService, which
        // keeps case 6 from depending on itself through 8.
        return (T) new ErrorMessageApiServiceImpl(self.errorMessageService.get());

        case 9: // lu.belviria.telecom.mypost.service.network.retrofit.ErrorMessageService
        return (T) NetworkModule.provideRetrofitService(self.moduleInstance, self.retrofit.get(), "client", ErrorMessageService.class,
                "client.create(ErrorMessageService::class.java)");

        case 10: // lu.belviria.telecom.mypost.service.data.AlertBannerDataService
        // One dependency only. The two retrofit services and the error-message service reach it
        // through AlertBannerAPIServiceImpl (11).
        return (T) new AlertBannerDataServiceImpl(self.alertBannerApiService.get());

        case 11: // lu.belviria.telecom.mypost.service.network.AlertBannerAPIService
        // Takes two retrofit services, 12 and 13, both built on the main Retrofit (4), plus the
        // shared error-message service.
        return (T) new AlertBannerAPIServiceImpl(self.alertBannerService.get(), self.alertBannerStatusService.get(), self.errorMessageDataService.get());

        case 12: // lu.belviria.telecom.mypost.service.network.retrofit.AlertBannerService
        return (T) NetworkModule.provideRetrofitService(self.moduleInstance, self.retrofit.get(), "client", AlertBannerService.class,
                "client.create(AlertBannerService::class.java)");

        case 13: // lu.belviria.telecom.mypost.service.network.retrofit.AlertStatusService
        return (T) NetworkModule.provideRetrofitService(self.moduleInstance, self.retrofit.get(), "client", AlertStatusService.class,
                "client.create(AlertStatusService::class.java)");

        case 14: // lu.belviria.telecom.mypost.service.data.OptionDataServiceImpl
        // Takes OptionService (16) directly as well as OptionAPIServiceImpl (15), which wraps the
        // same service, so both paths reach one retrofit interface. The account DAO (18) is the
        // same singleton that AccountDataServiceImpl (22) receives.
        return (T) new OptionDataServiceImpl(self.optionApiService.get(), self.optionDaoService.get(), self.optionService.get(), self.accountDaoService.get());

        case 15: // lu.belviria.telecom.mypost.service.network.OptionAPIService
        // Same pattern as most API services: one retrofit service plus the shared
        // ErrorMessageDataService (6).
        return (T) new OptionAPIServiceImpl(self.optionService.get(), self.errorMessageDataService.get());

        case 16: // lu.belviria.telecom.mypost.service.network.retrofit.OptionService
        return (T) NetworkModule.provideRetrofitService(self.moduleInstance, self.retrofit.get(), "client", OptionService.class,
                "client.create(OptionService::class.java)");

        case 17: // lu.belviria.telecom.mypost.service.dao.OptionDaoService
        return (T) new OptionDaoServiceImpl();

        case 18: // lu.belviria.telecom.mypost.service.dao.AccountDaoService
        return (T) new AccountDaoServiceImpl();

        case 19: // lu.belviria.telecom.mypost.service.data.VersionsDataService
        // Built from the versions API service (20) alone; the retrofit service reaches it only
        // through that wrapper.
        return (T) new VersionsDataServiceImpl(self.versionApiService.get());

        case 20: // lu.belviria.telecom.mypost.service.network.VersionsApiService
        return (T) new VersionsApiServiceImpl(self.versionService.get(), self.errorMessageDataService.get());

        case 21: // lu.belviria.telecom.mypost.service.network.retrofit.VersionsService
        return (T) NetworkModule.provideRetrofitService(self.moduleInstance, self.retrofit.get(), "client", VersionsService.class,
                "client.create(VersionsService::class.java)");

        case 22: { // lu.belviria.telecom.mypost.service.data.AccountDataService
          // Its account API (23) and account DAO (18) are singletons also read by other cases. The
          // push data service (25) comes through the Providers.create field.
          AccountDataServiceImpl accountDataService = new AccountDataServiceImpl(self.accountApiService.get(), self.accountDaoService.get(), self.pushDataService.get());
          // The password change goes to the sign-in server (38) through the client with the bearer
          // token (5).
          accountDataService.setPostService(() -> NetworkModule.provideRetrofitService(self.moduleInstance,
                  self.loginRetrofit.get().newBuilder().client(self.okHttpClient.get()).build(), "client", PostService.class,
                  "client.create(PostService::class.java)"));
          // setPostService receives a lambda, so no PostService or Retrofit is built while this
          // case runs. Each time the lambda is invoked it reads loginRetrofit and okHttpClient
          // again and builds a new Retrofit through newBuilder().client(...).build(), which keeps
          // the base address and converter of 38.
          return (T) accountDataService;
        }

        case 23: // lu.belviria.telecom.mypost.service.network.AccountAPIService
        return (T) new AccountAPIServiceImpl(self.accountService.get(), self.errorMessageDataService.get());

        case 24: // lu.belviria.telecom.mypost.service.network.retrofit.AccountService
        return (T) NetworkModule.provideRetrofitService(self.moduleInstance, self.retrofit.get(), "client", AccountService.class,
                "client.create(AccountService::class.java)");

        case 25: // lu.belviria.telecom.mypost.service.data.PushDataServiceImpl
        // Its one dependency is PushpixlApiServiceImpl (26), a DoubleCheck singleton.
        return (T) new PushDataServiceImpl(self.pushpixlApiService.get());

        case 26: // lu.belviria.telecom.mypost.service.network.PushpixlApiService
        // Same pattern as the other API services: one retrofit service (27) plus the shared
        // error-message service.
        return (T) new PushpixlApiServiceImpl(self.pushpixlService.get(), self.errorMessageDataService.get());

        case 27: // lu.belviria.telecom.mypost.service.network.retrofit.PushpixlService
        // Reads pushpixlRetrofit (28) instead of the main instance, so its calls resolve against
        // case 28's base address.
        return (T) NetworkModule.provideRetrofitService(self.moduleInstance, self.pushpixlRetrofit.get(), "client", PushpixlService.class,
                "client.create(PushpixlService::class.java)");

        case 28: {
          // Unlike the main retrofit (4), this builder is not given the client from id 5, only the
          // plain client without the bearer token. Its converter is Jackson, as in cases 38 and 67.
          Retrofit.Builder builder = new Retrofit.Builder();
          // Retrofit.Builder.baseUrl throws IllegalArgumentException unless the address ends with
          // a slash. Relative endpoint paths in the service interface then resolve under this
          // address.
          builder.baseUrl("https://notifications.example/");
          builder.client(OkHttpClientFactory.provideOkHttpClient());
          // Without a converter factory, Retrofit could not map request and response bodies to
          // model objects, and creating services that use them would fail.
          builder.addConverterFactory(JacksonConverterFactory.create());
          return (T) builder.build();
        }

        case 29: // lu.belviria.telecom.mypost.service.data.RecommitmentDataService
        // Reads the account API (23), so recommitment logic shares the same AccountAPIServiceImpl
        // object as cases 22 and 56.
        return (T) new RecommitmentDataServiceImpl(self.recommitmentApiService.get(), self.recommitmentDaoService.get(), self.accountApiService.get());

        case 30: // lu.belviria.telecom.mypost.service.network.RecommitmentAPIService
        // Takes two retrofit services, 31 and 32, both built on the main Retrofit (4).
        return (T) new RecommitmentAPIServiceImpl(self.recommitmentService.get(), self.sgglService.get(), self.errorMessageDataService.get());

        case 31: // lu.belviria.telecom.mypost.service.network.retrofit.RecommitmentService
        return (T) NetworkModule.provideRetrofitService(self.moduleInstance, self.retrofit.get(), "client", RecommitmentService.class,
                "client.create(RecommitmentService::class.java)");

        case 32: // lu.belviria.telecom.mypost.service.network.retrofit.SgglService
        return (T) NetworkModule.provideRetrofitService(self.moduleInstance, self.retrofit.get(), "client", SgglService.class,
                "client.create(SgglService::class.java)");

        case 33: // lu.belviria.telecom.mypost.service.dao.RecommitmentDaoService
        // The DAO comes from a factory's newInstance() rather than a constructor call. DoubleCheck
        // still keeps the single instance.
        return (T) RecommitmentDaoServiceImpl_Factory.newInstance();

        case 34: // lu.belviria.telecom.mypost.service.data.LoginDataService
        // Its only dependency is LoginAPIServiceImpl (35). The same LoginDataService singleton is
        // later passed to cases 68 and 77.
        return (T) new LoginDataServiceImpl(self.loginApiService.get());

        case 35: // lu.belviria.telecom.mypost.service.network.LoginAPIService
        return (T) new LoginAPIServiceImpl(self.loginService.get(), self.loginAuthService.get(), self.errorMessageDataService.get());

        case 36: // lu.belviria.telecom.mypost.service.network.retrofit.LoginService
        return (T) NetworkModule.provideRetrofitService(self.moduleInstance, self.retrofit.get(), "client", LoginService.class,
                "client.create(LoginService::class.java)");

        case 37: // lu.belviria.telecom.mypost.service.network.retrofit.TokenService
        return (T) NetworkModule.provideRetrofitService(self.moduleInstance, self.loginRetrofit.get(), "client", TokenService.class,
                "client.create(TokenService::class.java)");

        // Same construction as case 28, with a different base address. TokenService (37) reads it,
        // and case 22 builds its PostService on it with the client of 5.
        case 38: {
          Retrofit.Builder builder = new Retrofit.Builder();
          // The address has several path segments, so the trailing slash matters: Retrofit
          // resolves TokenService endpoints relative to this last segment.
          builder.baseUrl("https://login.identity.example/mga/sps/oauth/oauth20/");
          builder.client(OkHttpClientFactory.provideOkHttpClient());
          builder.addConverterFactory(JacksonConverterFactory.create());
          return (T) builder.build();
        }

        case 39: // lu.belviria.telecom.mypost.service.data.AdvantagesDataService
        // Built from the advantages API service (40) alone.
        return (T) new AdvantagesDataServiceImpl(self.advantagesApiService.get());

        case 40: // lu.belviria.telecom.mypost.service.network.AdvantagesAPIService
        return (T) new AdvantagesAPIServiceImpl(self.advantagesService.get(), self.errorMessageDataService.get());

        case 41: // lu.belviria.telecom.mypost.service.network.retrofit.AdvantagesService
        return (T) NetworkModule.provideRetrofitService(self.moduleInstance, self.retrofit.get(), "client", AdvantagesService.class,
                "client.create(AdvantagesService::class.java)");

        case 42: // lu.belviria.telecom.mypost.service.network.BarringsRepository
        // Gets the retrofit service and the error-message service directly, with no separate API
        // wrapper between them.
        return (T) new BarringsRepositoryImpl(self.barringService.get(), self.errorMessageDataService.get());

        case 43: // lu.belviria.telecom.mypost.service.network.retrofit.BarringsService
        return (T) NetworkModule.provideRetrofitService(self.moduleInstance, self.retrofit.get(), "client", BarringsService.class,
                "client.create(BarringsService::class.java)");

        case 44: // lu.belviria.telecom.mypost.service.network.ConsumptionRepository
        // Reads ConsumptionService (45), the same field that ConsumptionAPIServiceImpl (75) uses.
        // Two separate objects therefore wrap consumption calls.
        return (T) new ConsumptionRepositoryImpl(self.consumptionService.get(), self.errorMessageDataService.get());

        case 45: // lu.belviria.telecom.mypost.service.network.retrofit.ConsumptionService
        return (T) NetworkModule.provideRetrofitService(self.moduleInstance, self.retrofit.get(), "client", ConsumptionService.class,
                "client.create(ConsumptionService::class.java)");

        case 46: // lu.belviria.telecom.mypost.service.data.ReservationDataService
        // Built from the reservation API service (47) alone.
        return (T) new ReservationDataServiceImpl(self.reservationApiService.get());

        case 47: // lu.belviria.telecom.mypost.service.network.ReservationAPIService
        return (T) new ReservationAPIServiceImpl(self.reservationService.get(), self.errorMessageDataService.get());

        case 48: // lu.belviria.telecom.mypost.service.network.retrofit.ReservationService
        return (T) NetworkModule.provideRetrofitService(self.moduleInstance, self.retrofit.get(), "client", ReservationService.class,
                "client.create(ReservationService::class.java)");

        case 49: // lu.belviria.telecom.mypost.service.data.GdprDataService
        return (T) new GdprDataServiceImpl(self.gdprApiService.get());

        case 50: // lu.belviria.telecom.mypost.service.network.GdprApiService
        // Takes both GdprService (51) and CommunicationsService (52), each built on the main
        // Retrofit (4).
        return (T) new GdprApiServiceImpl(self.gdprService.get(), self.communicationsService.get(), self.errorMessageDataService.get());

        case 51: // lu.belviria.telecom.mypost.service.network.retrofit.GdprService
        return (T) NetworkModule.provideRetrofitService(self.moduleInstance, self.retrofit.get(), "client", GdprService.class,
                "client.create(GdprService::class.java)");

        case 52: // lu.belviria.telecom.mypost.service.network.retrofit.CommunicationsService
        return (T) NetworkModule.provideRetrofitService(self.moduleInstance, self.retrofit.get(), "client", CommunicationsService.class,
                "client.create(CommunicationsService::class.java)");

        case 53: // lu.belviria.telecom.mypost.service.data.RecommitmentEligibilityDataService
        // Built from the recommitment-eligibility API service (54) alone.
        return (T) new RecommitmentEligibilityDataServiceImpl(self.recommitmentEligibilityApiService.get());

        case 54: // lu.belviria.telecom.mypost.service.network.RecommitmentEligibilityAPIService
        return (T) new RecommitmentEligibilityAPIServiceImpl(self.recommitmentEligibilityService.get(), self.errorMessageDataService.get());

        case 55: // lu.belviria.telecom.mypost.service.network.retrofit.RecommitmentEligibilityService
        return (T) NetworkModule.provideRetrofitService(self.moduleInstance, self.retrofit.get(), "client", RecommitmentEligibilityService.class,
                "client.create(Recommitme\u2026ilityService::class.java)");

        case 56: // lu.belviria.telecom.mypost.service.data.InvoiceDataService
        // Joins three API services. contactApiService (59) and accountApiService (23) are
        // singletons that cases 68 and 22 and 29 also hold.
        return (T) new InvoiceDataServiceImpl(self.invoiceApiService.get(), self.contactApiService.get(), self.accountApiService.get());

        case 57: // lu.belviria.telecom.mypost.service.network.InvoiceAPIService
        return (T) new InvoiceAPIServiceImpl(self.invoiceService.get(), self.errorMessageDataService.get());

        case 58: // lu.belviria.telecom.mypost.service.network.retrofit.InvoiceService
        return (T) NetworkModule.provideRetrofitService(self.moduleInstance, self.retrofit.get(), "client", InvoiceService.class,
                "client.create(InvoiceService::class.java)");

        case 59: // lu.belviria.telecom.mypost.service.network.ContactAPIService
        return (T) new ContactAPIServiceImpl(self.contactService.get(), self.errorMessageDataService.get());

        case 60: // lu.belviria.telecom.mypost.service.network.retrofit.ContactService
        return (T) NetworkModule.provideRetrofitService(self.moduleInstance, self.retrofit.get(), "client", ContactService.class,
                "client.create(ContactService::class.java)");

        case 61: // lu.belviria.telecom.mypost.service.data.UserClubRepository
        // Needs two retrofit services, 62 and 63, both on the main Retrofit, plus the shared
        // error-message service.
        return (T) new UserClubRepositoryImpl(self.userClubService.get(), self.notificationService.get(), self.errorMessageDataService.get());

        case 62: // lu.belviria.telecom.mypost.service.network.retrofit.UserClubService
        return (T) NetworkModule.provideRetrofitService(self.moduleInstance, self.retrofit.get(), "client", UserClubService.class,
                "client.create(UserClubService::class.java)");

        case 63: // lu.belviria.telecom.mypost.service.network.retrofit.NotificationService
        return (T) NetworkModule.provideRetrofitService(self.moduleInstance, self.retrofit.get(), "client", NotificationService.class,
                "client.create(NotificationService::class.java)");

        case 64: // lu.belviria.telecom.mypost.service.data.CGUDataService
        // Single dependency. Its API service (65) takes no ErrorMessageDataService, so this chain
        // does not build the error-message graph.
        return (T) new CGUDataServiceImpl(self.cguApiService.get());

        case 65: // lu.belviria.telecom.mypost.service.network.CguApiService
        // Receives only CguService (66), unlike most API services in this switch.
        return (T) new CguApiServiceImpl(self.cguService.get());

        case 66: // lu.belviria.telecom.mypost.service.network.retrofit.CguService
        // Reads websiteRetrofit (67), so CGU calls go to case 67's base address instead of the
        // main one.
        return (T) NetworkModule.provideRetrofitService(self.moduleInstance, self.websiteRetrofit.get(), "client", CguService.class,
                "client.create(CguService::class.java)");

        case 67: {
          // Built the same way as cases 28 and 38: the factory's no-argument client and a Jackson
          // converter. Only the base address differs.
          Retrofit.Builder builder = new Retrofit.Builder();
          builder.baseUrl("https://www.provider.example/");
          builder.client(OkHttpClientFactory.provideOkHttpClient());
          builder.addConverterFactory(JacksonConverterFactory.create());
          return (T) builder.build();
        }

        case 68: // lu.belviria.telecom.mypost.service.data.SepaDataService
        // Among its four dependencies is LoginDataService (34), so the first SEPA build also
        // builds the login chain through 35, 36, 37 and the login Retrofit (38).
        return (T) new SepaDataServiceImpl(self.sepaApiService.get(), self.loginDataService.get(), self.sepaDaoService.get(), self.contactApiService.get());

        case 69: // lu.belviria.telecom.mypost.service.network.SepaApiService
        // Same pattern as most API services: one retrofit service (70) plus the shared
        // error-message service.
        return (T) new SepaApiServiceImpl(self.sepaService.get(), self.errorMessageDataService.get());

        case 70: // lu.belviria.telecom.mypost.service.network.retrofit.SepaService
        return (T) NetworkModule.provideRetrofitService(self.moduleInstance, self.retrofit.get(), "client", SepaService.class,
                "client.create(SepaService::class.java)");

        case 71: // lu.belviria.telecom.mypost.service.dao.SepaDaoService
        return (T) new SepaDaoServiceImpl();

        case 72: // lu.belviria.telecom.mypost.service.network.OptionsRepository
        // Wraps OptionService (16), the same service that cases 14 and 15 use, with the shared
        // error-message service.
        return (T) new OptionsRepositoryImpl(self.optionService.get(), self.errorMessageDataService.get());

        case 73: // lu.belviria.telecom.mypost.service.data.RecommitmentRepository
        // Shares RecommitmentService (31) with cases 30 and 74, so all three issue their calls
        // through one retrofit service object.
        return (T) new RecommitmentRepositoryImpl(self.recommitmentService.get(), self.errorMessageDataService.get());

        case 74: // lu.belviria.telecom.mypost.service.network.RecommitDeliveryAddressService
        return (T) new RecommitDeliveryAddressServiceImpl(self.recommitmentService.get(), self.errorMessageDataService.get());

        case 75: // lu.belviria.telecom.mypost.service.network.ConsumptionAPIService
        // Receives only ConsumptionService (45), with no ErrorMessageDataService, unlike the
        // consumption repository (44).
        return (T) new ConsumptionAPIServiceImpl(self.consumptionService.get());

        case 76: // lu.belviria.telecom.mypost.service.dao.ConsumptionDaoService
        return (T) new ConsumptionDaoServiceImpl();

        case 77: // lu.belviria.telecom.mypost.service.data.ConsumptionDataService
        // Needs LoginDataService (34), so building this for the widget also builds the login chain
        // when that chain does not yet exist.
        return (T) new ConsumptionDataServiceImpl(self.loginDataService.get(), self.consumptionApiService.get(), self.consumptionDaoService.get());

        // Reached only when an id has no case. It throws AssertionError carrying the id, rather
        // than returning null.
        default: throw new AssertionError(id);
      }
    }
  }
}
