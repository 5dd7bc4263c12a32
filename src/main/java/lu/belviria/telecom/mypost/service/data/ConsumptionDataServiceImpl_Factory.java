/*
 * Dependency-injection provider that builds a new ConsumptionDataServiceImpl on each get(). It
 * pulls the login service, API client and DAO from their own providers at that moment; create is a
 * static shortcut for the constructor.
 */
package lu.belviria.telecom.mypost.service.data;

import lu.belviria.telecom.mypost.service.dao.ConsumptionDaoService;
import lu.belviria.telecom.mypost.service.network.ConsumptionAPIService;

import javax.inject.Provider;

public final class ConsumptionDataServiceImpl_Factory implements Provider {
  private final Provider<LoginDataService> loginDataServiceProvider;

  private final Provider<ConsumptionAPIService> apiServiceProvider;

  private final Provider<ConsumptionDaoService> daoServiceProvider;

  public ConsumptionDataServiceImpl_Factory(Provider<LoginDataService> loginDataServiceProvider,
      Provider<ConsumptionAPIService> apiServiceProvider,
      Provider<ConsumptionDaoService> daoServiceProvider) {
    this.loginDataServiceProvider = loginDataServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.daoServiceProvider = daoServiceProvider;
  }

  @Override
  public ConsumptionDataServiceImpl get() {
    // Every call resolves all three providers again, so whether instances are shared depends on
    // those providers, not on this factory.
    return new ConsumptionDataServiceImpl(loginDataServiceProvider.get(), apiServiceProvider.get(), daoServiceProvider.get());
  }

  public static ConsumptionDataServiceImpl_Factory create(
      Provider<LoginDataService> loginDataServiceProvider,
      Provider<ConsumptionAPIService> apiServiceProvider,
      Provider<ConsumptionDaoService> daoServiceProvider) {
    return new ConsumptionDataServiceImpl_Factory(loginDataServiceProvider, apiServiceProvider, daoServiceProvider);
  }
}
