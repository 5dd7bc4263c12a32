/*
 * Builds AccountAPIServiceImpl for injection from two providers, one for the retrofit
 * AccountService and one for ErrorMessageDataService. create wraps the providers, get pulls a
 * value from each and calls newInstance, and newInstance also serves callers that already hold
 * both objects.
 */
package lu.belviria.telecom.mypost.service.network;

import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.network.retrofit.AccountService;

import javax.inject.Provider;

public final class AccountAPIServiceImpl_Factory
  implements Provider
{
  private final Provider<AccountService> serviceProvider;
  
  private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;
  
  public AccountAPIServiceImpl_Factory(Provider<AccountService> serviceProvider, Provider<ErrorMessageDataService> errorMessageDataServiceProvider)
  {
    this.serviceProvider = serviceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }
  
  public static AccountAPIServiceImpl_Factory create(Provider<AccountService> serviceProvider, Provider<ErrorMessageDataService> errorMessageDataServiceProvider)
  {
    return new AccountAPIServiceImpl_Factory(serviceProvider, errorMessageDataServiceProvider);
  }
  
  /**
   * Takes dependencies directly, skipping the providers, so tests or manual wiring can build the
   * service.
   */
  public static AccountAPIServiceImpl newInstance(AccountService service, ErrorMessageDataService errorMessageDataService)
  {
    return new AccountAPIServiceImpl(service, errorMessageDataService);
  }
  
  @Override
  public AccountAPIServiceImpl get()
  {
    // No caching: each get call asks both providers again and constructs a new service instance.
    return newInstance(serviceProvider.get(), errorMessageDataServiceProvider.get());
  }
}
