/*
 * Supplies SmsChallengePresenter as a javax.inject.Provider, holding providers for
 * LoginDataService and the error-message service and building a new presenter from them on each
 * get().
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.LoginDataService;

import javax.inject.Provider;

public final class SmsChallengePresenter_Factory implements Provider<SmsChallengePresenter> {
  private final Provider<LoginDataService> dataServiceProvider;

  private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

  public SmsChallengePresenter_Factory(Provider<LoginDataService> dataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }

  @Override
  public SmsChallengePresenter get() {
    // Both providers are queried on every call, so each get() returns a newly constructed
    // presenter.
    return newInstance(dataServiceProvider.get(), errorMessageDataServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same two providers.
   */
  public static SmsChallengePresenter_Factory create(Provider<LoginDataService> dataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    return new SmsChallengePresenter_Factory(dataServiceProvider, errorMessageDataServiceProvider);
  }

  /**
   * Builds the presenter from resolved services; get() goes through here, so construction is
   * written in one place.
   */
  public static SmsChallengePresenter newInstance(LoginDataService loginDataService,
      ErrorMessageDataService errorMessageDataService) {
    return new SmsChallengePresenter(loginDataService, errorMessageDataService);
  }
}
