/*
 * Builds SepaDataServiceImpl instances from four providers: the SEPA API, the login data service,
 * the SEPA DAO and the contact API. The constructor only stores the providers, get resolves all
 * four and passes them to newInstance, and create is a static shortcut for the constructor.
 */
package lu.belviria.telecom.mypost.service.data;

import lu.belviria.telecom.mypost.service.dao.SepaDaoService;
import lu.belviria.telecom.mypost.service.network.ContactAPIService;
import lu.belviria.telecom.mypost.service.network.SepaApiService;

import javax.inject.Provider;

public final class SepaDataServiceImpl_Factory implements Provider {
   private final Provider<SepaApiService> sepaApiServiceProvider;
   private final Provider<LoginDataService> loginDataServiceProvider;
   private final Provider<SepaDaoService> sepaDaoServiceProvider;
   private final Provider<ContactAPIService> contactAPIServiceProvider;

   @Override
   public SepaDataServiceImpl get() {
      // The four providers are resolved left to right in constructor order, and a new service is
      // built on every call, so nothing is cached here.
      return newInstance(this.sepaApiServiceProvider.get(), this.loginDataServiceProvider.get(), this.sepaDaoServiceProvider.get(), this.contactAPIServiceProvider.get());
   }

   public SepaDataServiceImpl_Factory(Provider<SepaApiService> sepaApiServiceProvider, Provider<LoginDataService> loginDataServiceProvider, Provider<SepaDaoService> sepaDaoServiceProvider, Provider<ContactAPIService> contactAPIServiceProvider) {
      this.sepaApiServiceProvider = sepaApiServiceProvider;
      this.loginDataServiceProvider = loginDataServiceProvider;
      this.sepaDaoServiceProvider = sepaDaoServiceProvider;
      this.contactAPIServiceProvider = contactAPIServiceProvider;
   }

   public static SepaDataServiceImpl_Factory create(Provider<SepaApiService> sepaApiServiceProvider, Provider<LoginDataService> loginDataServiceProvider, Provider<SepaDaoService> sepaDaoServiceProvider, Provider<ContactAPIService> contactAPIServiceProvider) {
      return new SepaDataServiceImpl_Factory(sepaApiServiceProvider, loginDataServiceProvider, sepaDaoServiceProvider, contactAPIServiceProvider);
   }

   /**
    * Builds the service straight from resolved dependencies, bypassing the providers, in the same
    * argument order get uses.
    */
   public static SepaDataServiceImpl newInstance(SepaApiService sepaApiService, LoginDataService loginDataService, SepaDaoService sepaDaoService, ContactAPIService contactAPIService) {
      return new SepaDataServiceImpl(sepaApiService, loginDataService, sepaDaoService, contactAPIService);
   }
}
