/*
 * A Dagger members injector that fills the two public injected fields of an existing
 * SessionService from providers. injectMembers asks each provider for a value on every call,
 * setting the push service before the account service. The static inject methods let each field be
 * set on its own, without a provider.
 */
package lu.belviria.telecom.mypost.service;

import lu.belviria.telecom.mypost.service.data.AccountDataService;
import lu.belviria.telecom.mypost.service.data.PushDataService;

import unnamed.DependencyProvider;
import dagger.MembersInjector;

public final class SessionService_MembersInjector implements MembersInjector<SessionService> {
  private final DependencyProvider<PushDataService> pushDataServiceProvider;

  private final DependencyProvider<AccountDataService> accountDataServiceProvider;

  public SessionService_MembersInjector(
      DependencyProvider<PushDataService> pushDataServiceProvider,
      DependencyProvider<AccountDataService> accountDataServiceProvider) {
    this.pushDataServiceProvider = pushDataServiceProvider;
    this.accountDataServiceProvider = accountDataServiceProvider;
  }

  /**
   * Each call takes new values from the providers. Whether those values are shared instances
   * depends on how the providers are bound.
   */
  @Override
  public void injectMembers(SessionService instance) {
    injectPushDataService(instance, pushDataServiceProvider.get());
    injectAccountDataService(instance, accountDataServiceProvider.get());
  }

  public static MembersInjector<SessionService> create(
      DependencyProvider<PushDataService> pushDataServiceProvider,
      DependencyProvider<AccountDataService> accountDataServiceProvider) {
    return new SessionService_MembersInjector(pushDataServiceProvider, accountDataServiceProvider);
  }

  public static void injectAccountDataService(SessionService instance,
      AccountDataService accountDataService) {
    instance.accountDataService = accountDataService;
  }

  public static void injectPushDataService(SessionService instance,
      PushDataService pushDataService) {
    instance.pushDataService = pushDataService;
  }
}
