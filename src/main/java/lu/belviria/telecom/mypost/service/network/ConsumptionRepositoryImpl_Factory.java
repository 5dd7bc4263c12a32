/*
 * Supplies ConsumptionRepositoryImpl objects to an injection container through the javax.inject
 * Provider contract. The two providers are stored once. Each get() asks both of them for a value
 * and passes the pair to newInstance, which calls the repository constructor. create suits wiring
 * code that holds only providers, while newInstance suits callers that already hold the
 * dependencies.
 */
package lu.belviria.telecom.mypost.service.network;

import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.network.retrofit.ConsumptionService;

import javax.inject.Provider;

public final class ConsumptionRepositoryImpl_Factory implements Provider<ConsumptionRepositoryImpl> {
  private final Provider<ConsumptionService> serviceProvider;

  private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

  public ConsumptionRepositoryImpl_Factory(Provider<ConsumptionService> serviceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }

  @Override
  public ConsumptionRepositoryImpl get() {
    // Builds a new repository on every call, with nothing cached here. The service is requested
    // before the error-message service.
    return newInstance(serviceProvider.get(), errorMessageDataServiceProvider.get());
  }

  public static ConsumptionRepositoryImpl_Factory create(
      Provider<ConsumptionService> serviceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    return new ConsumptionRepositoryImpl_Factory(serviceProvider, errorMessageDataServiceProvider);
  }

  public static ConsumptionRepositoryImpl newInstance(ConsumptionService service,
      ErrorMessageDataService errorMessageDataService) {
    return new ConsumptionRepositoryImpl(service, errorMessageDataService);
  }
}
