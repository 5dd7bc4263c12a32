/*
 * Supplies RecommitDeliveryAddressServiceImpl objects through javax.inject.Provider. It holds one
 * provider for the RecommitmentService network client and one for ErrorMessageDataService. get()
 * draws one value from each and constructs a new service on every call. create() builds the
 * factory, and newInstance() builds the service from dependencies that are already available.
 */
package lu.belviria.telecom.mypost.service.data;

import javax.inject.Provider;

import lu.belviria.telecom.mypost.service.network.retrofit.RecommitmentService;

public final class RecommitDeliveryAddressServiceImpl_Factory implements Provider<RecommitDeliveryAddressServiceImpl> {
  /**
   * Despite the name apiServiceProvider, this yields the retrofit RecommitmentService, which
   * newInstance passes as the constructor's first argument.
   */
  private final Provider<RecommitmentService> apiServiceProvider;

  private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

  public RecommitDeliveryAddressServiceImpl_Factory(Provider<RecommitmentService> apiServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }

  @Override
  public RecommitDeliveryAddressServiceImpl get() {
    return newInstance(apiServiceProvider.get(), errorMessageDataServiceProvider.get());
  }

  public static RecommitDeliveryAddressServiceImpl_Factory create(
      Provider<RecommitmentService> apiServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    return new RecommitDeliveryAddressServiceImpl_Factory(apiServiceProvider, errorMessageDataServiceProvider);
  }

  public static RecommitDeliveryAddressServiceImpl newInstance(RecommitmentService apiService,
      ErrorMessageDataService errorMessageDataService) {
    return new RecommitDeliveryAddressServiceImpl(apiService, errorMessageDataService);
  }
}
