/*
 * Provider for AlertDataServiceImpl that holds providers for its two dependencies. Each get() asks
 * both providers for an instance and builds a new service from them. create() only wraps the two
 * providers in a new factory.
 */
package lu.belviria.telecom.mypost.service.data;

import lu.belviria.telecom.mypost.service.network.AlertAPIService;

import javax.inject.Provider;

public final class AlertDataServiceImpl_Factory implements Provider<AlertDataServiceImpl> {
  private final Provider<LoginDataService> loginDataServiceProvider;

  private final Provider<AlertAPIService> alertAPIServiceProvider;

  public AlertDataServiceImpl_Factory(Provider<LoginDataService> loginDataServiceProvider,
      Provider<AlertAPIService> alertAPIServiceProvider) {
    this.loginDataServiceProvider = loginDataServiceProvider;
    this.alertAPIServiceProvider = alertAPIServiceProvider;
  }

  @Override
  public AlertDataServiceImpl get() {
    // Dependencies are fetched on every call, so each new service receives whatever its providers
    // return at that moment. Nothing is cached here.
    return new AlertDataServiceImpl(loginDataServiceProvider.get(), alertAPIServiceProvider.get());
  }

  public static AlertDataServiceImpl_Factory create(
      Provider<LoginDataService> loginDataServiceProvider,
      Provider<AlertAPIService> alertAPIServiceProvider) {
    return new AlertDataServiceImpl_Factory(loginDataServiceProvider, alertAPIServiceProvider);
  }
}
