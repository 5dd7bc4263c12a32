/*
 * Supplies LoggerApiServiceImpl objects through the javax.inject Provider contract. get() resolves
 * a LoggerService and an ErrorMessageDataService from the stored providers and passes them to
 * newInstance.
 */
package lu.belviria.telecom.mypost.service.network;

import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.network.retrofit.LoggerService;

import javax.inject.Provider;

public final class LoggerApiServiceImpl_Factory implements Provider<LoggerApiServiceImpl> {
  private final Provider<LoggerService> serviceProvider;

  private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

  public LoggerApiServiceImpl_Factory(Provider<LoggerService> serviceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }

  @Override
  public LoggerApiServiceImpl get() {
    // Builds a new implementation per call. The providers are consulted only here, not at
    // construction.
    return newInstance(serviceProvider.get(), errorMessageDataServiceProvider.get());
  }

  public static LoggerApiServiceImpl_Factory create(Provider<LoggerService> serviceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    return new LoggerApiServiceImpl_Factory(serviceProvider, errorMessageDataServiceProvider);
  }

  /**
   * Direct construction path for callers that hold both dependencies. get() uses this path as
   * well.
   */
  public static LoggerApiServiceImpl newInstance(LoggerService service,
      ErrorMessageDataService errorMessageDataService) {
    return new LoggerApiServiceImpl(service, errorMessageDataService);
  }
}
