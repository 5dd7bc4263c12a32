/*
 * Supplies InvoicesPresenter instances for javax.inject wiring. Each get() asks the data service
 * and error message providers for a value and builds a new presenter from them, in constructor
 * order. The static create method just wraps the constructor.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.InvoiceDataService;

import javax.inject.Provider;

public final class InvoicesPresenter_Factory implements Provider<InvoicesPresenter> {
  private final Provider<InvoiceDataService> dataServiceProvider;

  private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

  public InvoicesPresenter_Factory(
      Provider<InvoiceDataService> dataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }

  @Override
  public InvoicesPresenter get() {
    // No instance is reused; every call yields a separate presenter.
    return new InvoicesPresenter(dataServiceProvider.get(), errorMessageDataServiceProvider.get());
  }

  public static InvoicesPresenter_Factory create(
      Provider<InvoiceDataService> dataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    return new InvoicesPresenter_Factory(dataServiceProvider, errorMessageDataServiceProvider);
  }
}
