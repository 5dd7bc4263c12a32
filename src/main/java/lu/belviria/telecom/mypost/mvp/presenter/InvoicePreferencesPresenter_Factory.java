/*
 * Supplies InvoicePreferencesPresenter instances, building a new one on every get call from the
 * account, invoice and error message services its three providers return at that moment.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import lu.belviria.telecom.mypost.service.data.AccountDataService;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.InvoiceDataService;

import javax.inject.Provider;

public final class InvoicePreferencesPresenter_Factory implements Provider<InvoicePreferencesPresenter> {
  /**
   * Providers are only stored here and first called in get.
   */
  private final Provider<AccountDataService> accountDataServiceProvider;

  private final Provider<InvoiceDataService> invoiceDataServiceProvider;

  private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

  public InvoicePreferencesPresenter_Factory(Provider<AccountDataService> accountDataServiceProvider,
      Provider<InvoiceDataService> invoiceDataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    this.accountDataServiceProvider = accountDataServiceProvider;
    this.invoiceDataServiceProvider = invoiceDataServiceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }

  @Override
  public InvoicePreferencesPresenter get() {
    // Argument order is account, invoice, then error message service, matching the presenter's
    // constructor; InvoiceSettingsPresenter takes invoice before account.
    return new InvoicePreferencesPresenter(accountDataServiceProvider.get(), invoiceDataServiceProvider.get(), errorMessageDataServiceProvider.get());
  }

  public static InvoicePreferencesPresenter_Factory create(
      Provider<AccountDataService> accountDataServiceProvider,
      Provider<InvoiceDataService> invoiceDataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    // Static shortcut equivalent to calling the constructor with the same three providers.
    return new InvoicePreferencesPresenter_Factory(accountDataServiceProvider, invoiceDataServiceProvider, errorMessageDataServiceProvider);
  }
}
