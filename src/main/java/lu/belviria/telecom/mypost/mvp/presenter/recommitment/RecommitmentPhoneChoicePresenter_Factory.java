/*
 * Supplies RecommitmentPhoneChoicePresenter instances for dependency injection through
 * javax.inject.Provider. get() pulls a data service and an error message service from the two
 * providers and builds a new presenter on every call, keeping none. create wraps the providers in
 * a factory, and newInstance builds a presenter directly from dependencies that are already
 * resolved.
 */
package lu.belviria.telecom.mypost.mvp.presenter.recommitment;

import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.RecommitmentDataService;

import javax.inject.Provider;

public final class RecommitmentPhoneChoicePresenter_Factory implements Provider<RecommitmentPhoneChoicePresenter> {
  private final Provider<RecommitmentDataService> recommitmentDataServiceProvider;

  private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

  public RecommitmentPhoneChoicePresenter_Factory(
      Provider<RecommitmentDataService> recommitmentDataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    this.recommitmentDataServiceProvider = recommitmentDataServiceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }

  @Override
  public RecommitmentPhoneChoicePresenter get() {
    // Both dependencies are resolved again on every call; whether the services are shared across
    // presenters depends on the providers it was given.
    return newInstance(recommitmentDataServiceProvider.get(), errorMessageDataServiceProvider.get());
  }

  public static RecommitmentPhoneChoicePresenter_Factory create(
      Provider<RecommitmentDataService> recommitmentDataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    return new RecommitmentPhoneChoicePresenter_Factory(recommitmentDataServiceProvider, errorMessageDataServiceProvider);
  }

  public static RecommitmentPhoneChoicePresenter newInstance(
      RecommitmentDataService recommitmentDataService,
      ErrorMessageDataService errorMessageDataService) {
    return new RecommitmentPhoneChoicePresenter(recommitmentDataService, errorMessageDataService);
  }
}
