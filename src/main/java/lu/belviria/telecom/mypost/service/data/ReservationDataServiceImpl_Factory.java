package lu.belviria.telecom.mypost.service.data;

import lu.belviria.telecom.mypost.service.network.ReservationAPIService;

import unnamed.rj3;

/**
 * Builds ReservationDataServiceImpl from a provider of its API service.
 */
public final class ReservationDataServiceImpl_Factory implements rj3 {
   private final rj3<ReservationAPIService> apiServiceProvider;

   @Override
   public ReservationDataServiceImpl get() {
      // Every get() asks the provider again and constructs a new instance, so nothing is cached
      // here.
      return newInstance(this.apiServiceProvider.get());
   }

   public ReservationDataServiceImpl_Factory(rj3<ReservationAPIService> apiServiceProvider) {
      this.apiServiceProvider = apiServiceProvider;
   }

   public static ReservationDataServiceImpl_Factory create(rj3<ReservationAPIService> apiServiceProvider) {
      return new ReservationDataServiceImpl_Factory(apiServiceProvider);
   }

   public static ReservationDataServiceImpl newInstance(ReservationAPIService apiService) {
      return new ReservationDataServiceImpl(apiService);
   }
}
