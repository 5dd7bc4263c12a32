/*
 * Implements javax.inject.Provider for BarringsManagementPresenter. It keeps providers for the
 * barrings, account and error-message services and passes one instance of each to a new presenter
 * on every get() call. create is a static shorthand for the constructor.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import javax.inject.Provider;

import lu.belviria.telecom.mypost.service.data.AccountDataService;
import lu.belviria.telecom.mypost.service.data.BarringsDataService;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;

public final class BarringsManagementPresenter_Factory implements Provider<BarringsManagementPresenter> {
  private final Provider<BarringsDataService> barringsDataServiceProvider;

  private final Provider<AccountDataService> accountDataServiceProvider;

  private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

  public BarringsManagementPresenter_Factory(
      Provider<BarringsDataService> barringsDataServiceProvider,
      Provider<AccountDataService> accountDataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    this.barringsDataServiceProvider = barringsDataServiceProvider;
    this.accountDataServiceProvider = accountDataServiceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }

  /**
   * Argument order matches the presenter constructor: barrings service, account service,
   * error-message service.
   */
  @Override
  public BarringsManagementPresenter get() {
    return new BarringsManagementPresenter(barringsDataServiceProvider.get(), accountDataServiceProvider.get(), errorMessageDataServiceProvider.get());
  }

  /**
   * Returns a new factory each time; no instance is cached.
   */
  public static BarringsManagementPresenter_Factory create(
      Provider<BarringsDataService> barringsDataServiceProvider,
      Provider<AccountDataService> accountDataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    return new BarringsManagementPresenter_Factory(barringsDataServiceProvider, accountDataServiceProvider, errorMessageDataServiceProvider);
  }
}
