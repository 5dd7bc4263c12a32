/*
 * Supplies SepaDetailPresenter as a javax.inject.Provider, holding providers for SepaDataService
 * and the error-message service and building a new presenter from them on each get().
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.SepaDataService;

import javax.inject.Provider;

public final class SepaDetailPresenter_Factory implements Provider<SepaDetailPresenter> {
  private final Provider<SepaDataService> dataServiceProvider;

  private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

  public SepaDetailPresenter_Factory(Provider<SepaDataService> dataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }

  @Override
  public SepaDetailPresenter get() {
    // Both providers are queried on every call, so each get() returns a newly constructed
    // presenter.
    return newInstance(dataServiceProvider.get(), errorMessageDataServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same two providers.
   */
  public static SepaDetailPresenter_Factory create(Provider<SepaDataService> dataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    return new SepaDetailPresenter_Factory(dataServiceProvider, errorMessageDataServiceProvider);
  }

  /**
   * Builds the presenter from resolved services; get() goes through here, so construction is
   * written in one place.
   */
  public static SepaDetailPresenter newInstance(SepaDataService sepaDataService,
      ErrorMessageDataService errorMessageDataService) {
    return new SepaDetailPresenter(sepaDataService, errorMessageDataService);
  }
}
