/*
 * Builds PaymentsListPresenter instances for dependency injection, using one provider for the
 * option data service and one for the error message service.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.OptionDataService;

import javax.inject.Provider;

public final class PaymentsListPresenter_Factory implements Provider<PaymentsListPresenter> {
  private final Provider<OptionDataService> dataServiceProvider;

  private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

  public PaymentsListPresenter_Factory(Provider<OptionDataService> dataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }

  @Override
  public PaymentsListPresenter get() {
    // Each call asks both providers again and constructs a new presenter, so this factory caches
    // nothing.
    return newInstance(dataServiceProvider.get(), errorMessageDataServiceProvider.get());
  }

  /**
   * create only wraps the two providers. newInstance builds a presenter directly from ready
   * dependencies, and get goes through it.
   */
  public static PaymentsListPresenter_Factory create(
      Provider<OptionDataService> dataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    return new PaymentsListPresenter_Factory(dataServiceProvider, errorMessageDataServiceProvider);
  }

  public static PaymentsListPresenter newInstance(OptionDataService dataService,
      ErrorMessageDataService errorMessageDataService) {
    return new PaymentsListPresenter(dataService, errorMessageDataService);
  }
}
