/*
 * Supplies RecommitmentAPIServiceImpl instances from three javax.inject providers: the
 * recommitment Retrofit service, the SGGL Retrofit service and the error-message service. Each
 * get() reads all three providers and constructs a fresh implementation, so nothing is cached
 * here; create only stores the providers, and newInstance builds from ready values.
 */
package lu.belviria.telecom.mypost.service.network;

import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.network.retrofit.RecommitmentService;
import lu.belviria.telecom.mypost.service.network.retrofit.SgglService;

import javax.inject.Provider;

public final class RecommitmentAPIServiceImpl_Factory implements Provider {
   private final Provider<RecommitmentService> serviceProvider;
   private final Provider<SgglService> sgglServiceProvider;
   private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

   public RecommitmentAPIServiceImpl_Factory(Provider<RecommitmentService> service, Provider<SgglService> sgglService, Provider<ErrorMessageDataService> errorMessageDataService) {
      this.serviceProvider = service;
      this.sgglServiceProvider = sgglService;
      this.errorMessageDataServiceProvider = errorMessageDataService;
   }

   @Override
   public RecommitmentAPIServiceImpl get() {
      // Arguments follow constructor order: recommitment service, SGGL service, then error-message
      // service; the two Retrofit providers cannot be swapped because their types differ.
      return newInstance(this.serviceProvider.get(), this.sgglServiceProvider.get(), this.errorMessageDataServiceProvider.get());
   }

   public static RecommitmentAPIServiceImpl_Factory create(Provider<RecommitmentService> service, Provider<SgglService> sgglService, Provider<ErrorMessageDataService> errorMessageDataService) {
      return new RecommitmentAPIServiceImpl_Factory(service, sgglService, errorMessageDataService);
   }

   public static RecommitmentAPIServiceImpl newInstance(RecommitmentService service, SgglService sgglService, ErrorMessageDataService errorMessageDataService) {
      return new RecommitmentAPIServiceImpl(service, sgglService, errorMessageDataService);
   }
}
