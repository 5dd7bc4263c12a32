/*
 * Supplies BarringsRepositoryImpl to injection from providers of BarringsService and
 * ErrorMessageDataService. get resolves both and delegates to newInstance; create just wraps the
 * providers in a factory.
 */
package lu.belviria.telecom.mypost.service.network;

import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.network.retrofit.BarringsService;

import javax.inject.Provider;

public final class BarringsRepositoryImpl_Factory
  implements Provider
{
  private final Provider<BarringsService> serviceProvider;
  
  private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;
  
  public BarringsRepositoryImpl_Factory(Provider<BarringsService> serviceProvider, Provider<ErrorMessageDataService> errorMessageDataServiceProvider)
  {
    this.serviceProvider = serviceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }
  
  public static BarringsRepositoryImpl_Factory create(Provider<BarringsService> serviceProvider, Provider<ErrorMessageDataService> errorMessageDataServiceProvider)
  {
    return new BarringsRepositoryImpl_Factory(serviceProvider, errorMessageDataServiceProvider);
  }
  
  public static BarringsRepositoryImpl newInstance(BarringsService service, ErrorMessageDataService errorMessageDataService)
  {
    return new BarringsRepositoryImpl(service, errorMessageDataService);
  }
  
  @Override
  public BarringsRepositoryImpl get()
  {
    // A new repository per call, so whether instances are shared is left to the injection scope
    // that uses this factory.
    return newInstance(serviceProvider.get(), errorMessageDataServiceProvider.get());
  }
}
