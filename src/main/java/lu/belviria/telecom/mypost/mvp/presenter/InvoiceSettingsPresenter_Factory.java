/*
 * Supplies InvoiceSettingsPresenter instances for javax.inject wiring by holding one Provider for
 * each constructor dependency. On each get() it takes a fresh value from every provider and passes
 * them all to a new presenter. The static create method only forwards to the constructor, so both
 * routes give the same factory.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import lu.belviria.telecom.mypost.service.data.AccountDataService;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.InvoiceDataService;

import javax.inject.Provider;

public final class InvoiceSettingsPresenter_Factory implements Provider<InvoiceSettingsPresenter> {
  private final Provider<InvoiceDataService> invoiceDataServiceProvider;

  private final Provider<AccountDataService> accountDataServiceProvider;

  private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

  public InvoiceSettingsPresenter_Factory(
      Provider<InvoiceDataService> invoiceDataServiceProvider,
      Provider<AccountDataService> accountDataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    this.invoiceDataServiceProvider = invoiceDataServiceProvider;
    this.accountDataServiceProvider = accountDataServiceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }

  @Override
  public InvoiceSettingsPresenter get() {
    // Arguments follow the constructor's order: invoice, account, then error message service. A
    // new presenter is built on every call, and nothing is cached here.
    return new InvoiceSettingsPresenter(
        invoiceDataServiceProvider.get(),
        accountDataServiceProvider.get(),
        errorMessageDataServiceProvider.get());
  }

  public static InvoiceSettingsPresenter_Factory create(
      Provider<InvoiceDataService> invoiceDataServiceProvider,
      Provider<AccountDataService> accountDataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    return new InvoiceSettingsPresenter_Factory(
        invoiceDataServiceProvider, accountDataServiceProvider, errorMessageDataServiceProvider);
  }
}
