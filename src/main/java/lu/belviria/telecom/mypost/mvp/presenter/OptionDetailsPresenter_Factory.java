/*
 * Dependency-injection provider that builds an OptionDetailsPresenter from a data-service provider
 * and an error-message provider, each supplying one constructor argument.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.OptionDataService;

import javax.inject.Provider;

public final class OptionDetailsPresenter_Factory implements Provider {
  private final Provider<OptionDataService> dataServiceProvider;

  private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

  public OptionDetailsPresenter_Factory(Provider<OptionDataService> dataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }

  @Override
  public OptionDetailsPresenter get() {
    // Each call queries both providers again and constructs a new presenter, so no presenter
    // instance is kept by this factory.
    return newInstance(dataServiceProvider.get(), errorMessageDataServiceProvider.get());
  }

  public static OptionDetailsPresenter_Factory create(
      Provider<OptionDataService> dataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    return new OptionDetailsPresenter_Factory(dataServiceProvider, errorMessageDataServiceProvider);
  }

  /**
   * Builds the presenter directly from ready instances; get() delegates here after resolving the
   * providers.
   */
  public static OptionDetailsPresenter newInstance(OptionDataService dataService,
      ErrorMessageDataService errorMessageDataService) {
    return new OptionDetailsPresenter(dataService, errorMessageDataService);
  }
}
