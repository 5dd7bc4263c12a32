/*
 * Injection provider that builds a RecommitmentContractsPresenter from two injected providers.
 * get() asks each provider for its service on every call and passes both to newInstance, so each
 * call yields a new presenter. create and newInstance are static helpers for building the factory
 * or the presenter directly.
 */
package lu.belviria.telecom.mypost.mvp.presenter.recommitment;

import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.RecommitmentDataService;

import javax.inject.Provider;

public final class RecommitmentContractsPresenter_Factory implements Provider<RecommitmentContractsPresenter> {
  private final Provider<RecommitmentDataService> dataServiceProvider;

  private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

  public RecommitmentContractsPresenter_Factory(Provider<RecommitmentDataService> dataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }

  @Override
  public RecommitmentContractsPresenter get() {
    // The providers are consulted only here, when a presenter is requested, not when the factory
    // is constructed.
    return newInstance(dataServiceProvider.get(), errorMessageDataServiceProvider.get());
  }

  public static RecommitmentContractsPresenter_Factory create(
      Provider<RecommitmentDataService> dataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    return new RecommitmentContractsPresenter_Factory(dataServiceProvider, errorMessageDataServiceProvider);
  }

  public static RecommitmentContractsPresenter newInstance(RecommitmentDataService dataService,
      ErrorMessageDataService errorMessageDataService) {
    return new RecommitmentContractsPresenter(dataService, errorMessageDataService);
  }
}
