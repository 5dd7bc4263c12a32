/*
 * Creates AlertBannerAPIServiceImpl for injection from three providers: banner service, status
 * service and error-message service. get resolves all three in the constructor's order and passes
 * them to newInstance; create is a static shortcut to the constructor. The banner and status
 * services are separate retrofit interfaces, so both must be bound for get to succeed.
 */
package lu.belviria.telecom.mypost.service.network;

import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.network.retrofit.AlertBannerService;
import lu.belviria.telecom.mypost.service.network.retrofit.AlertStatusService;

import javax.inject.Provider;

public final class AlertBannerAPIServiceImpl_Factory
  implements Provider
{
  private final Provider<AlertBannerService> bannerServiceProvider;
  
  private final Provider<AlertStatusService> statusServiceProvider;
  
  private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;
  
  /**
   * Argument order here matches newInstance and the service constructor, so swapping the two
   * service providers would not compile, since their types differ.
   */
  public AlertBannerAPIServiceImpl_Factory(Provider<AlertBannerService> bannerServiceProvider, Provider<AlertStatusService> statusServiceProvider, Provider<ErrorMessageDataService> errorMessageDataServiceProvider)
  {
    this.bannerServiceProvider = bannerServiceProvider;
    this.statusServiceProvider = statusServiceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }
  
  public static AlertBannerAPIServiceImpl_Factory create(Provider<AlertBannerService> bannerServiceProvider, Provider<AlertStatusService> statusServiceProvider, Provider<ErrorMessageDataService> errorMessageDataServiceProvider)
  {
    return new AlertBannerAPIServiceImpl_Factory(bannerServiceProvider, statusServiceProvider, errorMessageDataServiceProvider);
  }
  
  public static AlertBannerAPIServiceImpl newInstance(AlertBannerService bannerService, AlertStatusService statusService, ErrorMessageDataService errorMessageDataService)
  {
    return new AlertBannerAPIServiceImpl(bannerService, statusService, errorMessageDataService);
  }
  
  @Override
  public AlertBannerAPIServiceImpl get()
  {
    // Each get resolves every provider and builds a new service, passing no shared state between
    // calls.
    return newInstance(bannerServiceProvider.get(), statusServiceProvider.get(), errorMessageDataServiceProvider.get());
  }
}
