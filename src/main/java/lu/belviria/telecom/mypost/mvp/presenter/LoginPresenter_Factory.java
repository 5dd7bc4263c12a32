/*
 * Provider for LoginPresenter that holds providers for the login, account and error-message
 * services. On each get() it resolves all three and builds a new presenter through newInstance.
 * create builds the factory from the three providers, and newInstance calls the constructor
 * directly for callers that already hold the services. Nothing is cached between calls.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import lu.belviria.telecom.mypost.service.data.AccountDataService;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.LoginDataService;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Provider<LoginPresenter> {
  private final Provider<LoginDataService> dataServiceProvider;

  private final Provider<AccountDataService> accountDataServiceProvider;

  private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

  public LoginPresenter_Factory(Provider<LoginDataService> dataServiceProvider,
      Provider<AccountDataService> accountDataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.accountDataServiceProvider = accountDataServiceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }

  @Override
  public LoginPresenter get() {
    // The order matches the LoginPresenter constructor: login service, then account service, then
    // error-message service.
    return newInstance(dataServiceProvider.get(), accountDataServiceProvider.get(), errorMessageDataServiceProvider.get());
  }

  public static LoginPresenter_Factory create(Provider<LoginDataService> dataServiceProvider,
      Provider<AccountDataService> accountDataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    return new LoginPresenter_Factory(dataServiceProvider, accountDataServiceProvider, errorMessageDataServiceProvider);
  }

  public static LoginPresenter newInstance(LoginDataService dataService,
      AccountDataService accountDataService, ErrorMessageDataService errorMessageDataService) {
    return new LoginPresenter(dataService, accountDataService, errorMessageDataService);
  }
}
