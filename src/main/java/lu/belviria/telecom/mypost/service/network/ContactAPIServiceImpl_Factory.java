/*
 * Hands out ContactAPIServiceImpl objects through the javax.inject Provider contract. get() pulls
 * a ContactService and an ErrorMessageDataService from the stored providers and routes them
 * through newInstance.
 */
package lu.belviria.telecom.mypost.service.network;

import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.network.retrofit.ContactService;

import javax.inject.Provider;

public final class ContactAPIServiceImpl_Factory implements Provider<ContactAPIServiceImpl> {
  private final Provider<ContactService> serviceProvider;

  private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

  public ContactAPIServiceImpl_Factory(Provider<ContactService> serviceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }

  @Override
  public ContactAPIServiceImpl get() {
    // Constructs a new ContactAPIServiceImpl on every call. Whether the two dependencies are
    // shared between instances depends on what the providers return.
    return newInstance(serviceProvider.get(), errorMessageDataServiceProvider.get());
  }

  public static ContactAPIServiceImpl_Factory create(
      Provider<ContactService> serviceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    return new ContactAPIServiceImpl_Factory(serviceProvider, errorMessageDataServiceProvider);
  }

  /**
   * Static path for code that already has both dependencies. get() also goes through here, so a
   * constructor change only needs this line updated.
   */
  public static ContactAPIServiceImpl newInstance(ContactService service,
      ErrorMessageDataService errorMessageDataService) {
    return new ContactAPIServiceImpl(service, errorMessageDataService);
  }
}
