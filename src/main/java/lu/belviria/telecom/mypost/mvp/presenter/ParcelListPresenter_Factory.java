/*
 * Builds ParcelListPresenter instances for dependency injection, using one provider for the
 * recommitment data service and one for the error message service.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.RecommitmentDataService;

import javax.inject.Provider;

public final class ParcelListPresenter_Factory implements Provider<ParcelListPresenter> {
  private final Provider<RecommitmentDataService> dataServiceProvider;

  private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

  public ParcelListPresenter_Factory(Provider<RecommitmentDataService> dataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }

  @Override
  public ParcelListPresenter get() {
    // Each call asks both providers again and constructs a new presenter, so this factory caches
    // nothing.
    return newInstance(dataServiceProvider.get(), errorMessageDataServiceProvider.get());
  }

  /**
   * create only wraps the two providers. newInstance builds a presenter directly from ready
   * dependencies, and get goes through it.
   */
  public static ParcelListPresenter_Factory create(
      Provider<RecommitmentDataService> dataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    return new ParcelListPresenter_Factory(dataServiceProvider, errorMessageDataServiceProvider);
  }

  public static ParcelListPresenter newInstance(RecommitmentDataService dataService,
      ErrorMessageDataService errorMessageDataService) {
    return new ParcelListPresenter(dataService, errorMessageDataService);
  }
}
