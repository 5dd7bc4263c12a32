/*
 * Implements javax.inject.Provider for BarringsDetailPresenter. It keeps the two dependency
 * providers and builds a new presenter from them on each get() call, with create as a static
 * shorthand for the constructor.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import javax.inject.Provider;

import lu.belviria.telecom.mypost.service.data.BarringsDataService;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;

public final class BarringsDetailPresenter_Factory implements Provider<BarringsDetailPresenter> {
  private final Provider<BarringsDataService> barringsDataServiceProvider;

  private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

  public BarringsDetailPresenter_Factory(Provider<BarringsDataService> barringsDataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    this.barringsDataServiceProvider = barringsDataServiceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }

  /**
   * Returns a new presenter per call, and each provider is asked again every time.
   */
  @Override
  public BarringsDetailPresenter get() {
    return new BarringsDetailPresenter(barringsDataServiceProvider.get(), errorMessageDataServiceProvider.get());
  }

  public static BarringsDetailPresenter_Factory create(
      Provider<BarringsDataService> barringsDataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    return new BarringsDetailPresenter_Factory(barringsDataServiceProvider, errorMessageDataServiceProvider);
  }
}
