/*
 * Supplies PushpixlApiServiceImpl instances from two javax.inject providers. Each get() asks both
 * providers for a value and builds a new service, so nothing is cached; create only wraps the
 * providers, and newInstance builds directly from ready values.
 */
package lu.belviria.telecom.mypost.service.network;

import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.network.retrofit.PushpixlService;

import javax.inject.Provider;

public final class PushpixlApiServiceImpl_Factory implements Provider {
   private final Provider<PushpixlService> serviceProvider;
   private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

   public PushpixlApiServiceImpl_Factory(Provider<PushpixlService> service, Provider<ErrorMessageDataService> errorMessageDataService) {
      this.serviceProvider = service;
      this.errorMessageDataServiceProvider = errorMessageDataService;
   }

   @Override
   public PushpixlApiServiceImpl get() {
      // The Retrofit service comes first, then the error-message service, matching the constructor
      // order.
      return newInstance(this.serviceProvider.get(), this.errorMessageDataServiceProvider.get());
   }

   public static PushpixlApiServiceImpl_Factory create(Provider<PushpixlService> service, Provider<ErrorMessageDataService> errorMessageDataService) {
      return new PushpixlApiServiceImpl_Factory(service, errorMessageDataService);
   }

   public static PushpixlApiServiceImpl newInstance(PushpixlService service, ErrorMessageDataService errorMessageDataService) {
      return new PushpixlApiServiceImpl(service, errorMessageDataService);
   }
}
