/*
 * Provides LoginDataServiceImpl through javax.inject. get takes a LoginAPIService from the stored
 * provider and hands it to newInstance, which calls the constructor.
 */
package lu.belviria.telecom.mypost.service.data;

import lu.belviria.telecom.mypost.service.network.LoginAPIService;

import javax.inject.Provider;

public final class LoginDataServiceImpl_Factory implements Provider<LoginDataServiceImpl> {
  private final Provider<LoginAPIService> apiServiceProvider;

  public LoginDataServiceImpl_Factory(Provider<LoginAPIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LoginDataServiceImpl get() {
    // Nothing is cached, so each call returns a new service.
    return newInstance(apiServiceProvider.get());
  }

  public static LoginDataServiceImpl_Factory create(Provider<LoginAPIService> apiServiceProvider) {
    return new LoginDataServiceImpl_Factory(apiServiceProvider);
  }

  public static LoginDataServiceImpl newInstance(LoginAPIService apiService) {
    return new LoginDataServiceImpl(apiService);
  }
}
