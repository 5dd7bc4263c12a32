/*
 * Creates DocumentRefusedPresenter instances for dependency injection using an account data
 * service provider and an error message service provider. Each get() call pulls one value from
 * each provider at that moment and forwards them to newInstance, which means a new presenter per
 * call and no caching. The static create returns a factory wrapping the two providers, and the
 * static newInstance constructs a presenter from services that are already resolved.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import lu.belviria.telecom.mypost.service.data.AccountDataService;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;

import javax.inject.Provider;

public final class DocumentRefusedPresenter_Factory implements Provider<DocumentRefusedPresenter> {
  private final Provider<AccountDataService> accountDataServiceProvider;

  private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

  public DocumentRefusedPresenter_Factory(
      Provider<AccountDataService> accountDataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    this.accountDataServiceProvider = accountDataServiceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }

  @Override
  public DocumentRefusedPresenter get() {
    return newInstance(accountDataServiceProvider.get(), errorMessageDataServiceProvider.get());
  }

  public static DocumentRefusedPresenter_Factory create(
      Provider<AccountDataService> accountDataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    return new DocumentRefusedPresenter_Factory(accountDataServiceProvider, errorMessageDataServiceProvider);
  }

  public static DocumentRefusedPresenter newInstance(AccountDataService accountDataService,
      ErrorMessageDataService errorMessageDataService) {
    return new DocumentRefusedPresenter(accountDataService, errorMessageDataService);
  }
}
