/*
 * A Provider that creates a new ConsumptionAPIServiceImpl on each get(), using the
 * ConsumptionService that serviceProvider returns at that moment. create() wraps the given
 * provider in a new factory each time it is called.
 */
package lu.belviria.telecom.mypost.service.network;

import lu.belviria.telecom.mypost.service.network.retrofit.ConsumptionService;

import javax.inject.Provider;

public final class ConsumptionAPIServiceImpl_Factory implements Provider {
  private final Provider<ConsumptionService> serviceProvider;

  public ConsumptionAPIServiceImpl_Factory(Provider<ConsumptionService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ConsumptionAPIServiceImpl get() {
    return new ConsumptionAPIServiceImpl(serviceProvider.get());
  }

  public static ConsumptionAPIServiceImpl_Factory create(Provider<ConsumptionService> serviceProvider) {
    return new ConsumptionAPIServiceImpl_Factory(serviceProvider);
  }
}
