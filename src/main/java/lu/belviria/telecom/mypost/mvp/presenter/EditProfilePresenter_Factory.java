package lu.belviria.telecom.mypost.mvp.presenter;

import lu.belviria.telecom.mypost.service.data.AccountDataService;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;

import unnamed.rj3;

/**
 * Each get() reads both providers and builds a new EditProfilePresenter, so instances are never
 * shared.
 */
public final class EditProfilePresenter_Factory implements rj3<EditProfilePresenter> {
  private final rj3<AccountDataService> dataServiceProvider;

  private final rj3<ErrorMessageDataService> errorMessageDataServiceProvider;

  public EditProfilePresenter_Factory(
      rj3<AccountDataService> dataServiceProvider,
      rj3<ErrorMessageDataService> errorMessageDataServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }

  @Override
  public EditProfilePresenter get() {
    return newInstance(dataServiceProvider.get(), errorMessageDataServiceProvider.get());
  }

  public static EditProfilePresenter_Factory create(
      rj3<AccountDataService> dataServiceProvider,
      rj3<ErrorMessageDataService> errorMessageDataServiceProvider) {
    return new EditProfilePresenter_Factory(dataServiceProvider, errorMessageDataServiceProvider);
  }

  /**
   * Static creation path shared by get(). It takes the services directly, with no providers.
   */
  public static EditProfilePresenter newInstance(AccountDataService dataService,
      ErrorMessageDataService errorMessageDataService) {
    return new EditProfilePresenter(dataService, errorMessageDataService);
  }
}
