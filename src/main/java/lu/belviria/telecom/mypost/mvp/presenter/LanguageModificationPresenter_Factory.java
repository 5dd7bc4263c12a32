/*
 * Provider for LanguageModificationPresenter. It keeps providers for the push and error-message
 * services, and on every get() it resolves both and hands them to newInstance, which calls the
 * presenter's constructor. create is a static way to build the factory from the two providers. No
 * presenter is cached, so each get() yields a new one.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.PushDataService;

import javax.inject.Provider;

public final class LanguageModificationPresenter_Factory implements Provider<LanguageModificationPresenter> {
  private final Provider<PushDataService> pushDataServiceProvider;

  private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

  public LanguageModificationPresenter_Factory(Provider<PushDataService> pushDataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    this.pushDataServiceProvider = pushDataServiceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }

  @Override
  public LanguageModificationPresenter get() {
    // The push service comes first to match the constructor, and the error-message service second.
    return newInstance(pushDataServiceProvider.get(), errorMessageDataServiceProvider.get());
  }

  public static LanguageModificationPresenter_Factory create(
      Provider<PushDataService> pushDataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    return new LanguageModificationPresenter_Factory(pushDataServiceProvider, errorMessageDataServiceProvider);
  }

  public static LanguageModificationPresenter newInstance(PushDataService pushDataService,
      ErrorMessageDataService errorMessageDataService) {
    return new LanguageModificationPresenter(pushDataService, errorMessageDataService);
  }
}
