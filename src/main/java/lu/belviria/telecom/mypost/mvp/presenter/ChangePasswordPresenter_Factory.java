/*
 * Implements javax.inject.Provider for ChangePasswordPresenter. It keeps providers for the account
 * and error-message services and builds a new presenter from them on each get() call. create is a
 * static shorthand for the constructor.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import javax.inject.Provider;

import lu.belviria.telecom.mypost.service.data.AccountDataService;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;

public final class ChangePasswordPresenter_Factory implements Provider<ChangePasswordPresenter> {
  private final Provider<AccountDataService> accountDataServiceProvider;

  private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

  public ChangePasswordPresenter_Factory(Provider<AccountDataService> accountDataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    this.accountDataServiceProvider = accountDataServiceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }

  /**
   * Every call yields a separate presenter, with each dependency looked up again from its
   * provider.
   */
  @Override
  public ChangePasswordPresenter get() {
    return new ChangePasswordPresenter(accountDataServiceProvider.get(), errorMessageDataServiceProvider.get());
  }

  public static ChangePasswordPresenter_Factory create(
      Provider<AccountDataService> accountDataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    return new ChangePasswordPresenter_Factory(accountDataServiceProvider, errorMessageDataServiceProvider);
  }
}
