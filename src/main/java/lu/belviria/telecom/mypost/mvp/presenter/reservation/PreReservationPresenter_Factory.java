/*
 * Provides PreReservationPresenter instances from two dependency providers, one for the
 * reservation data service and one for the error message service. get() takes one value from each
 * provider and passes both to newInstance, which builds the presenter with its two-argument
 * constructor.
 */
package lu.belviria.telecom.mypost.mvp.presenter.reservation;

import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.ReservationDataService;

import javax.inject.Provider;

public final class PreReservationPresenter_Factory implements Provider {
  /**
   * Read on every get() call; these are never asked for a value at construction.
   */
  private final Provider<ReservationDataService> reservationDataServiceProvider;

  private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

  public PreReservationPresenter_Factory(
      Provider<ReservationDataService> reservationDataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    this.reservationDataServiceProvider = reservationDataServiceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }

  /**
   * Every call builds a new presenter; whether the services are shared between presenters depends
   * only on the providers given.
   */
  @Override
  public PreReservationPresenter get() {
    return newInstance(
        reservationDataServiceProvider.get(), errorMessageDataServiceProvider.get());
  }

  /**
   * Static entry point that gives the same result as the constructor.
   */
  public static PreReservationPresenter_Factory create(
      Provider<ReservationDataService> reservationDataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    return new PreReservationPresenter_Factory(
        reservationDataServiceProvider, errorMessageDataServiceProvider);
  }

  /** Proxies {@link PreReservationPresenter#PreReservationPresenter(ReservationDataService, ErrorMessageDataService)}. */
  public static PreReservationPresenter newInstance(
      ReservationDataService reservationDataService, ErrorMessageDataService errorMessageDataService) {
    // Lets a caller that already holds both services build the presenter without going through the
    // providers.
    return new PreReservationPresenter(reservationDataService, errorMessageDataService);
  }
}
