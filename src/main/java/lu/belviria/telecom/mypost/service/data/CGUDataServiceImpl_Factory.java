/*
 * Provides CGUDataServiceImpl through javax.inject. get pulls a CguApiService from the stored
 * provider and passes it to newInstance, which calls the constructor.
 */
package lu.belviria.telecom.mypost.service.data;

import lu.belviria.telecom.mypost.service.network.CguApiService;

import javax.inject.Provider;

public final class CGUDataServiceImpl_Factory implements Provider<CGUDataServiceImpl> {
  private final Provider<CguApiService> apiServiceProvider;

  public CGUDataServiceImpl_Factory(Provider<CguApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CGUDataServiceImpl get() {
    // A new service on every call; nothing is cached.
    return newInstance(apiServiceProvider.get());
  }

  public static CGUDataServiceImpl_Factory create(Provider<CguApiService> apiServiceProvider) {
    return new CGUDataServiceImpl_Factory(apiServiceProvider);
  }

  public static CGUDataServiceImpl newInstance(CguApiService apiService) {
    return new CGUDataServiceImpl(apiService);
  }
}
