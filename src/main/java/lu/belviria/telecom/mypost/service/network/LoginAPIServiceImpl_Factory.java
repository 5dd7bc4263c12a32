/*
 * Produces LoginAPIServiceImpl objects for injection from three providers: a login service, a
 * token service and an error-message service. The constructor only stores them. get() resolves all
 * three and passes them to newInstance, which calls the implementation constructor.
 */
package lu.belviria.telecom.mypost.service.network;

import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.network.retrofit.LoginService;
import lu.belviria.telecom.mypost.service.network.retrofit.TokenService;

import javax.inject.Provider;

public final class LoginAPIServiceImpl_Factory implements Provider<LoginAPIServiceImpl> {
  /**
   * Supplies the LoginService that newInstance receives as loginService.
   */
  private final Provider<LoginService> serviceProvider;

  private final Provider<TokenService> tokenServiceProvider;

  private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

  public LoginAPIServiceImpl_Factory(Provider<LoginService> serviceProvider,
      Provider<TokenService> tokenServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.tokenServiceProvider = tokenServiceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }

  @Override
  public LoginAPIServiceImpl get() {
    // Resolves the login service, then the token service, then the error-message service, matching
    // the constructor order. A new implementation is built on each call.
    return newInstance(serviceProvider.get(), tokenServiceProvider.get(), errorMessageDataServiceProvider.get());
  }

  public static LoginAPIServiceImpl_Factory create(Provider<LoginService> serviceProvider,
      Provider<TokenService> tokenServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    return new LoginAPIServiceImpl_Factory(serviceProvider, tokenServiceProvider, errorMessageDataServiceProvider);
  }

  /**
   * Argument order must stay aligned with the LoginAPIServiceImpl constructor, since both get()
   * and outside callers go through here.
   */
  public static LoginAPIServiceImpl newInstance(LoginService loginService,
      TokenService tokenService, ErrorMessageDataService errorMessageDataService) {
    return new LoginAPIServiceImpl(loginService, tokenService, errorMessageDataService);
  }
}
