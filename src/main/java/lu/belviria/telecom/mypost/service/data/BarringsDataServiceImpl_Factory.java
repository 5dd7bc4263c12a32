package lu.belviria.telecom.mypost.service.data;

import lu.belviria.telecom.mypost.service.dao.BarringsDaoService;
import lu.belviria.telecom.mypost.service.network.BarringsAPIService;

import unnamed.InstanceProvider;

/**
 * All three dependencies are resolved on every get(), so each call yields a new service built from
 * fresh provider results.
 */
public final class BarringsDataServiceImpl_Factory implements InstanceProvider<BarringsDataServiceImpl> {
  private final InstanceProvider<LoginDataService> loginDataServiceProvider;

  private final InstanceProvider<BarringsAPIService> apiServiceProvider;

  private final InstanceProvider<BarringsDaoService> daoServiceProvider;

  public BarringsDataServiceImpl_Factory(InstanceProvider<LoginDataService> loginDataServiceProvider,
      InstanceProvider<BarringsAPIService> apiServiceProvider, InstanceProvider<BarringsDaoService> daoServiceProvider) {
    this.loginDataServiceProvider = loginDataServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.daoServiceProvider = daoServiceProvider;
  }

  @Override
  public BarringsDataServiceImpl get() {
    return new BarringsDataServiceImpl(loginDataServiceProvider.get(), apiServiceProvider.get(), daoServiceProvider.get());
  }

  /**
   * Builds a new factory on every call. Providers are kept as given and are not resolved until
   * get().
   */
  public static BarringsDataServiceImpl_Factory create(
      InstanceProvider<LoginDataService> loginDataServiceProvider,
      InstanceProvider<BarringsAPIService> apiServiceProvider, InstanceProvider<BarringsDaoService> daoServiceProvider) {
    return new BarringsDataServiceImpl_Factory(loginDataServiceProvider, apiServiceProvider, daoServiceProvider);
  }
}
