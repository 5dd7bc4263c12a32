package lu.belviria.telecom.mypost.mvp.presenter.recommitment;

import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.RecommitmentDataService;

import unnamed.rj3;

/**
 * Builds RecommitmentPhoneChoicePresenter from the two rj3 sources given at construction.
 */
public final class RecommitmentPhoneChoicePresenter_Factory implements rj3<RecommitmentPhoneChoicePresenter> {
  private final rj3<RecommitmentDataService> recommitmentDataServiceProvider;

  private final rj3<ErrorMessageDataService> errorMessageDataServiceProvider;

  public RecommitmentPhoneChoicePresenter_Factory(
      rj3<RecommitmentDataService> recommitmentDataServiceProvider,
      rj3<ErrorMessageDataService> errorMessageDataServiceProvider) {
    this.recommitmentDataServiceProvider = recommitmentDataServiceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }

  /**
   * Every call fetches both services anew and returns a new presenter; no instance is kept.
   */
  @Override
  public RecommitmentPhoneChoicePresenter get() {
    return newInstance(recommitmentDataServiceProvider.get(), errorMessageDataServiceProvider.get());
  }

  public static RecommitmentPhoneChoicePresenter_Factory create(
      rj3<RecommitmentDataService> recommitmentDataServiceProvider,
      rj3<ErrorMessageDataService> errorMessageDataServiceProvider) {
    return new RecommitmentPhoneChoicePresenter_Factory(recommitmentDataServiceProvider, errorMessageDataServiceProvider);
  }

  /**
   * Builds the presenter directly from services already at hand, without the rj3 sources.
   */
  public static RecommitmentPhoneChoicePresenter newInstance(
      RecommitmentDataService recommitmentDataService,
      ErrorMessageDataService errorMessageDataService) {
    return new RecommitmentPhoneChoicePresenter(recommitmentDataService, errorMessageDataService);
  }
}
