/*
 * Creates RecommitmentPresenter instances for javax.inject through a Provider backed by two
 * dependency providers. get() resolves the data service and the error message service and passes
 * them to newInstance, so each call yields a new presenter. create is a static shortcut that
 * builds the factory itself.
 */
package lu.belviria.telecom.mypost.mvp.presenter.recommitment;

import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.RecommitmentDataService;

import javax.inject.Provider;

public final class RecommitmentPresenter_Factory implements Provider<RecommitmentPresenter> {
  private final Provider<RecommitmentDataService> dataServiceProvider;

  private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

  public RecommitmentPresenter_Factory(Provider<RecommitmentDataService> dataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }

  @Override
  public RecommitmentPresenter get() {
    // Nothing is cached; every call builds a new presenter from the providers' current instances.
    return newInstance(dataServiceProvider.get(), errorMessageDataServiceProvider.get());
  }

  public static RecommitmentPresenter_Factory create(
      Provider<RecommitmentDataService> dataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    return new RecommitmentPresenter_Factory(dataServiceProvider, errorMessageDataServiceProvider);
  }

  public static RecommitmentPresenter newInstance(RecommitmentDataService dataService,
      ErrorMessageDataService errorMessageDataService) {
    return new RecommitmentPresenter(dataService, errorMessageDataService);
  }
}
