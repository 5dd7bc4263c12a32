/*
 * Builds ConnectionPresenter instances for dependency injection from a versions data service
 * provider and an error message service provider. get() reads both providers on every call and
 * hands the values to newInstance, so each call yields a new presenter rather than a shared one.
 * The static create builds a factory around the two providers, and the static newInstance
 * constructs a presenter directly from already resolved services.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.VersionsDataService;

import javax.inject.Provider;

public final class ConnectionPresenter_Factory implements Provider<ConnectionPresenter> {
  private final Provider<VersionsDataService> versionsDataServiceProvider;

  private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

  public ConnectionPresenter_Factory(
      Provider<VersionsDataService> versionsDataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    this.versionsDataServiceProvider = versionsDataServiceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }

  @Override
  public ConnectionPresenter get() {
    return newInstance(versionsDataServiceProvider.get(), errorMessageDataServiceProvider.get());
  }

  public static ConnectionPresenter_Factory create(
      Provider<VersionsDataService> versionsDataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    return new ConnectionPresenter_Factory(versionsDataServiceProvider, errorMessageDataServiceProvider);
  }

  public static ConnectionPresenter newInstance(VersionsDataService versionsDataService,
      ErrorMessageDataService errorMessageDataService) {
    return new ConnectionPresenter(versionsDataService, errorMessageDataService);
  }
}
