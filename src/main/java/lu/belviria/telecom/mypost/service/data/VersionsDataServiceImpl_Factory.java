package lu.belviria.telecom.mypost.service.data;

import lu.belviria.telecom.mypost.service.network.VersionsApiService;

import unnamed.rj3;

/**
 * Builds VersionsDataServiceImpl from a provider of the versions API service.
 */
public final class VersionsDataServiceImpl_Factory implements rj3 {
   private final rj3<VersionsApiService> apiServiceProvider;

   @Override
   public VersionsDataServiceImpl get() {
      // A new instance is created on every call; no instance is cached.
      return newInstance(this.apiServiceProvider.get());
   }

   public VersionsDataServiceImpl_Factory(rj3<VersionsApiService> apiServiceProvider) {
      this.apiServiceProvider = apiServiceProvider;
   }

   public static VersionsDataServiceImpl_Factory create(rj3<VersionsApiService> apiServiceProvider) {
      return new VersionsDataServiceImpl_Factory(apiServiceProvider);
   }

   public static VersionsDataServiceImpl newInstance(VersionsApiService apiService) {
      return new VersionsDataServiceImpl(apiService);
   }
}
