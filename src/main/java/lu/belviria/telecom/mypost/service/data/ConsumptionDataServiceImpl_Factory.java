package lu.belviria.telecom.mypost.service.data;

import lu.belviria.telecom.mypost.service.dao.ConsumptionDaoService;
import lu.belviria.telecom.mypost.service.network.ConsumptionAPIService;

import unnamed.InstanceProvider;

/**
 * Each get() builds a new ConsumptionDataServiceImpl and pulls all three dependencies from their
 * providers at that moment.
 */
public final class ConsumptionDataServiceImpl_Factory implements InstanceProvider {
  private final InstanceProvider<LoginDataService> loginDataServiceProvider;

  private final InstanceProvider<ConsumptionAPIService> apiServiceProvider;

  private final InstanceProvider<ConsumptionDaoService> daoServiceProvider;

  public ConsumptionDataServiceImpl_Factory(InstanceProvider<LoginDataService> loginDataServiceProvider,
      InstanceProvider<ConsumptionAPIService> apiServiceProvider,
      InstanceProvider<ConsumptionDaoService> daoServiceProvider) {
    this.loginDataServiceProvider = loginDataServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.daoServiceProvider = daoServiceProvider;
  }

  @Override
  public ConsumptionDataServiceImpl get() {
    // Argument order is login service, API service, then store, matching the
    // ConsumptionDataServiceImpl constructor.
    return new ConsumptionDataServiceImpl(loginDataServiceProvider.get(), apiServiceProvider.get(), daoServiceProvider.get());
  }

  /**
   * Static creator, equivalent to calling the constructor.
   */
  public static ConsumptionDataServiceImpl_Factory create(
      InstanceProvider<LoginDataService> loginDataServiceProvider,
      InstanceProvider<ConsumptionAPIService> apiServiceProvider,
      InstanceProvider<ConsumptionDaoService> daoServiceProvider) {
    return new ConsumptionDataServiceImpl_Factory(loginDataServiceProvider, apiServiceProvider, daoServiceProvider);
  }
}
