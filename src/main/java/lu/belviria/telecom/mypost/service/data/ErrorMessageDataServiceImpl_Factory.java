/*
 * Builds ErrorMessageDataServiceImpl for javax.inject. It keeps a DAO provider and an API
 * provider. On each get call it asks both for a value and passes them to newInstance, which calls
 * the constructor with the DAO service first. create wraps providers in a factory, and newInstance
 * accepts ready values.
 */
package lu.belviria.telecom.mypost.service.data;

import lu.belviria.telecom.mypost.service.dao.ErrorMessageDaoService;
import lu.belviria.telecom.mypost.service.network.ErrorMessageApiService;

import javax.inject.Provider;

public final class ErrorMessageDataServiceImpl_Factory implements Provider<ErrorMessageDataServiceImpl> {
  private final Provider<ErrorMessageDaoService> daoServiceProvider;

  private final Provider<ErrorMessageApiService> apiServiceProvider;

  public ErrorMessageDataServiceImpl_Factory(Provider<ErrorMessageDaoService> daoServiceProvider,
      Provider<ErrorMessageApiService> apiServiceProvider) {
    this.daoServiceProvider = daoServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ErrorMessageDataServiceImpl get() {
    // The DAO value goes first and the API value second, matching the constructor's parameter
    // order. Each get call builds a new service.
    return newInstance(daoServiceProvider.get(), apiServiceProvider.get());
  }

  public static ErrorMessageDataServiceImpl_Factory create(
      Provider<ErrorMessageDaoService> daoServiceProvider,
      Provider<ErrorMessageApiService> apiServiceProvider) {
    return new ErrorMessageDataServiceImpl_Factory(daoServiceProvider, apiServiceProvider);
  }

  public static ErrorMessageDataServiceImpl newInstance(ErrorMessageDaoService daoService,
      ErrorMessageApiService apiService) {
    return new ErrorMessageDataServiceImpl(daoService, apiService);
  }
}
