/*
 * Supplies OptionsRepositoryImpl objects through the javax.inject Provider contract, using the
 * same OptionService and ErrorMessageDataService pair as the OptionAPIServiceImpl factory. get()
 * resolves both providers and delegates to newInstance.
 */
package lu.belviria.telecom.mypost.service.network;

import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.network.retrofit.OptionService;

import javax.inject.Provider;

public final class OptionsRepositoryImpl_Factory implements Provider<OptionsRepositoryImpl> {
  private final Provider<OptionService> serviceProvider;

  private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

  public OptionsRepositoryImpl_Factory(Provider<OptionService> serviceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }

  @Override
  public OptionsRepositoryImpl get() {
    // Resolves both providers on each call and constructs a new repository, service first and
    // error messages second.
    return newInstance(serviceProvider.get(), errorMessageDataServiceProvider.get());
  }

  public static OptionsRepositoryImpl_Factory create(Provider<OptionService> serviceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    return new OptionsRepositoryImpl_Factory(serviceProvider, errorMessageDataServiceProvider);
  }

  /**
   * Direct construction for callers that already hold both dependencies. The argument order
   * mirrors the repository constructor.
   */
  public static OptionsRepositoryImpl newInstance(OptionService service,
      ErrorMessageDataService errorMessageDataService) {
    return new OptionsRepositoryImpl(service, errorMessageDataService);
  }
}
