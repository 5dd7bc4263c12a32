/*
 * Builds RecommitmentContractPresenter instances for javax.inject from three providers: the
 * recommitment data service, the account data service and the error-message service. Each call to
 * get takes one value from each provider, in the order the presenter constructor expects, and
 * constructs a new presenter through newInstance. create wraps the three providers in a new
 * factory. newInstance takes ready dependencies, so callers can build a presenter without
 * providers.
 */
package lu.belviria.telecom.mypost.mvp.presenter.recommitment;

import lu.belviria.telecom.mypost.service.data.AccountDataService;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.RecommitmentDataService;

import javax.inject.Provider;

public final class RecommitmentContractPresenter_Factory implements Provider<RecommitmentContractPresenter> {
  private final Provider<RecommitmentDataService> recommitmentDataServiceProvider;

  private final Provider<AccountDataService> accountDataServiceProvider;

  private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

  public RecommitmentContractPresenter_Factory(
      Provider<RecommitmentDataService> recommitmentDataServiceProvider,
      Provider<AccountDataService> accountDataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    this.recommitmentDataServiceProvider = recommitmentDataServiceProvider;
    this.accountDataServiceProvider = accountDataServiceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }

  /**
   * The argument order here must match the constructor: recommitment service, then account
   * service, then error-message service; swapping the first two would not compile because their
   * types differ.
   */
  @Override
  public RecommitmentContractPresenter get() {
    return newInstance(recommitmentDataServiceProvider.get(), accountDataServiceProvider.get(), errorMessageDataServiceProvider.get());
  }

  public static RecommitmentContractPresenter_Factory create(
      Provider<RecommitmentDataService> recommitmentDataServiceProvider,
      Provider<AccountDataService> accountDataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    return new RecommitmentContractPresenter_Factory(recommitmentDataServiceProvider, accountDataServiceProvider, errorMessageDataServiceProvider);
  }

  public static RecommitmentContractPresenter newInstance(
      RecommitmentDataService recommitmentDataService, AccountDataService accountDataService,
      ErrorMessageDataService errorMessageDataService) {
    return new RecommitmentContractPresenter(recommitmentDataService, accountDataService, errorMessageDataService);
  }
}
