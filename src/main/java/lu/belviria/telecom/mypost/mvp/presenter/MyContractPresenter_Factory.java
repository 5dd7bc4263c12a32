package lu.belviria.telecom.mypost.mvp.presenter;

import lu.belviria.telecom.mypost.service.data.ConsumptionDataService;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.InvoiceDataService;
import lu.belviria.telecom.mypost.service.data.RecommitmentDataService;
import lu.belviria.telecom.mypost.service.data.RecommitmentEligibilityDataService;

import unnamed.InstanceProvider;

/**
 * Supplies a new MyContractPresenter on each get(), pulling each of the five services from its
 * provider at that moment. The order matches the presenter constructor: consumption, invoice,
 * eligibility, recommitment, then error-message service.
 */
public final class MyContractPresenter_Factory implements InstanceProvider<MyContractPresenter> {
  private final InstanceProvider<ConsumptionDataService> consumptionDataServiceProvider;

  private final InstanceProvider<InvoiceDataService> invoiceDataServiceProvider;

  private final InstanceProvider<RecommitmentEligibilityDataService> recommitmentEligibilityDataServiceProvider;

  private final InstanceProvider<RecommitmentDataService> recommitmentDataServiceProvider;

  private final InstanceProvider<ErrorMessageDataService> errorMessageDataServiceProvider;

  /**
   * Only stores the providers. No service is obtained until get() is called.
   */
  public MyContractPresenter_Factory(
      InstanceProvider<ConsumptionDataService> consumptionDataServiceProvider,
      InstanceProvider<InvoiceDataService> invoiceDataServiceProvider,
      InstanceProvider<RecommitmentEligibilityDataService> recommitmentEligibilityDataServiceProvider,
      InstanceProvider<RecommitmentDataService> recommitmentDataServiceProvider,
      InstanceProvider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    this.consumptionDataServiceProvider = consumptionDataServiceProvider;
    this.invoiceDataServiceProvider = invoiceDataServiceProvider;
    this.recommitmentEligibilityDataServiceProvider = recommitmentEligibilityDataServiceProvider;
    this.recommitmentDataServiceProvider = recommitmentDataServiceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }

  @Override
  public MyContractPresenter get() {
    return new MyContractPresenter(
        consumptionDataServiceProvider.get(),
        invoiceDataServiceProvider.get(),
        recommitmentEligibilityDataServiceProvider.get(),
        recommitmentDataServiceProvider.get(),
        errorMessageDataServiceProvider.get());
  }

  /**
   * Static form of the constructor, with the same argument order. Swapping providers of different
   * types here does not compile.
   */
  public static MyContractPresenter_Factory create(
      InstanceProvider<ConsumptionDataService> consumptionDataServiceProvider,
      InstanceProvider<InvoiceDataService> invoiceDataServiceProvider,
      InstanceProvider<RecommitmentEligibilityDataService> recommitmentEligibilityDataServiceProvider,
      InstanceProvider<RecommitmentDataService> recommitmentDataServiceProvider,
      InstanceProvider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    return new MyContractPresenter_Factory(
        consumptionDataServiceProvider,
        invoiceDataServiceProvider,
        recommitmentEligibilityDataServiceProvider,
        recommitmentDataServiceProvider,
        errorMessageDataServiceProvider);
  }
}
