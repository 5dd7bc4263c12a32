/*
 * Supplies ProfileManagementPresenterBis as a javax.inject.Provider: it holds providers for the
 * account and error-message services and builds a new presenter from them on each get().
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import lu.belviria.telecom.mypost.service.data.AccountDataService;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;

import javax.inject.Provider;

public final class ProfileManagementPresenterBis_Factory implements Provider<ProfileManagementPresenterBis> {
  private final Provider<AccountDataService> serviceProvider;

  private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

  public ProfileManagementPresenterBis_Factory(Provider<AccountDataService> serviceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }

  @Override
  public ProfileManagementPresenterBis get() {
    // Both providers are queried on every call and a new presenter is built each time; whether the
    // services behind them are shared depends on those providers.
    return newInstance(serviceProvider.get(), errorMessageDataServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same two providers.
   */
  public static ProfileManagementPresenterBis_Factory create(
      Provider<AccountDataService> serviceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    return new ProfileManagementPresenterBis_Factory(serviceProvider, errorMessageDataServiceProvider);
  }

  /**
   * Builds a presenter from already resolved services without going through providers. get() uses
   * it too, so construction is written in one place.
   */
  public static ProfileManagementPresenterBis newInstance(AccountDataService accountDataService,
      ErrorMessageDataService errorMessageDataService) {
    return new ProfileManagementPresenterBis(accountDataService, errorMessageDataService);
  }
}
