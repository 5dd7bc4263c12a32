/*
 * Injection provider that builds a RecommitmentOfferOptionsPresenter from providers of its two
 * services. get() fetches both services on every call and hands them to newInstance, so each call
 * yields a new presenter. create wraps the constructor, and newInstance builds a presenter
 * directly from already resolved services.
 */
package lu.belviria.telecom.mypost.mvp.presenter.recommitment;

import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.RecommitmentDataService;

import javax.inject.Provider;

public final class RecommitmentOfferOptionsPresenter_Factory implements Provider<RecommitmentOfferOptionsPresenter> {
  private final Provider<RecommitmentDataService> recommitmentDataServiceProvider;

  private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

  public RecommitmentOfferOptionsPresenter_Factory(
      Provider<RecommitmentDataService> recommitmentDataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    this.recommitmentDataServiceProvider = recommitmentDataServiceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }

  @Override
  public RecommitmentOfferOptionsPresenter get() {
    // Providers are read only when a presenter is requested, not when the factory is constructed.
    return newInstance(recommitmentDataServiceProvider.get(), errorMessageDataServiceProvider.get());
  }

  public static RecommitmentOfferOptionsPresenter_Factory create(
      Provider<RecommitmentDataService> recommitmentDataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    return new RecommitmentOfferOptionsPresenter_Factory(recommitmentDataServiceProvider, errorMessageDataServiceProvider);
  }

  public static RecommitmentOfferOptionsPresenter newInstance(
      RecommitmentDataService recommitmentDataService, ErrorMessageDataService errorMessageDataService) {
    return new RecommitmentOfferOptionsPresenter(recommitmentDataService, errorMessageDataService);
  }
}
