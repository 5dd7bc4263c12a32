/*
 * Dependency-injection factory that builds RecommitmentPhoneBrandPresenter from two providers, one
 * for the recommitment data service and one for the error-message service.
 */
package lu.belviria.telecom.mypost.mvp.presenter.recommitment;

import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.RecommitmentDataService;

import javax.inject.Provider;

/**
 * Holds providers rather than services, so each service is looked up only when a presenter is
 * built.
 */
public final class RecommitmentPhoneBrandPresenter_Factory implements Provider {
  private final Provider<RecommitmentDataService> recommitmentDataServiceProvider;

  private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

  public RecommitmentPhoneBrandPresenter_Factory(
      Provider<RecommitmentDataService> recommitmentDataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    this.recommitmentDataServiceProvider = recommitmentDataServiceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }

  /**
   * Resolves both providers on every call and constructs a new presenter each time, so calls never
   * share an instance.
   */
  @Override
  public RecommitmentPhoneBrandPresenter get() {
    return newInstance(recommitmentDataServiceProvider.get(), errorMessageDataServiceProvider.get());
  }

  public static RecommitmentPhoneBrandPresenter_Factory create(
      Provider<RecommitmentDataService> recommitmentDataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    return new RecommitmentPhoneBrandPresenter_Factory(recommitmentDataServiceProvider, errorMessageDataServiceProvider);
  }

  /**
   * Builds a presenter directly from services that are already resolved, without going through the
   * providers.
   */
  public static RecommitmentPhoneBrandPresenter newInstance(
      RecommitmentDataService recommitmentDataService,
      ErrorMessageDataService errorMessageDataService) {
    return new RecommitmentPhoneBrandPresenter(recommitmentDataService, errorMessageDataService);
  }
}
