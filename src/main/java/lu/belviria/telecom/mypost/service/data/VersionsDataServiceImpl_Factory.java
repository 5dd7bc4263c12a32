/*
 * Builds VersionsDataServiceImpl instances from a Provider of VersionsApiService; create and the
 * constructor only store the provider.
 */
package lu.belviria.telecom.mypost.service.data;

import lu.belviria.telecom.mypost.service.network.VersionsApiService;

import javax.inject.Provider;

public final class VersionsDataServiceImpl_Factory implements Provider {
   private final Provider<VersionsApiService> apiServiceProvider;

   @Override
   public VersionsDataServiceImpl get() {
      // Resolves the provider on every call and hands the API service to newInstance, so each get
      // yields a new service.
      return newInstance(this.apiServiceProvider.get());
   }

   public VersionsDataServiceImpl_Factory(Provider<VersionsApiService> apiServiceProvider) {
      this.apiServiceProvider = apiServiceProvider;
   }

   public static VersionsDataServiceImpl_Factory create(Provider<VersionsApiService> apiServiceProvider) {
      return new VersionsDataServiceImpl_Factory(apiServiceProvider);
   }

   public static VersionsDataServiceImpl newInstance(VersionsApiService apiService) {
      return new VersionsDataServiceImpl(apiService);
   }
}
