/*
 * Provider for BarringsDataServiceImpl that holds providers for its login service, barrings API
 * service and barrings DAO service. Each get() pulls one instance from each provider and builds a
 * new service, passing them in constructor order. create() only wraps the three providers in a new
 * factory without calling them.
 */
package lu.belviria.telecom.mypost.service.data;

import lu.belviria.telecom.mypost.service.dao.BarringsDaoService;
import lu.belviria.telecom.mypost.service.network.BarringsAPIService;

import javax.inject.Provider;

public final class BarringsDataServiceImpl_Factory implements Provider<BarringsDataServiceImpl> {
  private final Provider<LoginDataService> loginDataServiceProvider;

  private final Provider<BarringsAPIService> apiServiceProvider;

  private final Provider<BarringsDaoService> daoServiceProvider;

  public BarringsDataServiceImpl_Factory(Provider<LoginDataService> loginDataServiceProvider,
      Provider<BarringsAPIService> apiServiceProvider, Provider<BarringsDaoService> daoServiceProvider) {
    this.loginDataServiceProvider = loginDataServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.daoServiceProvider = daoServiceProvider;
  }

  @Override
  public BarringsDataServiceImpl get() {
    // No instance is cached, so repeated get() calls return distinct services.
    return new BarringsDataServiceImpl(loginDataServiceProvider.get(), apiServiceProvider.get(), daoServiceProvider.get());
  }

  public static BarringsDataServiceImpl_Factory create(
      Provider<LoginDataService> loginDataServiceProvider,
      Provider<BarringsAPIService> apiServiceProvider, Provider<BarringsDaoService> daoServiceProvider) {
    return new BarringsDataServiceImpl_Factory(loginDataServiceProvider, apiServiceProvider, daoServiceProvider);
  }
}
