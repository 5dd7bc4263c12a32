/*
 * Supplies ReservationAPIServiceImpl objects to dependency injection from a Retrofit
 * ReservationService provider and an ErrorMessageDataService provider. Construction only stores
 * the providers. get resolves both and hands them to newInstance, which builds a new
 * implementation on every call.
 */
package lu.belviria.telecom.mypost.service.network;

import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.network.retrofit.ReservationService;

import javax.inject.Provider;

public final class ReservationAPIServiceImpl_Factory implements Provider {
  private final Provider<ReservationService> serviceProvider;

  private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

  public ReservationAPIServiceImpl_Factory(Provider<ReservationService> serviceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }

  @Override
  public ReservationAPIServiceImpl get() {
    // Nothing is cached: two get calls give two distinct implementations, each built from whatever
    // the providers return at that moment.
    return newInstance(serviceProvider.get(), errorMessageDataServiceProvider.get());
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static ReservationAPIServiceImpl_Factory create(Provider<ReservationService> serviceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    return new ReservationAPIServiceImpl_Factory(serviceProvider, errorMessageDataServiceProvider);
  }

  public static ReservationAPIServiceImpl newInstance(ReservationService service,
      ErrorMessageDataService errorMessageDataService) {
    return new ReservationAPIServiceImpl(service, errorMessageDataService);
  }
}
