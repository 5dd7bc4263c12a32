/*
 * Implements javax.inject.Provider for AdvantagesPresenter. It holds one provider per constructor
 * dependency and builds a new presenter from them on each get() call. create is a static shorthand
 * for the constructor.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import javax.inject.Provider;

import lu.belviria.telecom.mypost.service.data.AccountDataService;
import lu.belviria.telecom.mypost.service.data.AdvantagesDataService;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.OptionDataService;

public final class AdvantagesPresenter_Factory implements Provider<AdvantagesPresenter> {
  private final Provider<AdvantagesDataService> dataServiceProvider;

  private final Provider<OptionDataService> optionDataServiceProvider;

  private final Provider<AccountDataService> accountDataServiceProvider;

  private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

  public AdvantagesPresenter_Factory(Provider<AdvantagesDataService> dataServiceProvider,
      Provider<OptionDataService> optionDataServiceProvider,
      Provider<AccountDataService> accountDataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.optionDataServiceProvider = optionDataServiceProvider;
    this.accountDataServiceProvider = accountDataServiceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }

  /**
   * Each call asks every provider for an instance and returns a new presenter, so presenters are
   * not shared across calls. Whether the services are shared depends on the providers.
   */
  @Override
  public AdvantagesPresenter get() {
    return new AdvantagesPresenter(dataServiceProvider.get(), optionDataServiceProvider.get(), accountDataServiceProvider.get(), errorMessageDataServiceProvider.get());
  }

  /**
   * Behaves the same as the constructor, offered as a static entry point that returns a new
   * factory each time.
   */
  public static AdvantagesPresenter_Factory create(
      Provider<AdvantagesDataService> dataServiceProvider,
      Provider<OptionDataService> optionDataServiceProvider,
      Provider<AccountDataService> accountDataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    return new AdvantagesPresenter_Factory(dataServiceProvider, optionDataServiceProvider, accountDataServiceProvider, errorMessageDataServiceProvider);
  }
}
