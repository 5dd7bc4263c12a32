package lu.belviria.telecom.mypost.service.data;

import lu.belviria.telecom.mypost.service.dao.SepaDaoService;
import lu.belviria.telecom.mypost.service.network.ContactAPIService;
import lu.belviria.telecom.mypost.service.network.SepaApiService;

import unnamed.rj3;

/**
 * Builds SepaDataServiceImpl from four providers: API, login data, DAO and contact API.
 */
public final class SepaDataServiceImpl_Factory implements rj3 {
   private final rj3<SepaApiService> sepaApiServiceProvider;
   private final rj3<LoginDataService> loginDataServiceProvider;
   private final rj3<SepaDaoService> sepaDaoServiceProvider;
   private final rj3<ContactAPIService> contactAPIServiceProvider;

   @Override
   public SepaDataServiceImpl get() {
      // All four providers are resolved on every get(), and a new instance is created each time.
      // The argument order matches the constructor parameter order.
      return newInstance(this.sepaApiServiceProvider.get(), this.loginDataServiceProvider.get(), this.sepaDaoServiceProvider.get(), this.contactAPIServiceProvider.get());
   }

   public SepaDataServiceImpl_Factory(rj3<SepaApiService> sepaApiServiceProvider, rj3<LoginDataService> loginDataServiceProvider, rj3<SepaDaoService> sepaDaoServiceProvider, rj3<ContactAPIService> contactAPIServiceProvider) {
      this.sepaApiServiceProvider = sepaApiServiceProvider;
      this.loginDataServiceProvider = loginDataServiceProvider;
      this.sepaDaoServiceProvider = sepaDaoServiceProvider;
      this.contactAPIServiceProvider = contactAPIServiceProvider;
   }

   public static SepaDataServiceImpl_Factory create(rj3<SepaApiService> sepaApiServiceProvider, rj3<LoginDataService> loginDataServiceProvider, rj3<SepaDaoService> sepaDaoServiceProvider, rj3<ContactAPIService> contactAPIServiceProvider) {
      return new SepaDataServiceImpl_Factory(sepaApiServiceProvider, loginDataServiceProvider, sepaDaoServiceProvider, contactAPIServiceProvider);
   }

   /**
    * Builds directly from ready dependencies, skipping the providers.
    */
   public static SepaDataServiceImpl newInstance(SepaApiService sepaApiService, LoginDataService loginDataService, SepaDaoService sepaDaoService, ContactAPIService contactAPIService) {
      return new SepaDataServiceImpl(sepaApiService, loginDataService, sepaDaoService, contactAPIService);
   }
}
