/*
 * Builds ReservationDataServiceImpl instances from a Provider of ReservationAPIService; create
 * wraps the provider in a factory and newInstance builds the service from an already resolved API
 * service.
 */
package lu.belviria.telecom.mypost.service.data;

import lu.belviria.telecom.mypost.service.network.ReservationAPIService;

import javax.inject.Provider;

public final class ReservationDataServiceImpl_Factory implements Provider {
   private final Provider<ReservationAPIService> apiServiceProvider;

   @Override
   public ReservationDataServiceImpl get() {
      // Resolves the provider on each call and returns a new service every time.
      return newInstance(this.apiServiceProvider.get());
   }

   public ReservationDataServiceImpl_Factory(Provider<ReservationAPIService> apiServiceProvider) {
      this.apiServiceProvider = apiServiceProvider;
   }

   public static ReservationDataServiceImpl_Factory create(Provider<ReservationAPIService> apiServiceProvider) {
      return new ReservationDataServiceImpl_Factory(apiServiceProvider);
   }

   public static ReservationDataServiceImpl newInstance(ReservationAPIService apiService) {
      return new ReservationDataServiceImpl(apiService);
   }
}
