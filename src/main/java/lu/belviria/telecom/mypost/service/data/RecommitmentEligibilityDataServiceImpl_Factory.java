/*
 * Supplies RecommitmentEligibilityDataServiceImpl objects through javax.inject.Provider, using a
 * single RecommitmentEligibilityAPIService provider. get() builds a new service on each call via
 * newInstance, and create() builds the factory.
 */
package lu.belviria.telecom.mypost.service.data;

import javax.inject.Provider;

import lu.belviria.telecom.mypost.service.network.RecommitmentEligibilityAPIService;

public final class RecommitmentEligibilityDataServiceImpl_Factory implements Provider<RecommitmentEligibilityDataServiceImpl> {
  private final Provider<RecommitmentEligibilityAPIService> apiServiceProvider;

  public RecommitmentEligibilityDataServiceImpl_Factory(
      Provider<RecommitmentEligibilityAPIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RecommitmentEligibilityDataServiceImpl get() {
    // The provider is asked again on each call, so the API service passed in is whatever that
    // provider returns at that moment.
    return newInstance(apiServiceProvider.get());
  }

  public static RecommitmentEligibilityDataServiceImpl_Factory create(
      Provider<RecommitmentEligibilityAPIService> apiServiceProvider) {
    return new RecommitmentEligibilityDataServiceImpl_Factory(apiServiceProvider);
  }

  public static RecommitmentEligibilityDataServiceImpl newInstance(
      RecommitmentEligibilityAPIService apiService) {
    return new RecommitmentEligibilityDataServiceImpl(apiService);
  }
}
