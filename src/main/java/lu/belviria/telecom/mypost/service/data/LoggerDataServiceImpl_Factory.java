/*
 * Builds LoggerDataServiceImpl for javax.inject from a DAO provider and an API provider. On each
 * get call it asks both for values and passes them to newInstance, which calls the constructor.
 * create wraps the providers in a factory.
 */
package lu.belviria.telecom.mypost.service.data;

import lu.belviria.telecom.mypost.service.dao.LoggerDaoService;
import lu.belviria.telecom.mypost.service.network.LoggerApiService;

import javax.inject.Provider;

public final class LoggerDataServiceImpl_Factory implements Provider<LoggerDataServiceImpl> {
  private final Provider<LoggerDaoService> daoServiceProvider;

  private final Provider<LoggerApiService> apiServiceProvider;

  public LoggerDataServiceImpl_Factory(Provider<LoggerDaoService> daoServiceProvider,
      Provider<LoggerApiService> apiServiceProvider) {
    this.daoServiceProvider = daoServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LoggerDataServiceImpl get() {
    // DAO first, API second, matching the constructor. A new service is built per call.
    return newInstance(daoServiceProvider.get(), apiServiceProvider.get());
  }

  public static LoggerDataServiceImpl_Factory create(Provider<LoggerDaoService> daoServiceProvider,
      Provider<LoggerApiService> apiServiceProvider) {
    return new LoggerDataServiceImpl_Factory(daoServiceProvider, apiServiceProvider);
  }

  public static LoggerDataServiceImpl newInstance(LoggerDaoService daoService,
      LoggerApiService apiService) {
    return new LoggerDataServiceImpl(daoService, apiService);
  }
}
