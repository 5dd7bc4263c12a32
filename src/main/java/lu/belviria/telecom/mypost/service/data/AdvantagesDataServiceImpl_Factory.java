/*
 * Supplies AdvantagesDataServiceImpl objects through a javax.inject Provider. get takes an
 * AdvantagesAPIService from the stored provider and hands it to newInstance, which calls the
 * constructor.
 */
package lu.belviria.telecom.mypost.service.data;

import lu.belviria.telecom.mypost.service.network.AdvantagesAPIService;

import javax.inject.Provider;

public final class AdvantagesDataServiceImpl_Factory implements Provider<AdvantagesDataServiceImpl> {
  private final Provider<AdvantagesAPIService> apiServiceProvider;

  public AdvantagesDataServiceImpl_Factory(Provider<AdvantagesAPIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AdvantagesDataServiceImpl get() {
    // No instance is cached, so each get call builds a new service.
    return newInstance(apiServiceProvider.get());
  }

  public static AdvantagesDataServiceImpl_Factory create(
      Provider<AdvantagesAPIService> apiServiceProvider) {
    return new AdvantagesDataServiceImpl_Factory(apiServiceProvider);
  }

  public static AdvantagesDataServiceImpl newInstance(AdvantagesAPIService apiService) {
    return new AdvantagesDataServiceImpl(apiService);
  }
}
