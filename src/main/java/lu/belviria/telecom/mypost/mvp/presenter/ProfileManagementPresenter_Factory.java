/*
 * Supplies ProfileManagementPresenter as a javax.inject.Provider built from six service providers:
 * the consumption repository and the option, account, recommitment, recommitment eligibility and
 * error-message services. Each get() asks every provider for an instance and constructs a new
 * presenter from them; the factory itself keeps no presenter between calls.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import lu.belviria.telecom.mypost.service.data.AccountDataService;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.OptionDataService;
import lu.belviria.telecom.mypost.service.data.RecommitmentDataService;
import lu.belviria.telecom.mypost.service.data.RecommitmentEligibilityDataService;
import lu.belviria.telecom.mypost.service.network.ConsumptionRepository;

import javax.inject.Provider;

public final class ProfileManagementPresenter_Factory implements Provider<ProfileManagementPresenter> {
  private final Provider<ConsumptionRepository> consumptionRepositoryProvider;

  private final Provider<OptionDataService> optionDataServiceProvider;

  private final Provider<AccountDataService> accountDataServiceProvider;

  private final Provider<RecommitmentDataService> recommitmentDataServiceProvider;

  private final Provider<RecommitmentEligibilityDataService> eligibilityDataServiceProvider;

  private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

  /**
   * Stores the six providers without calling any of them; nothing is resolved until get() runs.
   */
  public ProfileManagementPresenter_Factory(
      Provider<ConsumptionRepository> consumptionRepositoryProvider,
      Provider<OptionDataService> optionDataServiceProvider,
      Provider<AccountDataService> accountDataServiceProvider,
      Provider<RecommitmentDataService> recommitmentDataServiceProvider,
      Provider<RecommitmentEligibilityDataService> eligibilityDataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    this.consumptionRepositoryProvider = consumptionRepositoryProvider;
    this.optionDataServiceProvider = optionDataServiceProvider;
    this.accountDataServiceProvider = accountDataServiceProvider;
    this.recommitmentDataServiceProvider = recommitmentDataServiceProvider;
    this.eligibilityDataServiceProvider = eligibilityDataServiceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }

  @Override
  public ProfileManagementPresenter get() {
    // Java evaluates the arguments left to right, so each provider is called exactly once per
    // get(), in the order consumption repository, option, account, recommitment, eligibility,
    // error messages, before the presenter is built.
    return newInstance(consumptionRepositoryProvider.get(), optionDataServiceProvider.get(), accountDataServiceProvider.get(), recommitmentDataServiceProvider.get(), eligibilityDataServiceProvider.get(), errorMessageDataServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same six providers in the same order.
   */
  public static ProfileManagementPresenter_Factory create(
      Provider<ConsumptionRepository> consumptionRepositoryProvider,
      Provider<OptionDataService> optionDataServiceProvider,
      Provider<AccountDataService> accountDataServiceProvider,
      Provider<RecommitmentDataService> recommitmentDataServiceProvider,
      Provider<RecommitmentEligibilityDataService> eligibilityDataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    return new ProfileManagementPresenter_Factory(consumptionRepositoryProvider, optionDataServiceProvider, accountDataServiceProvider, recommitmentDataServiceProvider, eligibilityDataServiceProvider, errorMessageDataServiceProvider);
  }

  /**
   * Builds the presenter straight from resolved services. get() also goes through here, so a
   * change to the presenter's constructor only needs this call updated.
   */
  public static ProfileManagementPresenter newInstance(ConsumptionRepository consumptionRepository,
      OptionDataService optionDataService, AccountDataService accountDataService,
      RecommitmentDataService recommitmentDataService,
      RecommitmentEligibilityDataService eligibilityDataService,
      ErrorMessageDataService errorMessageDataService) {
    return new ProfileManagementPresenter(consumptionRepository, optionDataService, accountDataService, recommitmentDataService, eligibilityDataService, errorMessageDataService);
  }
}
