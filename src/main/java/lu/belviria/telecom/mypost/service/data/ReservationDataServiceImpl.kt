/*
 * Turns the callback-based calls of ReservationAPIService into reservation results for callers.
 * Each method passes an anonymous listener to the matching API call, turns a success body into a
 * model through that model's createFromResponse or createFrom factory, and sends failures to the
 * caller's error callback. All error paths meet in onFailure, which decides the string the error
 * callback receives. The write operations ignore any body and report success as null.
 */
package lu.belviria.telecom.mypost.service.data

import lu.belviria.telecom.mypost.MyPostApplication
import lu.belviria.telecom.mypost.model.dataModel.reservation.DeviceModel
import lu.belviria.telecom.mypost.model.dataModel.reservation.OrderViewModel
import lu.belviria.telecom.mypost.model.dataModel.reservation.ReservationContextModel
import lu.belviria.telecom.mypost.model.dataModel.reservation.ShopViewModel
import lu.belviria.telecom.mypost.model.dataModel.reservation.UserViewModel
import lu.belviria.telecom.mypost.model.network.request.reservation.OrderNetworkRequest
import lu.belviria.telecom.mypost.model.network.response.reservation.DeviceListNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.reservation.OrderNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.reservation.ShopListNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.reservation.UserNetworkResponse
import lu.belviria.telecom.mypost.service.AbstractService
import lu.belviria.telecom.mypost.service.AnalyticsService
import lu.belviria.telecom.mypost.service.network.AbstractApiServiceImpl
import lu.belviria.telecom.mypost.service.network.ReservationAPIService
import lu.belviria.telecom.mypost.util.NetworkUtil

/**
 * apiService is the only state held, and every request goes through it. Results are delivered on
 * whatever thread calls the listener, except the no-network error, which goes through
 * answerCallbackInMainThread from AbstractDataServiceImpl instead of a direct asyncResult.
 */
class ReservationDataServiceImpl(val apiService: ReservationAPIService) : AbstractDataServiceImpl(), ReservationDataService {

    override fun shops(
            callbackFinal: AbstractService.AsyncServiceCallBack<List<ShopViewModel>?>,
            callbackError: AbstractService.AsyncServiceCallBack<String>
    ) {
        apiService.shops(object : AbstractApiServiceImpl.BasicResponseListener<ShopListNetworkResponse?> {
            override fun onSuccess(response: ShopListNetworkResponse?) {
                // A null body is answered through callbackError as a general failure. The same
                // holds for currentOrder, devices and user.
                if (response == null) onFailure(callbackError, null)
                response?.let {
                    callbackFinal.asyncResult(ShopViewModel.createFromResponse(it))
                }
            }

            // Inside the listener, the two-argument onFailure call resolves to the outer service
            // method by its parameter types. The HTTP code is dropped here, so callers only ever
            // see a string.
            override fun onFailure(s: String?, code: Int) {
                onFailure(callbackError, s)
            }
        })
    }

    override fun currentOrder(
            contextCode: String,
            msisdn: String,
            callbackFinal: AbstractService.AsyncServiceCallBack<OrderViewModel>,
            callbackError: AbstractService.AsyncServiceCallBack<String>
    ) {
        apiService.currentOrder(contextCode, msisdn, object : AbstractApiServiceImpl.BasicResponseListener<OrderNetworkResponse?> {
            override fun onSuccess(response: OrderNetworkResponse?) {
                // On a null body, onFailure runs and the let below is skipped, so exactly one of
                // the two callbacks fires per response.
                if (response == null) onFailure(callbackError, null)
                response?.let {
                    callbackFinal.asyncResult(OrderViewModel.createFromResponse(it))
                }
            }

            override fun onFailure(s: String?, code: Int) {
                onFailure(callbackError, s)
            }
        })
    }

    /**
     * Has no callbacks, because the API result is converted directly by
     * ReservationContextModel.createFrom. Anything apiService.fetchContexts throws reaches the
     * calling coroutine without passing through onFailure, so no NO_INTERNET or GENERAL mapping
     * happens here.
     */
    override suspend fun fetchContexts(): List<ReservationContextModel> {
        return ReservationContextModel.createFrom(apiService.fetchContexts())
    }

    /**
     * Maps a failure to the string passed to back. With the network down, any server message is
     * discarded, an analytics event is sent and back gets "NO_INTERNET". With the network up and s
     * null, back gets "GENERAL". Otherwise back gets s unchanged, for example "timeout" stays
     * "timeout".
     */
    fun onFailure(back: AbstractService.AsyncServiceCallBack<String>, s: String?) {
        MyPostApplication.sharedInstance
        // Connectivity is checked when the failure is handled, not when the request was sent. A
        // request that failed during an outage that has since ended is therefore reported with the
        // server text or "GENERAL".
        if (!NetworkUtil.isNetworkAvailable()) {
            AnalyticsService.getInstance().sendEvent("errors", "internet_not_reachable", "internet_not_reachable")
            // Only this branch uses answerCallbackInMainThread. The two branches below call
            // asyncResult directly on the current thread.
            answerCallbackInMainThread(back, "NO_INTERNET")
        } else {
            s?.let {
                back.asyncResult(s)
            } ?: run {
                back.asyncResult("GENERAL")
            }
        }
    }

