/*
 * A Provider that builds a new BarringsAPIServiceImpl on each get(), asking serviceProvider for a
 * BarringsService every time. create() wraps the given provider in a new factory.
 */
package lu.belviria.telecom.mypost.service.network;

import lu.belviria.telecom.mypost.service.network.retrofit.BarringsService;

import javax.inject.Provider;

public final class BarringsAPIServiceImpl_Factory implements Provider {
  private final Provider<BarringsService> serviceProvider;

  public BarringsAPIServiceImpl_Factory(Provider<BarringsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public BarringsAPIServiceImpl get() {
    return new BarringsAPIServiceImpl(serviceProvider.get());
  }

  public static BarringsAPIServiceImpl_Factory create(Provider<BarringsService> serviceProvider) {
    return new BarringsAPIServiceImpl_Factory(serviceProvider);
  }
}
