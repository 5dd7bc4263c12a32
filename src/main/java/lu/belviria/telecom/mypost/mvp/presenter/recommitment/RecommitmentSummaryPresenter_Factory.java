/*
 * Provides RecommitmentSummaryPresenter instances from two dependency providers, one for the
 * recommitment data service and one for the error message service. get() pulls one value from each
 * provider and passes both to newInstance, which calls the presenter's constructor.
 */
package lu.belviria.telecom.mypost.mvp.presenter.recommitment;

import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.RecommitmentDataService;

import javax.inject.Provider;

public final class RecommitmentSummaryPresenter_Factory implements Provider {
  /**
   * Read on every get() call; these are never asked for a value at construction.
   */
  private final Provider<RecommitmentDataService> recommitmentDataServiceProvider;

  private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

  public RecommitmentSummaryPresenter_Factory(
      Provider<RecommitmentDataService> recommitmentDataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    this.recommitmentDataServiceProvider = recommitmentDataServiceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }

  /**
   * Every call builds a new presenter; whether the two services are shared between presenters
   * depends only on the providers given.
   */
  @Override
  public RecommitmentSummaryPresenter get() {
    return newInstance(
        recommitmentDataServiceProvider.get(), errorMessageDataServiceProvider.get());
  }

  /**
   * Static entry point that gives the same result as the constructor.
   */
  public static RecommitmentSummaryPresenter_Factory create(
      Provider<RecommitmentDataService> recommitmentDataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    return new RecommitmentSummaryPresenter_Factory(
        recommitmentDataServiceProvider, errorMessageDataServiceProvider);
  }

  /** Proxies {@link RecommitmentSummaryPresenter#RecommitmentSummaryPresenter(RecommitmentDataService, ErrorMessageDataService)}. */
  public static RecommitmentSummaryPresenter newInstance(
      RecommitmentDataService recommitmentDataService, ErrorMessageDataService errorMessageDataService) {
    // Lets a caller that already holds both services build the presenter without going through the
    // providers.
    return new RecommitmentSummaryPresenter(recommitmentDataService, errorMessageDataService);
  }
}
