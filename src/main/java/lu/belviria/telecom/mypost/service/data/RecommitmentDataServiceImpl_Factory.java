/*
 * Supplies RecommitmentDataServiceImpl objects through javax.inject.Provider. The service needs a
 * RecommitmentAPIService, a RecommitmentDaoService and an AccountAPIService, in that order, and
 * each has its own provider field. get() queries the three providers left to right and calls
 * newInstance, so every call builds a new service. create() constructs the factory from providers,
 * while newInstance() skips them when the dependencies are already at hand.
 */
package lu.belviria.telecom.mypost.service.data;

import javax.inject.Provider;

import lu.belviria.telecom.mypost.service.dao.RecommitmentDaoService;
import lu.belviria.telecom.mypost.service.network.AccountAPIService;
import lu.belviria.telecom.mypost.service.network.RecommitmentAPIService;

public final class RecommitmentDataServiceImpl_Factory implements Provider<RecommitmentDataServiceImpl> {
  private final Provider<RecommitmentAPIService> apiServiceProvider;

  private final Provider<RecommitmentDaoService> daoServiceProvider;

  /**
   * Account API access is injected alongside the recommitment API and DAO, and the built service
   * receives it as its third constructor argument.
   */
  private final Provider<AccountAPIService> accountAPIServiceProvider;

  public RecommitmentDataServiceImpl_Factory(Provider<RecommitmentAPIService> apiServiceProvider,
      Provider<RecommitmentDaoService> daoServiceProvider,
      Provider<AccountAPIService> accountAPIServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.daoServiceProvider = daoServiceProvider;
    this.accountAPIServiceProvider = accountAPIServiceProvider;
  }

  @Override
  public RecommitmentDataServiceImpl get() {
    return newInstance(apiServiceProvider.get(), daoServiceProvider.get(), accountAPIServiceProvider.get());
  }

  public static RecommitmentDataServiceImpl_Factory create(
      Provider<RecommitmentAPIService> apiServiceProvider,
      Provider<RecommitmentDaoService> daoServiceProvider,
      Provider<AccountAPIService> accountAPIServiceProvider) {
    return new RecommitmentDataServiceImpl_Factory(apiServiceProvider, daoServiceProvider, accountAPIServiceProvider);
  }

  public static RecommitmentDataServiceImpl newInstance(RecommitmentAPIService apiService,
      RecommitmentDaoService daoService, AccountAPIService accountAPIService) {
    return new RecommitmentDataServiceImpl(apiService, daoService, accountAPIService);
  }
}
