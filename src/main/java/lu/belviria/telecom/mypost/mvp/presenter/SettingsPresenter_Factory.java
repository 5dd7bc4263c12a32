/*
 * Supplies SettingsPresenter instances through the raw javax.inject Provider interface. It holds
 * one provider per constructor dependency, and each get call asks every provider for a value and
 * builds a new presenter, so no presenter is reused between calls. The static create method only
 * forwards to the constructor with the same three providers.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import lu.belviria.telecom.mypost.service.data.AccountDataService;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.PushDataService;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SettingsPresenter_Factory implements Provider {
  private final Provider<PushDataService> pushDataServiceProvider;

  private final Provider<AccountDataService> accountDataServiceProvider;

  private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

  public SettingsPresenter_Factory(
      Provider<PushDataService> pushDataServiceProvider,
      Provider<AccountDataService> accountDataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    this.pushDataServiceProvider = pushDataServiceProvider;
    this.accountDataServiceProvider = accountDataServiceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }

  @Override
  public SettingsPresenter get() {
    // The order must match the SettingsPresenter constructor: push data, account data, then error
    // messages.
    return new SettingsPresenter(
        pushDataServiceProvider.get(),
        accountDataServiceProvider.get(),
        errorMessageDataServiceProvider.get());
  }

  public static SettingsPresenter_Factory create(
      Provider<PushDataService> pushDataServiceProvider,
      Provider<AccountDataService> accountDataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    return new SettingsPresenter_Factory(pushDataServiceProvider, accountDataServiceProvider, errorMessageDataServiceProvider);
  }
}
