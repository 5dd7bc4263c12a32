/*
 * Builds RecommitmentEligibilityAPIServiceImpl objects for dependency injection by pairing a
 * Retrofit RecommitmentEligibilityService with an ErrorMessageDataService. The constructor only
 * stores the two providers. Each get call asks both providers for a value and passes them to
 * newInstance, so every get call builds a fresh service.
 */
package lu.belviria.telecom.mypost.service.network;

import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.network.retrofit.RecommitmentEligibilityService;

import javax.inject.Provider;

public final class RecommitmentEligibilityAPIServiceImpl_Factory implements Provider {
  private final Provider<RecommitmentEligibilityService> serviceProvider;

  private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

  public RecommitmentEligibilityAPIServiceImpl_Factory(
      Provider<RecommitmentEligibilityService> serviceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }

  @Override
  public RecommitmentEligibilityAPIServiceImpl get() {
    // The providers are queried only here, not at construction, so dependencies are resolved
    // lazily. The service provider is asked first, then the error-message provider.
    return newInstance(serviceProvider.get(), errorMessageDataServiceProvider.get());
  }

  public static RecommitmentEligibilityAPIServiceImpl_Factory create(
      Provider<RecommitmentEligibilityService> serviceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    return new RecommitmentEligibilityAPIServiceImpl_Factory(serviceProvider, errorMessageDataServiceProvider);
  }

  /**
   * This static path builds the service directly from dependencies that are already resolved,
   * skipping the providers.
   */
  public static RecommitmentEligibilityAPIServiceImpl newInstance(RecommitmentEligibilityService service,
      ErrorMessageDataService errorMessageDataService) {
    return new RecommitmentEligibilityAPIServiceImpl(service, errorMessageDataService);
  }
}
