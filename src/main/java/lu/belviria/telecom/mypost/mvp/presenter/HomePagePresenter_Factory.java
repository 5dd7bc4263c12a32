/*
 * Supplies HomePagePresenter instances from twelve service providers. The constructor and create
 * only store the providers; each get call asks every provider for an instance and builds a new
 * presenter from them. Whether those services are shared between presenters depends on what each
 * provider returns, not on this class. Unlike the consumption, delete-account and invoice
 * preferences factories, the error message provider comes first here rather than last.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import lu.belviria.telecom.mypost.service.data.AccountDataService;
import lu.belviria.telecom.mypost.service.data.AlertDataService;
import lu.belviria.telecom.mypost.service.data.ConsumptionDataService;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.GdprDataService;
import lu.belviria.telecom.mypost.service.data.InvoiceDataService;
import lu.belviria.telecom.mypost.service.data.LoginDataService;
import lu.belviria.telecom.mypost.service.data.OptionDataService;
import lu.belviria.telecom.mypost.service.data.RecommitmentDataService;
import lu.belviria.telecom.mypost.service.data.RecommitmentEligibilityDataService;
import lu.belviria.telecom.mypost.service.data.ReservationDataService;
import lu.belviria.telecom.mypost.service.data.VersionsDataService;

import javax.inject.Provider;

public final class HomePagePresenter_Factory implements Provider<HomePagePresenter> {
  /**
   * Fields are declared in the same order as the HomePagePresenter constructor arguments used in
   * get, which keeps the three long parameter lists in this class easy to compare.
   */
  private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

  private final Provider<VersionsDataService> versionsDataServiceProvider;

  private final Provider<LoginDataService> loginDataServiceProvider;

  private final Provider<ReservationDataService> reservationDataServiceProvider;

  private final Provider<AccountDataService> accountDataServiceProvider;

  private final Provider<GdprDataService> gdprDataServiceProvider;

  /**
   * Recommitment eligibility and recommitment are separate services with separate providers,
   * passed seventh and eighth.
   */
  private final Provider<RecommitmentEligibilityDataService> recommitmentEligibilityDataServiceProvider;

  private final Provider<RecommitmentDataService> recommitmentDataServiceProvider;

  private final Provider<ConsumptionDataService> consumptionDataServiceProvider;

  private final Provider<OptionDataService> optionDataServiceProvider;

  private final Provider<InvoiceDataService> invoiceDataServiceProvider;

  /**
   * Alert service provider, the last constructor argument.
   */
  private final Provider<AlertDataService> alertDataServiceProvider;

  /**
   * Takes the providers in the same order as the fields and stores them without calling any, so
   * building the factory resolves no service.
   */
  public HomePagePresenter_Factory(Provider<ErrorMessageDataService> errorMessageDataServiceProvider,
      Provider<VersionsDataService> versionsDataServiceProvider,
      Provider<LoginDataService> loginDataServiceProvider,
      Provider<ReservationDataService> reservationDataServiceProvider,
      Provider<AccountDataService> accountDataServiceProvider,
      Provider<GdprDataService> gdprDataServiceProvider,
      Provider<RecommitmentEligibilityDataService> recommitmentEligibilityDataServiceProvider,
      Provider<RecommitmentDataService> recommitmentDataServiceProvider,
      Provider<ConsumptionDataService> consumptionDataServiceProvider,
      Provider<OptionDataService> optionDataServiceProvider,
      Provider<InvoiceDataService> invoiceDataServiceProvider,
      Provider<AlertDataService> alertDataServiceProvider) {
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
    this.versionsDataServiceProvider = versionsDataServiceProvider;
    this.loginDataServiceProvider = loginDataServiceProvider;
    this.reservationDataServiceProvider = reservationDataServiceProvider;
    this.accountDataServiceProvider = accountDataServiceProvider;
    this.gdprDataServiceProvider = gdprDataServiceProvider;
    this.recommitmentEligibilityDataServiceProvider = recommitmentEligibilityDataServiceProvider;
    this.recommitmentDataServiceProvider = recommitmentDataServiceProvider;
    this.consumptionDataServiceProvider = consumptionDataServiceProvider;
    this.optionDataServiceProvider = optionDataServiceProvider;
    this.invoiceDataServiceProvider = invoiceDataServiceProvider;
    this.alertDataServiceProvider = alertDataServiceProvider;
  }

  /**
   * Calls the twelve providers left to right, once each, as the argument list is evaluated; if one
   * of them throws, no presenter is made and the providers after it are not called.
   */
  @Override
  public HomePagePresenter get() {
    // Argument order must stay in step with HomePagePresenter's constructor; adding a service
    // means a new field, constructor and create parameter, and an argument here.
    return new HomePagePresenter(errorMessageDataServiceProvider.get(), versionsDataServiceProvider.get(), loginDataServiceProvider.get(), reservationDataServiceProvider.get(), accountDataServiceProvider.get(), gdprDataServiceProvider.get(), recommitmentEligibilityDataServiceProvider.get(), recommitmentDataServiceProvider.get(), consumptionDataServiceProvider.get(), optionDataServiceProvider.get(), invoiceDataServiceProvider.get(), alertDataServiceProvider.get());
  }

  /**
   * Static shortcut that passes its twelve providers straight to the constructor in the same
   * order.
   */
  public static HomePagePresenter_Factory create(
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider,
      Provider<VersionsDataService> versionsDataServiceProvider,
      Provider<LoginDataService> loginDataServiceProvider,
      Provider<ReservationDataService> reservationDataServiceProvider,
      Provider<AccountDataService> accountDataServiceProvider,
      Provider<GdprDataService> gdprDataServiceProvider,
      Provider<RecommitmentEligibilityDataService> recommitmentEligibilityDataServiceProvider,
      Provider<RecommitmentDataService> recommitmentDataServiceProvider,
      Provider<ConsumptionDataService> consumptionDataServiceProvider,
      Provider<OptionDataService> optionDataServiceProvider,
      Provider<InvoiceDataService> invoiceDataServiceProvider,
      Provider<AlertDataService> alertDataServiceProvider) {
    return new HomePagePresenter_Factory(errorMessageDataServiceProvider, versionsDataServiceProvider, loginDataServiceProvider, reservationDataServiceProvider, accountDataServiceProvider, gdprDataServiceProvider, recommitmentEligibilityDataServiceProvider, recommitmentDataServiceProvider, consumptionDataServiceProvider, optionDataServiceProvider, invoiceDataServiceProvider, alertDataServiceProvider);
  }
}