    /**
     * Sends order for contextCode and msisdn. Success carries no body, so callbackFinal always
     * receives null and the caller must reload with currentOrder to see the stored result.
     */
    override fun updateOrder(
            contextCode: String,
            msisdn: String,
            order: OrderNetworkRequest,
            callbackFinal: AbstractService.AsyncServiceCallBack<Void?>,
            callbackError: AbstractService.AsyncServiceCallBack<String>
    ) {
        apiService.updateOrder(contextCode, msisdn, order, object : AbstractApiServiceImpl.BasicResponseListener<Void?> {
            override fun onSuccess(response: Void?) {
                callbackFinal.asyncResult(null)
            }

            override fun onFailure(s: String?, code: Int) {
                onFailure(callbackError, s)
            }
        })
    }

    /**
     * Has the same shape as updateOrder; only the API call differs. Error strings follow the same
     * onFailure rules.
     */
    override fun createOrder(
            contextCode: String,
            msisdn: String,
            order: OrderNetworkRequest,
            callbackFinal: AbstractService.AsyncServiceCallBack<Void?>,
            callbackError: AbstractService.AsyncServiceCallBack<String>
    ) {
        apiService.createOrder(contextCode, msisdn, order, object : AbstractApiServiceImpl.BasicResponseListener<Void?> {
            override fun onSuccess(response: Void?) {
                callbackFinal.asyncResult(null)
            }

            override fun onFailure(s: String?, code: Int) {
                onFailure(callbackError, s)
            }
        })
    }

    /**
     * Identifies the order by contextCode alone, with no msisdn, unlike the other order
     * operations.
     */
    override fun cancelOrder(
            contextCode: String,
            callbackFinal: AbstractService.AsyncServiceCallBack<Void?>,
            callbackError: AbstractService.AsyncServiceCallBack<String>
    ) {
        apiService.cancelOrder(contextCode, object : AbstractApiServiceImpl.BasicResponseListener<Void?> {
            override fun onSuccess(response: Void?) {
                callbackFinal.asyncResult(null)
            }

            override fun onFailure(s: String?, code: Int) {
                onFailure(callbackError, s)
            }
        })
    }

    override fun devices(
            contextCode: String,
            callbackFinal: AbstractService.AsyncServiceCallBack<List<DeviceModel>?>,
            callbackError: AbstractService.AsyncServiceCallBack<String>
    ) {
        // Unlike shops, the device list is fetched per contextCode. A null body becomes "GENERAL"
        // (or "NO_INTERNET") as described for shops.
        apiService.devices(contextCode, object : AbstractApiServiceImpl.BasicResponseListener<DeviceListNetworkResponse?> {
            override fun onSuccess(response: DeviceListNetworkResponse?) {
                if (response == null) onFailure(callbackError, null)
                response?.let {
                    callbackFinal.asyncResult(DeviceModel.createFromResponse(it))
                }
            }

            override fun onFailure(s: String?, code: Int) {
                onFailure(callbackError, s)
            }
        })
    }

    /**
     * Looks the user up by msisdn only, with no contextCode. callbackFinal is typed nullable, but
     * this path only ever passes it the converted model.
     */
    override fun user(
        msisdn: String,
        callbackFinal: AbstractService.AsyncServiceCallBack<UserViewModel?>,
        callbackError: AbstractService.AsyncServiceCallBack<String>
    ) {
        apiService.user(msisdn, object : AbstractApiServiceImpl.BasicResponseListener<UserNetworkResponse?> {
            override fun onSuccess(response: UserNetworkResponse?) {
                if (response == null) onFailure(callbackError, null)
                response?.let {
                    callbackFinal.asyncResult(UserViewModel.createFromResponse(it))
                }
            }

            override fun onFailure(s: String?, code: Int) {
                onFailure(callbackError, s)
            }
        })
    }

    /**
     * Sends no request body, only contextCode and msisdn. Like the other write operations, success
     * is reported as asyncResult(null).
     */
    override fun reactivateOrder(
        contextCode: String,
        msisdn: String,
        callbackFinal: AbstractService.AsyncServiceCallBack<Void?>,
        callbackError: AbstractService.AsyncServiceCallBack<String>
    ) {
        apiService.reactivateOrder(contextCode, msisdn, object : AbstractApiServiceImpl.BasicResponseListener<Void?> {
            override fun onSuccess(response: Void?) {
                callbackFinal.asyncResult(null)
            }

            override fun onFailure(s: String?, code: Int) {
                onFailure(callbackError, s)
            }
        })
    }
}
