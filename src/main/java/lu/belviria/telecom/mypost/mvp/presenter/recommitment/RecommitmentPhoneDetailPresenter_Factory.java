package lu.belviria.telecom.mypost.mvp.presenter.recommitment;

import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.RecommitmentDataService;

import unnamed.rj3;

/**
 * Builds RecommitmentPhoneDetailPresenter from rj3 sources for its data service and error message
 * service.
 */
public final class RecommitmentPhoneDetailPresenter_Factory implements rj3<RecommitmentPhoneDetailPresenter> {
  private final rj3<RecommitmentDataService> dataServiceProvider;

  private final rj3<ErrorMessageDataService> errorMessageDataServiceProvider;

  public RecommitmentPhoneDetailPresenter_Factory(
      rj3<RecommitmentDataService> dataServiceProvider,
      rj3<ErrorMessageDataService> errorMessageDataServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }

  /**
   * A new presenter is created on each call, with both services fetched at that moment.
   */
  @Override
  public RecommitmentPhoneDetailPresenter get() {
    return newInstance(dataServiceProvider.get(), errorMessageDataServiceProvider.get());
  }

  public static RecommitmentPhoneDetailPresenter_Factory create(
      rj3<RecommitmentDataService> dataServiceProvider,
      rj3<ErrorMessageDataService> errorMessageDataServiceProvider) {
    return new RecommitmentPhoneDetailPresenter_Factory(dataServiceProvider, errorMessageDataServiceProvider);
  }

  public static RecommitmentPhoneDetailPresenter newInstance(RecommitmentDataService dataService,
      ErrorMessageDataService errorMessageDataService) {
    return new RecommitmentPhoneDetailPresenter(dataService, errorMessageDataService);
  }
}
