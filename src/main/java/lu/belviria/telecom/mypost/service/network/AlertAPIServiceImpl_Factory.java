/*
 * A Provider that builds an AlertAPIServiceImpl from a banner service and a status service.
 * create() returns a new factory each time. Each get() asks both providers for a service anew and
 * passes them in banner, then status order, which must match the constructor's parameters.
 */
package lu.belviria.telecom.mypost.service.network;

import lu.belviria.telecom.mypost.service.network.retrofit.AlertBannerService;
import lu.belviria.telecom.mypost.service.network.retrofit.AlertStatusService;

import javax.inject.Provider;

public final class AlertAPIServiceImpl_Factory implements Provider {
  private final Provider<AlertBannerService> bannerServiceProvider;

  private final Provider<AlertStatusService> statusServiceProvider;

  public AlertAPIServiceImpl_Factory(Provider<AlertBannerService> bannerServiceProvider,
      Provider<AlertStatusService> statusServiceProvider) {
    this.bannerServiceProvider = bannerServiceProvider;
    this.statusServiceProvider = statusServiceProvider;
  }

  @Override
  public AlertAPIServiceImpl get() {
    return new AlertAPIServiceImpl(bannerServiceProvider.get(), statusServiceProvider.get());
  }

  public static AlertAPIServiceImpl_Factory create(
      Provider<AlertBannerService> bannerServiceProvider,
      Provider<AlertStatusService> statusServiceProvider) {
    return new AlertAPIServiceImpl_Factory(bannerServiceProvider, statusServiceProvider);
  }
}
