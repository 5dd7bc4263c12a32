/*
 * Provides ErrorMessageApiServiceImpl objects from a single ErrorMessageService provider. get()
 * resolves that provider and delegates to newInstance, while create only wraps the provider.
 */
package lu.belviria.telecom.mypost.service.network;

import lu.belviria.telecom.mypost.service.network.retrofit.ErrorMessageService;

import javax.inject.Provider;

public final class ErrorMessageApiServiceImpl_Factory implements Provider<ErrorMessageApiServiceImpl> {
  private final Provider<ErrorMessageService> serviceProvider;

  public ErrorMessageApiServiceImpl_Factory(Provider<ErrorMessageService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ErrorMessageApiServiceImpl get() {
    // Constructs a new implementation on each call. Unlike the sibling factories, it needs no
    // ErrorMessageDataService.
    return newInstance(serviceProvider.get());
  }

  public static ErrorMessageApiServiceImpl_Factory create(
      Provider<ErrorMessageService> serviceProvider) {
    return new ErrorMessageApiServiceImpl_Factory(serviceProvider);
  }

  public static ErrorMessageApiServiceImpl newInstance(ErrorMessageService service) {
    return new ErrorMessageApiServiceImpl(service);
  }
}
