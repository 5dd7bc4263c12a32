/*
 * Supplies RecommitmentRepositoryImpl objects through javax.inject.Provider. It holds providers
 * for the RecommitmentService network client and ErrorMessageDataService, the same pair the
 * delivery-address factory uses. get() draws one of each and constructs a new repository on every
 * call. create() builds the factory, and newInstance() builds the repository from dependencies
 * that are already available.
 */
package lu.belviria.telecom.mypost.service.data;

import javax.inject.Provider;

import lu.belviria.telecom.mypost.service.network.retrofit.RecommitmentService;

public final class RecommitmentRepositoryImpl_Factory implements Provider<RecommitmentRepositoryImpl> {
  private final Provider<RecommitmentService> recommitmentServiceProvider;

  /**
   * ErrorMessageDataService reaches the repository as its second constructor argument, after the
   * RecommitmentService.
   */
  private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

  public RecommitmentRepositoryImpl_Factory(
      Provider<RecommitmentService> recommitmentServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    this.recommitmentServiceProvider = recommitmentServiceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }

  @Override
  public RecommitmentRepositoryImpl get() {
    return newInstance(recommitmentServiceProvider.get(), errorMessageDataServiceProvider.get());
  }

  public static RecommitmentRepositoryImpl_Factory create(
      Provider<RecommitmentService> recommitmentServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    return new RecommitmentRepositoryImpl_Factory(recommitmentServiceProvider, errorMessageDataServiceProvider);
  }

  public static RecommitmentRepositoryImpl newInstance(RecommitmentService recommitmentService,
      ErrorMessageDataService errorMessageDataService) {
    return new RecommitmentRepositoryImpl(recommitmentService, errorMessageDataService);
  }
}
