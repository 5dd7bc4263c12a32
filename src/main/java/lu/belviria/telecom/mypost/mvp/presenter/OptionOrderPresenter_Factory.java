package lu.belviria.telecom.mypost.mvp.presenter;

import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.OptionDataService;

import unnamed.rj3;

/**
 * Builds an OptionOrderPresenter from two rj3 instances. get() calls each rj3's get() again, so
 * every call returns a new presenter.
 */
public final class OptionOrderPresenter_Factory implements rj3 {
  private final rj3<OptionDataService> dataServiceProvider;

  private final rj3<ErrorMessageDataService> errorMessageDataServiceProvider;

  public OptionOrderPresenter_Factory(rj3<OptionDataService> dataServiceProvider,
      rj3<ErrorMessageDataService> errorMessageDataServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }

  @Override
  public OptionOrderPresenter get() {
    return newInstance(dataServiceProvider.get(), errorMessageDataServiceProvider.get());
  }

  /**
   * Only stores the two rj3 instances. newInstance builds a presenter directly from ready services
   * without them.
   */
  public static OptionOrderPresenter_Factory create(
      rj3<OptionDataService> dataServiceProvider,
      rj3<ErrorMessageDataService> errorMessageDataServiceProvider) {
    return new OptionOrderPresenter_Factory(dataServiceProvider, errorMessageDataServiceProvider);
  }

  public static OptionOrderPresenter newInstance(OptionDataService dataService,
      ErrorMessageDataService errorMessageDataService) {
    return new OptionOrderPresenter(dataService, errorMessageDataService);
  }
}
