/*
 * Builds AccountDataServiceImpl objects for javax.inject. It keeps one Provider for each of the
 * three dependencies. On each get call it asks every provider for a value and passes the three to
 * newInstance, which calls the constructor. create wraps existing providers in a factory, and
 * newInstance can also be called directly with ready dependencies.
 */
package lu.belviria.telecom.mypost.service.data;

import lu.belviria.telecom.mypost.service.dao.AccountDaoService;
import lu.belviria.telecom.mypost.service.network.AccountAPIService;

import javax.inject.Provider;

public final class AccountDataServiceImpl_Factory implements Provider<AccountDataServiceImpl> {
  private final Provider<AccountAPIService> apiServiceProvider;

  private final Provider<AccountDaoService> daoServiceProvider;

  private final Provider<PushDataService> pushDataServiceProvider;

  public AccountDataServiceImpl_Factory(Provider<AccountAPIService> apiServiceProvider,
      Provider<AccountDaoService> daoServiceProvider,
      Provider<PushDataService> pushDataServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.daoServiceProvider = daoServiceProvider;
    this.pushDataServiceProvider = pushDataServiceProvider;
  }

  @Override
  public AccountDataServiceImpl get() {
    // A new service is built on every get call. Whether the three dependencies are shared depends
    // only on their providers.
    return newInstance(apiServiceProvider.get(), daoServiceProvider.get(), pushDataServiceProvider.get());
  }

  public static AccountDataServiceImpl_Factory create(
      Provider<AccountAPIService> apiServiceProvider, Provider<AccountDaoService> daoServiceProvider,
      Provider<PushDataService> pushDataServiceProvider) {
    return new AccountDataServiceImpl_Factory(apiServiceProvider, daoServiceProvider, pushDataServiceProvider);
  }

  public static AccountDataServiceImpl newInstance(AccountAPIService apiService,
      AccountDaoService daoService, PushDataService pushDataService) {
    // Arguments go in constructor order: API service, DAO service, push service.
    return new AccountDataServiceImpl(apiService, daoService, pushDataService);
  }
}
