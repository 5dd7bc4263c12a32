/*
 * Builds AlertBannerDataServiceImpl for javax.inject. get asks the stored provider for an
 * AlertBannerAPIService and passes it to newInstance, which calls the constructor. create builds
 * the factory from a provider.
 */
package lu.belviria.telecom.mypost.service.data;

import lu.belviria.telecom.mypost.service.network.AlertBannerAPIService;

import javax.inject.Provider;

public final class AlertBannerDataServiceImpl_Factory implements Provider<AlertBannerDataServiceImpl> {
  private final Provider<AlertBannerAPIService> alertAPIServiceProvider;

  public AlertBannerDataServiceImpl_Factory(
      Provider<AlertBannerAPIService> alertAPIServiceProvider) {
    this.alertAPIServiceProvider = alertAPIServiceProvider;
  }

  @Override
  public AlertBannerDataServiceImpl get() {
    // No result is kept, so every get call returns a new service instance.
    return newInstance(alertAPIServiceProvider.get());
  }

  public static AlertBannerDataServiceImpl_Factory create(
      Provider<AlertBannerAPIService> alertAPIServiceProvider) {
    return new AlertBannerDataServiceImpl_Factory(alertAPIServiceProvider);
  }

  public static AlertBannerDataServiceImpl newInstance(AlertBannerAPIService alertApiService) {
    return new AlertBannerDataServiceImpl(alertApiService);
  }
}
