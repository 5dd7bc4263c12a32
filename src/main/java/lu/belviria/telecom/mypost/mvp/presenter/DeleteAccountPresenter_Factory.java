/*
 * Supplies DeleteAccountPresenter instances, building a new one on every get call from the login
 * service and error message service its providers return then.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.LoginDataService;

import javax.inject.Provider;

public final class DeleteAccountPresenter_Factory implements Provider<DeleteAccountPresenter> {
  /**
   * Providers are stored uncalled; nothing is resolved until get.
   */
  private final Provider<LoginDataService> loginDataServiceProvider;

  private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

  public DeleteAccountPresenter_Factory(Provider<LoginDataService> loginDataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    this.loginDataServiceProvider = loginDataServiceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }

  @Override
  public DeleteAccountPresenter get() {
    // Login service first, error message service second, matching the presenter's constructor.
    return new DeleteAccountPresenter(loginDataServiceProvider.get(), errorMessageDataServiceProvider.get());
  }

  /**
   * Static shortcut equivalent to the constructor.
   */
  public static DeleteAccountPresenter_Factory create(
      Provider<LoginDataService> loginDataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    return new DeleteAccountPresenter_Factory(loginDataServiceProvider, errorMessageDataServiceProvider);
  }
}
