/*
 * Builds OptionDataServiceImpl objects through javax.inject.Provider. It holds four providers, one
 * for each constructor dependency. get() asks each provider for a value and passes them to
 * newInstance, which calls the constructor, so every get() yields a new service object. create()
 * is the static way to build the factory, and newInstance() lets callers that already hold the
 * four dependencies skip the providers.
 */
package lu.belviria.telecom.mypost.service.data;

import javax.inject.Provider;

import lu.belviria.telecom.mypost.service.dao.AccountDaoService;
import lu.belviria.telecom.mypost.service.dao.OptionDaoService;
import lu.belviria.telecom.mypost.service.network.OptionAPIService;
import lu.belviria.telecom.mypost.service.network.retrofit.OptionService;

public final class OptionDataServiceImpl_Factory implements Provider<OptionDataServiceImpl> {
  /**
   * Supplies the OptionAPIService given to the constructor as its first argument; the four
   * provider fields follow the constructor's parameter order.
   */
  private final Provider<OptionAPIService> apiServiceProvider;

  private final Provider<OptionDaoService> daoServiceProvider;

  private final Provider<OptionService> serviceProvider;

  private final Provider<AccountDaoService> accountDaoServiceProvider;

  public OptionDataServiceImpl_Factory(Provider<OptionAPIService> apiServiceProvider,
      Provider<OptionDaoService> daoServiceProvider, Provider<OptionService> serviceProvider,
      Provider<AccountDaoService> accountDaoServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.daoServiceProvider = daoServiceProvider;
    this.serviceProvider = serviceProvider;
    this.accountDaoServiceProvider = accountDaoServiceProvider;
  }

  @Override
  public OptionDataServiceImpl get() {
    // Java evaluates the arguments left to right, so the providers are queried in constructor
    // order on each call, and nothing is kept between calls.
    return newInstance(apiServiceProvider.get(), daoServiceProvider.get(), serviceProvider.get(), accountDaoServiceProvider.get());
  }

  public static OptionDataServiceImpl_Factory create(
      Provider<OptionAPIService> apiServiceProvider,
      Provider<OptionDaoService> daoServiceProvider, Provider<OptionService> serviceProvider,
      Provider<AccountDaoService> accountDaoServiceProvider) {
    return new OptionDataServiceImpl_Factory(apiServiceProvider, daoServiceProvider, serviceProvider, accountDaoServiceProvider);
  }

  public static OptionDataServiceImpl newInstance(OptionAPIService apiService,
      OptionDaoService daoService, OptionService service,
      AccountDaoService accountDaoService) {
    return new OptionDataServiceImpl(apiService, daoService, service, accountDaoService);
  }
}
