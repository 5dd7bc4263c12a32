/*
 * Supplies EditProfilePresenter instances for dependency injection from an account data service
 * provider and an error message service provider. get() fetches a value from each provider
 * whenever it runs and passes them to newInstance, so each call produces its own presenter. create
 * builds a factory around the two providers, and newInstance constructs a presenter straight from
 * given services without any provider.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import lu.belviria.telecom.mypost.service.data.AccountDataService;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;

import javax.inject.Provider;

public final class EditProfilePresenter_Factory implements Provider<EditProfilePresenter> {
  private final Provider<AccountDataService> dataServiceProvider;

  private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

  public EditProfilePresenter_Factory(
      Provider<AccountDataService> dataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }

  @Override
  public EditProfilePresenter get() {
    return newInstance(dataServiceProvider.get(), errorMessageDataServiceProvider.get());
  }

  public static EditProfilePresenter_Factory create(
      Provider<AccountDataService> dataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    return new EditProfilePresenter_Factory(dataServiceProvider, errorMessageDataServiceProvider);
  }

  public static EditProfilePresenter newInstance(AccountDataService dataService,
      ErrorMessageDataService errorMessageDataService) {
    return new EditProfilePresenter(dataService, errorMessageDataService);
  }
}
