/*
 * Provides RecommitmentPhoneDetailPresenter through javax.inject.Provider for injection. It holds
 * providers for the data service and the error message service and asks each for an instance
 * whenever get() runs. newInstance is the single place where the presenter's constructor is
 * called.
 */
package lu.belviria.telecom.mypost.mvp.presenter.recommitment;

import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.RecommitmentDataService;

import javax.inject.Provider;

public final class RecommitmentPhoneDetailPresenter_Factory implements Provider<RecommitmentPhoneDetailPresenter> {
  private final Provider<RecommitmentDataService> dataServiceProvider;

  private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

  public RecommitmentPhoneDetailPresenter_Factory(
      Provider<RecommitmentDataService> dataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }

  @Override
  public RecommitmentPhoneDetailPresenter get() {
    // Each call returns a separate presenter built from freshly resolved dependencies.
    return newInstance(dataServiceProvider.get(), errorMessageDataServiceProvider.get());
  }

  public static RecommitmentPhoneDetailPresenter_Factory create(
      Provider<RecommitmentDataService> dataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    return new RecommitmentPhoneDetailPresenter_Factory(dataServiceProvider, errorMessageDataServiceProvider);
  }

  public static RecommitmentPhoneDetailPresenter newInstance(RecommitmentDataService dataService,
      ErrorMessageDataService errorMessageDataService) {
    return new RecommitmentPhoneDetailPresenter(dataService, errorMessageDataService);
  }
}
