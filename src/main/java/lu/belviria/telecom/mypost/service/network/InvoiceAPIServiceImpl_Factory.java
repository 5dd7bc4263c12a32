/*
 * Builds InvoiceAPIServiceImpl instances for injection. The constructor stores an InvoiceService
 * provider and an ErrorMessageDataService provider, and get() resolves both and hands them to
 * newInstance.
 */
package lu.belviria.telecom.mypost.service.network;

import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.network.retrofit.InvoiceService;

import javax.inject.Provider;

public final class InvoiceAPIServiceImpl_Factory implements Provider<InvoiceAPIServiceImpl> {
  private final Provider<InvoiceService> serviceProvider;

  private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

  public InvoiceAPIServiceImpl_Factory(Provider<InvoiceService> serviceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }

  @Override
  public InvoiceAPIServiceImpl get() {
    // Caches nothing, so every call yields a new InvoiceAPIServiceImpl. The service is resolved
    // before the error-message service.
    return newInstance(serviceProvider.get(), errorMessageDataServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor for wiring code that holds only providers. Nothing is
   * resolved until get() runs.
   */
  public static InvoiceAPIServiceImpl_Factory create(Provider<InvoiceService> serviceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    return new InvoiceAPIServiceImpl_Factory(serviceProvider, errorMessageDataServiceProvider);
  }

  public static InvoiceAPIServiceImpl newInstance(InvoiceService service,
      ErrorMessageDataService errorMessageDataService) {
    return new InvoiceAPIServiceImpl(service, errorMessageDataService);
  }
}
