/*
 * Provides ConsumptionHistoricPresenter instances for dependency injection, built from an account
 * data service provider and an error message service provider. get() resolves both providers each
 * time it is called and passes the results to newInstance, so every call creates a fresh
 * presenter. create is a static way to build the factory from the providers, while newInstance
 * builds a presenter from plain service values.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import lu.belviria.telecom.mypost.service.data.AccountDataService;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;

import javax.inject.Provider;

public final class ConsumptionHistoricPresenter_Factory implements Provider<ConsumptionHistoricPresenter> {
  private final Provider<AccountDataService> serviceProvider;

  private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

  public ConsumptionHistoricPresenter_Factory(
      Provider<AccountDataService> serviceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }

  @Override
  public ConsumptionHistoricPresenter get() {
    return newInstance(serviceProvider.get(), errorMessageDataServiceProvider.get());
  }

  public static ConsumptionHistoricPresenter_Factory create(
      Provider<AccountDataService> serviceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    return new ConsumptionHistoricPresenter_Factory(serviceProvider, errorMessageDataServiceProvider);
  }

  public static ConsumptionHistoricPresenter newInstance(AccountDataService accountDataService,
      ErrorMessageDataService errorMessageDataService) {
    return new ConsumptionHistoricPresenter(accountDataService, errorMessageDataService);
  }
}
