/*
 * Supplies PushDataServiceImpl objects through javax.inject.Provider. get() takes a
 * PushpixlApiService from the held provider and constructs a new service. create() builds the
 * factory, and newInstance() builds the service directly.
 */
package lu.belviria.telecom.mypost.service.data;

import javax.inject.Provider;

import lu.belviria.telecom.mypost.service.network.PushpixlApiService;

public final class PushDataServiceImpl_Factory implements Provider<PushDataServiceImpl> {
  private final Provider<PushpixlApiService> apiServiceProvider;

  public PushDataServiceImpl_Factory(Provider<PushpixlApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PushDataServiceImpl get() {
    // Nothing is stored, so each call returns a new instance.
    return newInstance(apiServiceProvider.get());
  }

  public static PushDataServiceImpl_Factory create(
      Provider<PushpixlApiService> apiServiceProvider) {
    return new PushDataServiceImpl_Factory(apiServiceProvider);
  }

  public static PushDataServiceImpl newInstance(PushpixlApiService apiService) {
    return new PushDataServiceImpl(apiService);
  }
}
