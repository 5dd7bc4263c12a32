/*
 * Supplies HomePresenter instances through the javax.inject Provider interface. It holds one
 * provider per constructor dependency, and on each get() it asks every provider for a value and
 * passes the values to newInstance in constructor order. create builds the factory from providers,
 * while newInstance builds a presenter directly from services that are already resolved. The
 * factory keeps no presenter, so every get() returns a new HomePresenter; whether the services
 * themselves are shared depends on the providers passed in.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import lu.belviria.telecom.mypost.service.data.AccountDataService;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.OptionDataService;
import lu.belviria.telecom.mypost.service.data.RecommitmentDataService;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Provider<HomePresenter> {
  /**
   * Providers are kept instead of their values, so each dependency is resolved only when a
   * presenter is built.
   */
  private final Provider<AccountDataService> accountDataServiceProvider;

  private final Provider<OptionDataService> optionDataServiceProvider;

  private final Provider<RecommitmentDataService> recommitmentDataServiceProvider;

  private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

  public HomePresenter_Factory(Provider<AccountDataService> accountDataServiceProvider,
      Provider<OptionDataService> optionDataServiceProvider,
      Provider<RecommitmentDataService> recommitmentDataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    this.accountDataServiceProvider = accountDataServiceProvider;
    this.optionDataServiceProvider = optionDataServiceProvider;
    this.recommitmentDataServiceProvider = recommitmentDataServiceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }

  @Override
  public HomePresenter get() {
    // Argument order must match HomePresenter's constructor. The error-message service comes last
    // because it goes to the base class.
    return newInstance(accountDataServiceProvider.get(), optionDataServiceProvider.get(), recommitmentDataServiceProvider.get(), errorMessageDataServiceProvider.get());
  }

  public static HomePresenter_Factory create(
      Provider<AccountDataService> accountDataServiceProvider,
      Provider<OptionDataService> optionDataServiceProvider,
      Provider<RecommitmentDataService> recommitmentDataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    // Static entry point equal to calling the constructor with the same four providers.
    return new HomePresenter_Factory(accountDataServiceProvider, optionDataServiceProvider, recommitmentDataServiceProvider, errorMessageDataServiceProvider);
  }

  public static HomePresenter newInstance(AccountDataService accountDataService,
      OptionDataService optionDataService, RecommitmentDataService recommitmentDataService,
      ErrorMessageDataService errorMessageDataService) {
    // Skips the providers entirely, for callers that already hold the four services.
    return new HomePresenter(accountDataService, optionDataService, recommitmentDataService, errorMessageDataService);
  }
}
