/*
 * Builds RecommitmentChoiceDeliveryAddressPresenter instances for javax.inject. Each call to get
 * takes one value from each stored provider and hands them to the constructor, the data service
 * first and the error-message service second. create wraps the two providers in a new factory.
 * newInstance skips the providers and builds a presenter from dependencies the caller already
 * holds.
 */
package lu.belviria.telecom.mypost.mvp.presenter.recommitment;

import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.RecommitmentDataService;

import javax.inject.Provider;

public final class RecommitmentChoiceDeliveryAddressPresenter_Factory implements Provider<RecommitmentChoiceDeliveryAddressPresenter> {
  private final Provider<RecommitmentDataService> recommitmentDataServiceProvider;

  private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

  public RecommitmentChoiceDeliveryAddressPresenter_Factory(
      Provider<RecommitmentDataService> recommitmentDataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    this.recommitmentDataServiceProvider = recommitmentDataServiceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }

  /**
   * Each call constructs a new presenter; sharing of the services depends only on what the
   * providers hand back.
   */
  @Override
  public RecommitmentChoiceDeliveryAddressPresenter get() {
    return newInstance(recommitmentDataServiceProvider.get(), errorMessageDataServiceProvider.get());
  }

  public static RecommitmentChoiceDeliveryAddressPresenter_Factory create(
      Provider<RecommitmentDataService> recommitmentDataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    return new RecommitmentChoiceDeliveryAddressPresenter_Factory(recommitmentDataServiceProvider, errorMessageDataServiceProvider);
  }

  public static RecommitmentChoiceDeliveryAddressPresenter newInstance(
      RecommitmentDataService recommitmentDataService,
      ErrorMessageDataService errorMessageDataService) {
    return new RecommitmentChoiceDeliveryAddressPresenter(recommitmentDataService, errorMessageDataService);
  }
}
