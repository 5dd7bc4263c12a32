package lu.belviria.telecom.mypost.mvp.presenter.recommitment;

import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.RecommitmentDataService;

import unnamed.rj3;

/**
 * Builds a RecommitmentPhoneBrandPresenter from two rj3 instances, one supplying each constructor
 * argument.
 */
public final class RecommitmentPhoneBrandPresenter_Factory implements rj3 {
  private final rj3<RecommitmentDataService> recommitmentDataServiceProvider;

  private final rj3<ErrorMessageDataService> errorMessageDataServiceProvider;

  public RecommitmentPhoneBrandPresenter_Factory(
      rj3<RecommitmentDataService> recommitmentDataServiceProvider,
      rj3<ErrorMessageDataService> errorMessageDataServiceProvider) {
    this.recommitmentDataServiceProvider = recommitmentDataServiceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }

  @Override
  public RecommitmentPhoneBrandPresenter get() {
    // Both rj3 instances are queried on every call, and a new presenter is returned each time;
    // nothing is cached here.
    return newInstance(recommitmentDataServiceProvider.get(), errorMessageDataServiceProvider.get());
  }

  public static RecommitmentPhoneBrandPresenter_Factory create(
      rj3<RecommitmentDataService> recommitmentDataServiceProvider,
      rj3<ErrorMessageDataService> errorMessageDataServiceProvider) {
    return new RecommitmentPhoneBrandPresenter_Factory(recommitmentDataServiceProvider, errorMessageDataServiceProvider);
  }

  /**
   * Builds a presenter directly from already obtained services, with no rj3 involved.
   */
  public static RecommitmentPhoneBrandPresenter newInstance(
      RecommitmentDataService recommitmentDataService,
      ErrorMessageDataService errorMessageDataService) {
    return new RecommitmentPhoneBrandPresenter(recommitmentDataService, errorMessageDataService);
  }
}
