/*
 * Drives a reservation screen by passing each user action to ReservationDataService with a pair of
 * success and failure callbacks, then turning the results into calls on the attached view. Most
 * requests show a loading indicator first and hide it in either callback, so every request must
 * reach one of them to clear it. Loading the screen is chained: the user is fetched first, and
 * devices are requested only after a user result arrives. Failures mostly go through the base
 * errorMessageForType, with a null error passed as an empty string. Each view call is skipped when
 * no view is attached.
 */
package lu.belviria.telecom.mypost.mvp.presenter.reservation

import lu.belviria.telecom.mypost.model.dataModel.reservation.DeviceModel
import lu.belviria.telecom.mypost.model.dataModel.reservation.OrderViewModel
import lu.belviria.telecom.mypost.model.dataModel.reservation.UserViewModel
import lu.belviria.telecom.mypost.model.network.request.reservation.OrderNetworkRequest
import lu.belviria.telecom.mypost.mvp.presenter.Presenter
import lu.belviria.telecom.mypost.mvp.view.reservation.PreReservationView
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService
import lu.belviria.telecom.mypost.service.data.ReservationDataService

class PreReservationPresenter(
    private val reservationDataService: ReservationDataService,
    errorMessageDataService: ErrorMessageDataService
) : Presenter<PreReservationView>(errorMessageDataService) {

    /**
     * Without a context code no request is made and the view only gets the generic error;
     * otherwise the user lookup starts the user-then-devices chain.
     */
    fun fetchData(contextCode: String?, msisdn: String) {
        if (contextCode != null) {
            user(contextCode, msisdn)
        } else {
            this.view?.displayError()
        }
    }

    /**
     * Unlike the other requests, this one neither shows nor hides the loading indicator.
     */
    fun shops() {
        reservationDataService.shops(
            { shops ->
                // Falls back to a generic error when no list arrived or no view is attached
                shops?.let { this.view?.setupShops(it) } ?: this.view?.displayError()
            },
            this::onShopsFailed
        )
    }

    /**
     * The view model is turned into a network body by OrderNetworkRequest.createRequest before
     * sending; success ends in the registered confirmation.
     */
    fun createOrder(contextCode: String, msisdn: String, order: OrderViewModel) {
        this.view?.showLoadingInProgress()
        reservationDataService.createOrder(
            contextCode,
            msisdn,
            OrderNetworkRequest.createRequest(order),
            this::onOrderCreated,
            this::onCreateOrderFailed
        )
    }

    /**
     * Builds the body the same way as createOrder, but success shows the updated confirmation
     * instead.
     */
    fun updateOrder(contextCode: String, msisdn: String, order: OrderViewModel) {
        this.view?.showLoadingInProgress()
        reservationDataService.updateOrder(
            contextCode,
            msisdn,
            OrderNetworkRequest.createRequest(order),
            this::onOrderUpdated,
            this::onUpdateOrderFailed
        )
    }

    /**
     * Sends only the identifiers, with no order body; success reloads the view with the fixed code
     * "005".
     */
    fun reactivateOrder(contextCode: String, msisdn: String) {
        this.view?.showLoadingInProgress()
        reservationDataService.reactivateOrder(
            contextCode,
            msisdn,
            this::onOrderReactivated,
            this::onReactivateOrderFailed
        )
    }

    fun currentOrder(contextCode: String, msisdn: String) {
        this.view?.showLoadingInProgress()
        reservationDataService.currentOrder(
            contextCode,
            msisdn,
            this::onCurrentOrderFetched,
            this::onCurrentOrderFailed
        )
    }

    /**
     * Needs only the context code; success reloads the view with the fixed code "004".
     */
    fun cancelOrder(contextCode: String) {
        this.view?.showLoadingInProgress()
        reservationDataService.cancelOrder(
            contextCode,
            this::onOrderCancelled,
            this::onCancelOrderFailed
        )
    }

    /**
     * The indicator is usually already shown by user(); it is cleared only in onDevicesFetched or
     * onDevicesFailed.
     */
    private fun devices(contextCode: String) {
        this.view?.showLoadingInProgress()
        reservationDataService.devices(
            contextCode,
            this::onDevicesFetched,
            this::onDevicesFailed
        )
    }

    private fun onDevicesFetched(devices: List<DeviceModel>?) {
        this.view?.hideLoadingInProgress()
        // Falls back to a generic error when no list arrived or no view is attached
        devices?.let { this.view?.fillData(it) } ?: this.view?.displayError()
    }

    /**
     * The success lambda captures contextCode, because the service hands back only the user and
     * onUserFetched still needs the code to request devices.
     */
    private fun user(contextCode: String, msisdn: String) {
        this.view?.showLoadingInProgress()
        reservationDataService.user(
            msisdn,
            { e ->
                this.onUserFetched(
                    contextCode,
                    e
                )
            },
            { e ->
                this.onUserFailed(
                    e
                )
            }
        )
    }

    /**
     * A null user is not reported: the device request still runs and the indicator stays up until
     * that request finishes.
     */
    private fun onUserFetched(contextCode: String, user: UserViewModel?) {
        user?.let {
            this.view?.userFetched(it)
        }
        this.devices(contextCode)
    }

    /**
     * Ends the chain here, so no device request is made after a failed user lookup.
     */
    private fun onUserFailed(e: String?) {
        this.view?.hideLoadingInProgress()
        this.errorMessageForType(e ?: "", this.view?.errorView)
    }

    private fun onDevicesFailed(e: String?) {
        this.view?.hideLoadingInProgress()
        this.errorMessageForType(e ?: "", this.view?.errorView)
    }

    private fun onOrderCreated(v: Void?) {
        this.view?.hideLoadingInProgress()
        this.view?.showOrderRegistered()
    }

    private fun onOrderUpdated(v: Void?) {
        this.view?.hideLoadingInProgress()
        this.view?.showOrderUpdated()
    }

    /**
     * Reloads before hiding the indicator, the reverse of the order in onOrderCancelled.
     */
    private fun onOrderReactivated(v: Void?) {
        this.view?.reloadView("005")
        this.view?.hideLoadingInProgress()
    }

    private fun onOrderCancelled(v: Void?) {
        this.view?.hideLoadingInProgress()
        this.view?.reloadView("004")
    }

    private fun onCreateOrderFailed(e: String?) {
        this.view?.hideLoadingInProgress()
        this.errorMessageForType(e ?: "", this.view?.errorView)
    }

    private fun onUpdateOrderFailed(e: String?) {
        this.view?.hideLoadingInProgress()
        this.errorMessageForType(e ?: "", this.view?.errorView)
    }

    private fun onReactivateOrderFailed(e: String?) {
        this.view?.hideLoadingInProgress()
        this.errorMessageForType(e ?: "", this.view?.errorView)
    }

    /**
     * A null order only hides the indicator and leaves the view unchanged.
     */
    private fun onCurrentOrderFetched(order: OrderViewModel?) {
        this.view?.hideLoadingInProgress()
        order?.let {
            this.view?.setupCurrentOrder(it)
        }
    }

    /**
     * Unlike the other failure handlers, this one ignores the error string and shows no message.
     */
    private fun onCurrentOrderFailed(e: String?) {
        this.view?.hideLoadingInProgress()
    }

    private fun onCancelOrderFailed(e: String?) {
        this.view?.hideLoadingInProgress()
        this.errorMessageForType(e ?: "", this.view?.errorView)
    }

    /**
     * Does not hide the indicator, because shops() never shows one.
     */
    private fun onShopsFailed(e: String?) {
        this.errorMessageForType(e ?: "", this.view?.errorView)
    }

    // Static entry points of the shared callback holders (PresenterResultCallback,
    // PreReservationCallback).
    companion object {
        /**
         * Each wrapper only forwards to the private handler of the given presenter, so it behaves
         * the same as the bound reference passed to the service.
         */
        @JvmStatic
        fun onOrderCreated(presenter: PreReservationPresenter, v: Void?) = presenter.onOrderCreated(v)

        @JvmStatic
        fun onUpdateOrderFailed(presenter: PreReservationPresenter, e: String?) = presenter.onUpdateOrderFailed(e)

        @JvmStatic
        fun onDevicesFetched(presenter: PreReservationPresenter, devices: List<DeviceModel>?) = presenter.onDevicesFetched(devices)

        @JvmStatic
        fun onCancelOrderFailed(presenter: PreReservationPresenter, e: String?) = presenter.onCancelOrderFailed(e)
    }
}
