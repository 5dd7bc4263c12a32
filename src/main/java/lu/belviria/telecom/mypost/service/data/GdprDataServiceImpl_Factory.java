/*
 * Supplies GdprDataServiceImpl through javax.inject. get takes a GdprApiService from the stored
 * provider and hands it to newInstance, which calls the constructor.
 */
package lu.belviria.telecom.mypost.service.data;

import lu.belviria.telecom.mypost.service.network.GdprApiService;

import javax.inject.Provider;

public final class GdprDataServiceImpl_Factory implements Provider<GdprDataServiceImpl> {
  private final Provider<GdprApiService> gdprApiServiceProvider;

  public GdprDataServiceImpl_Factory(Provider<GdprApiService> gdprApiServiceProvider) {
    this.gdprApiServiceProvider = gdprApiServiceProvider;
  }

  @Override
  public GdprDataServiceImpl get() {
    // Each call builds a new service; no instance is kept.
    return newInstance(gdprApiServiceProvider.get());
  }

  public static GdprDataServiceImpl_Factory create(
      Provider<GdprApiService> gdprApiServiceProvider) {
    return new GdprDataServiceImpl_Factory(gdprApiServiceProvider);
  }

  public static GdprDataServiceImpl newInstance(GdprApiService gdprApiService) {
    return new GdprDataServiceImpl(gdprApiService);
  }
}
