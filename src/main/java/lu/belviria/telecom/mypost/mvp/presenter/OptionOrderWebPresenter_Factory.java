/*
 * Dependency-injection provider for OptionOrderWebPresenter, whose only dependency is the
 * error-message service.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;

import javax.inject.Provider;

public final class OptionOrderWebPresenter_Factory implements Provider {
  private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

  public OptionOrderWebPresenter_Factory(
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }

  @Override
  public OptionOrderWebPresenter get() {
    // Resolves the provider on each call and returns a new presenter.
    return newInstance(errorMessageDataServiceProvider.get());
  }

  public static OptionOrderWebPresenter_Factory create(
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    return new OptionOrderWebPresenter_Factory(errorMessageDataServiceProvider);
  }

  /**
   * Builds the presenter from a ready service instance; get() delegates here.
   */
  public static OptionOrderWebPresenter newInstance(ErrorMessageDataService errorMessageDataService) {
    return new OptionOrderWebPresenter(errorMessageDataService);
  }
}
