/*
 * Builds RecommitmentAddAddressPresenter instances for javax.inject. Each call to get pulls one
 * value from each stored provider and passes them to the constructor, the data service first and
 * the error-message service second. create wraps a pair of providers in a factory, and newInstance
 * builds a presenter directly from ready dependencies.
 */
package lu.belviria.telecom.mypost.mvp.presenter.recommitment;

import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.RecommitmentDataService;

import javax.inject.Provider;

public final class RecommitmentAddAddressPresenter_Factory implements Provider<RecommitmentAddAddressPresenter> {
  private final Provider<RecommitmentDataService> recommitmentDataServiceProvider;

  private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

  public RecommitmentAddAddressPresenter_Factory(
      Provider<RecommitmentDataService> recommitmentDataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    this.recommitmentDataServiceProvider = recommitmentDataServiceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }

  /**
   * Each call returns a new presenter; whether the two services are shared between presenters
   * depends only on what the providers return.
   */
  @Override
  public RecommitmentAddAddressPresenter get() {
    return newInstance(recommitmentDataServiceProvider.get(), errorMessageDataServiceProvider.get());
  }

  public static RecommitmentAddAddressPresenter_Factory create(
      Provider<RecommitmentDataService> recommitmentDataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    return new RecommitmentAddAddressPresenter_Factory(recommitmentDataServiceProvider, errorMessageDataServiceProvider);
  }

  public static RecommitmentAddAddressPresenter newInstance(
      RecommitmentDataService recommitmentDataService,
      ErrorMessageDataService errorMessageDataService) {
    return new RecommitmentAddAddressPresenter(recommitmentDataService, errorMessageDataService);
  }
}
