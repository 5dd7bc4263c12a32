/*
 * Provider for InvoiceChallengePresenter that holds the account and error-message service
 * providers and builds a new presenter from their current values on each get(). create wraps the
 * given providers in a factory, and newInstance constructs a presenter directly from resolved
 * services, in constructor order.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import lu.belviria.telecom.mypost.service.data.AccountDataService;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;

import javax.inject.Provider;

public final class InvoiceChallengePresenter_Factory implements Provider<InvoiceChallengePresenter> {
  private final Provider<AccountDataService> dataServiceProvider;

  private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

  public InvoiceChallengePresenter_Factory(Provider<AccountDataService> dataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }

  @Override
  public InvoiceChallengePresenter get() {
    // Each provider is asked once per presenter built, account service first, as the constructor
    // expects.
    return newInstance(dataServiceProvider.get(), errorMessageDataServiceProvider.get());
  }

  public static InvoiceChallengePresenter_Factory create(
      Provider<AccountDataService> dataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    return new InvoiceChallengePresenter_Factory(dataServiceProvider, errorMessageDataServiceProvider);
  }

  public static InvoiceChallengePresenter newInstance(AccountDataService dataService,
      ErrorMessageDataService errorMessageDataService) {
    return new InvoiceChallengePresenter(dataService, errorMessageDataService);
  }
}
