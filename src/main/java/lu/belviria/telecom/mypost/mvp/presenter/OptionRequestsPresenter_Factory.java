/*
 * Dependency-injection provider that builds an OptionRequestsPresenter from an OptionDataService
 * provider and an ErrorMessageDataService provider.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.OptionDataService;

import javax.inject.Provider;

public final class OptionRequestsPresenter_Factory implements Provider {
  private final Provider<OptionDataService> dataServiceProvider;

  private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

  public OptionRequestsPresenter_Factory(Provider<OptionDataService> dataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }

  @Override
  public OptionRequestsPresenter get() {
    // Resolves both providers on each call and returns a new presenter, so each get() yields its
    // own instance with a fresh userOptions.
    return newInstance(dataServiceProvider.get(), errorMessageDataServiceProvider.get());
  }

  public static OptionRequestsPresenter_Factory create(
      Provider<OptionDataService> dataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    return new OptionRequestsPresenter_Factory(dataServiceProvider, errorMessageDataServiceProvider);
  }

  /**
   * Constructs the presenter from ready instances; get() delegates here after resolving the
   * providers.
   */
  public static OptionRequestsPresenter newInstance(OptionDataService dataService,
      ErrorMessageDataService errorMessageDataService) {
    return new OptionRequestsPresenter(dataService, errorMessageDataService);
  }
}
