/*
 * Supplies ActivationRequestPresenter instances for dependency injection from two providers, one
 * for the option data service and one for the error message service. get() asks each provider for
 * a value at call time and passes both to newInstance, so each call builds a new presenter and
 * none is cached. create wraps the two providers in a new factory, and newInstance builds a
 * presenter from ready values without going through any provider.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.OptionDataService;

import javax.inject.Provider;

public final class ActivationRequestPresenter_Factory implements Provider<ActivationRequestPresenter> {
  private final Provider<OptionDataService> dataServiceProvider;

  private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

  public ActivationRequestPresenter_Factory(
      Provider<OptionDataService> dataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }

  @Override
  public ActivationRequestPresenter get() {
    return newInstance(dataServiceProvider.get(), errorMessageDataServiceProvider.get());
  }

  public static ActivationRequestPresenter_Factory create(
      Provider<OptionDataService> dataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    return new ActivationRequestPresenter_Factory(dataServiceProvider, errorMessageDataServiceProvider);
  }

  public static ActivationRequestPresenter newInstance(OptionDataService dataService,
      ErrorMessageDataService errorMessageDataService) {
    return new ActivationRequestPresenter(dataService, errorMessageDataService);
  }
}
