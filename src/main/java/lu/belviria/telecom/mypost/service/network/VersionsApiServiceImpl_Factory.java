/*
 * Supplies VersionsApiServiceImpl objects to dependency injection from a Retrofit VersionsService
 * provider and an ErrorMessageDataService provider. The constructor only keeps the providers. get
 * resolves each one and passes them to newInstance, so every get call builds a separate
 * implementation.
 */
package lu.belviria.telecom.mypost.service.network;

import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.network.retrofit.VersionsService;

import javax.inject.Provider;

public final class VersionsApiServiceImpl_Factory implements Provider {
  private final Provider<VersionsService> serviceProvider;

  private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

  public VersionsApiServiceImpl_Factory(Provider<VersionsService> serviceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }

  @Override
  public VersionsApiServiceImpl get() {
    // The service provider is asked before the error-message provider. If either throws, no
    // implementation is built.
    return newInstance(serviceProvider.get(), errorMessageDataServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same two providers.
   */
  public static VersionsApiServiceImpl_Factory create(Provider<VersionsService> serviceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    return new VersionsApiServiceImpl_Factory(serviceProvider, errorMessageDataServiceProvider);
  }

  public static VersionsApiServiceImpl newInstance(VersionsService service,
      ErrorMessageDataService errorMessageDataService) {
    return new VersionsApiServiceImpl(service, errorMessageDataService);
  }
}
