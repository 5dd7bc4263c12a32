/*
 * Supplies MyContractPresenter instances for javax.inject wiring by holding one Provider for each
 * of the five constructor dependencies. Each get() reads every provider once and builds a fresh
 * presenter. Whether services are shared between presenters is therefore decided by the providers
 * passed in, not here. The static create method only forwards to the constructor.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import lu.belviria.telecom.mypost.service.data.ConsumptionDataService;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.InvoiceDataService;
import lu.belviria.telecom.mypost.service.data.RecommitmentDataService;
import lu.belviria.telecom.mypost.service.data.RecommitmentEligibilityDataService;

import javax.inject.Provider;

public final class MyContractPresenter_Factory implements Provider<MyContractPresenter> {
  private final Provider<ConsumptionDataService> consumptionDataServiceProvider;

  private final Provider<InvoiceDataService> invoiceDataServiceProvider;

  private final Provider<RecommitmentEligibilityDataService> recommitmentEligibilityDataServiceProvider;

  private final Provider<RecommitmentDataService> recommitmentDataServiceProvider;

  private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

  public MyContractPresenter_Factory(
      Provider<ConsumptionDataService> consumptionDataServiceProvider,
      Provider<InvoiceDataService> invoiceDataServiceProvider,
      Provider<RecommitmentEligibilityDataService> recommitmentEligibilityDataServiceProvider,
      Provider<RecommitmentDataService> recommitmentDataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    this.consumptionDataServiceProvider = consumptionDataServiceProvider;
    this.invoiceDataServiceProvider = invoiceDataServiceProvider;
    this.recommitmentEligibilityDataServiceProvider = recommitmentEligibilityDataServiceProvider;
    this.recommitmentDataServiceProvider = recommitmentDataServiceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }

  @Override
  public MyContractPresenter get() {
    // The order must match MyContractPresenter's constructor: consumption, invoice, eligibility,
    // recommitment, then error message service. All five types differ, so a swapped pair would not
    // compile. The last value is handed to the base presenter.
    return new MyContractPresenter(
        consumptionDataServiceProvider.get(),
        invoiceDataServiceProvider.get(),
        recommitmentEligibilityDataServiceProvider.get(),
        recommitmentDataServiceProvider.get(),
        errorMessageDataServiceProvider.get());
  }

  public static MyContractPresenter_Factory create(
      Provider<ConsumptionDataService> consumptionDataServiceProvider,
      Provider<InvoiceDataService> invoiceDataServiceProvider,
      Provider<RecommitmentEligibilityDataService> recommitmentEligibilityDataServiceProvider,
      Provider<RecommitmentDataService> recommitmentDataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    // Arguments keep the same order as the constructor's parameters.
    return new MyContractPresenter_Factory(
        consumptionDataServiceProvider,
        invoiceDataServiceProvider,
        recommitmentEligibilityDataServiceProvider,
        recommitmentDataServiceProvider,
        errorMessageDataServiceProvider);
  }
}
