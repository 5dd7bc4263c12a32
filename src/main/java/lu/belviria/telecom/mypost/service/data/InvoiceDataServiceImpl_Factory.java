/*
 * Builds InvoiceDataServiceImpl for javax.inject from three providers: the invoice API, the
 * contact API and the account API. On each get call it asks every provider for a value and passes
 * all three to newInstance, which calls the constructor. create wraps providers in a factory, and
 * newInstance can be called directly with ready services.
 */
package lu.belviria.telecom.mypost.service.data;

import lu.belviria.telecom.mypost.service.network.AccountAPIService;
import lu.belviria.telecom.mypost.service.network.ContactAPIService;
import lu.belviria.telecom.mypost.service.network.InvoiceAPIService;

import javax.inject.Provider;

public final class InvoiceDataServiceImpl_Factory implements Provider<InvoiceDataServiceImpl> {
  private final Provider<InvoiceAPIService> apiServiceProvider;

  private final Provider<ContactAPIService> contactAPIServiceProvider;

  private final Provider<AccountAPIService> accountApiServiceProvider;

  public InvoiceDataServiceImpl_Factory(Provider<InvoiceAPIService> apiServiceProvider,
      Provider<ContactAPIService> contactAPIServiceProvider,
      Provider<AccountAPIService> accountApiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.contactAPIServiceProvider = contactAPIServiceProvider;
    this.accountApiServiceProvider = accountApiServiceProvider;
  }

  @Override
  public InvoiceDataServiceImpl get() {
    // Values are passed in constructor order: invoice API, contact API, account API. Swapping two
    // providers of the same type would not compile, but these three differ, so order is enforced
    // by type.
    return newInstance(apiServiceProvider.get(), contactAPIServiceProvider.get(), accountApiServiceProvider.get());
  }

  public static InvoiceDataServiceImpl_Factory create(
      Provider<InvoiceAPIService> apiServiceProvider,
      Provider<ContactAPIService> contactAPIServiceProvider,
      Provider<AccountAPIService> accountApiServiceProvider) {
    return new InvoiceDataServiceImpl_Factory(apiServiceProvider, contactAPIServiceProvider, accountApiServiceProvider);
  }

  public static InvoiceDataServiceImpl newInstance(InvoiceAPIService apiService,
      ContactAPIService contactApiService, AccountAPIService accountApiService) {
    return new InvoiceDataServiceImpl(apiService, contactApiService, accountApiService);
  }
}
