/*
 * Hands out OptionAPIServiceImpl objects through the javax.inject Provider contract. get()
 * resolves an OptionService and an ErrorMessageDataService and builds the implementation through
 * newInstance.
 */
package lu.belviria.telecom.mypost.service.network;

import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.network.retrofit.OptionService;

import javax.inject.Provider;

public final class OptionAPIServiceImpl_Factory implements Provider<OptionAPIServiceImpl> {
  private final Provider<OptionService> serviceProvider;

  private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

  public OptionAPIServiceImpl_Factory(Provider<OptionService> serviceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }

  @Override
  public OptionAPIServiceImpl get() {
    // Builds a new OptionAPIServiceImpl on every call, with nothing cached in this class. The
    // service is resolved before the error-message service.
    return newInstance(serviceProvider.get(), errorMessageDataServiceProvider.get());
  }

  public static OptionAPIServiceImpl_Factory create(Provider<OptionService> serviceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    return new OptionAPIServiceImpl_Factory(serviceProvider, errorMessageDataServiceProvider);
  }

  /**
   * Static route for callers that already hold an OptionService and an ErrorMessageDataService.
   * get() uses it too.
   */
  public static OptionAPIServiceImpl newInstance(OptionService optionService,
      ErrorMessageDataService errorMessageDataService) {
    return new OptionAPIServiceImpl(optionService, errorMessageDataService);
  }
}
