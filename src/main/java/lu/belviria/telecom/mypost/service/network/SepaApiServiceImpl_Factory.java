/*
 * Provides SepaApiServiceImpl objects to dependency injection, combining a Retrofit SepaService
 * with an ErrorMessageDataService. Both providers are stored at construction and resolved only in
 * get. get delegates to newInstance, so it returns a new implementation each time.
 */
package lu.belviria.telecom.mypost.service.network;

import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.network.retrofit.SepaService;

import javax.inject.Provider;

public final class SepaApiServiceImpl_Factory implements Provider {
  private final Provider<SepaService> serviceProvider;

  private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

  public SepaApiServiceImpl_Factory(Provider<SepaService> serviceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }

  @Override
  public SepaApiServiceImpl get() {
    return newInstance(serviceProvider.get(), errorMessageDataServiceProvider.get());
  }

  public static SepaApiServiceImpl_Factory create(Provider<SepaService> serviceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    return new SepaApiServiceImpl_Factory(serviceProvider, errorMessageDataServiceProvider);
  }

  /**
   * Builds the implementation directly from resolved dependencies. get also goes through this
   * method, so both routes share one construction path.
   */
  public static SepaApiServiceImpl newInstance(SepaService service,
      ErrorMessageDataService errorMessageDataService) {
    return new SepaApiServiceImpl(service, errorMessageDataService);
  }
}
