package lu.belviria.telecom.mypost.mvp.presenter.recommitment;

import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.RecommitmentDataService;

import unnamed.rj3;

/**
 * Builds RecommitmentSummaryPresenter from two rj3 sources, one for each constructor argument.
 */
public final class RecommitmentSummaryPresenter_Factory implements rj3 {
  private final rj3<RecommitmentDataService> recommitmentDataServiceProvider;

  private final rj3<ErrorMessageDataService> errorMessageDataServiceProvider;

  public RecommitmentSummaryPresenter_Factory(
      rj3<RecommitmentDataService> recommitmentDataServiceProvider,
      rj3<ErrorMessageDataService> errorMessageDataServiceProvider) {
    this.recommitmentDataServiceProvider = recommitmentDataServiceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }

  /**
   * Every call makes a new presenter and reads both services again at that moment. Nothing is
   * cached here.
   */
  @Override
  public RecommitmentSummaryPresenter get() {
    return newInstance(
        recommitmentDataServiceProvider.get(), errorMessageDataServiceProvider.get());
  }

  /**
   * Only stores the sources, and neither is read until get().
   */
  public static RecommitmentSummaryPresenter_Factory create(
      rj3<RecommitmentDataService> recommitmentDataServiceProvider,
      rj3<ErrorMessageDataService> errorMessageDataServiceProvider) {
    return new RecommitmentSummaryPresenter_Factory(
        recommitmentDataServiceProvider, errorMessageDataServiceProvider);
  }

  /** Proxies {@link RecommitmentSummaryPresenter#RecommitmentSummaryPresenter(RecommitmentDataService, ErrorMessageDataService)}. */
  public static RecommitmentSummaryPresenter newInstance(
      RecommitmentDataService recommitmentDataService, ErrorMessageDataService errorMessageDataService) {
    // Calls the constructor directly, for callers that already hold both services.
    return new RecommitmentSummaryPresenter(recommitmentDataService, errorMessageDataService);
  }
}
