/*
 * Connects callers to the reservation endpoints of the Retrofit ReservationService in two styles.
 * Most methods enqueue a call and report the outcome to a BasicResponseListener, while
 * fetchContexts is a suspending call wrapped by doApiCall. Every callback method maps outcomes the
 * same way. A transport failure becomes type "GENERAL" with code 0. An HTTP error is first passed
 * to recordError, then turned into a type by getErrorType from the error body and headers, and
 * reported with its status code. Endpoints typed Void report success with null, while endpoints
 * with a body also require that body to be non-null.
 */
package lu.belviria.telecom.mypost.service.network

import lu.belviria.telecom.mypost.model.network.request.reservation.OrderNetworkRequest
import lu.belviria.telecom.mypost.model.network.response.reservation.ContextListNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.reservation.DeviceListNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.reservation.OrderNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.reservation.ShopListNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.reservation.UserNetworkResponse
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService
import lu.belviria.telecom.mypost.service.network.retrofit.ReservationService
import lu.belviria.telecom.mypost.service.network.util.NetworkException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * recordError, getErrorType and defaultHeaders come from AbstractApiServiceImpl, which receives
 * the ErrorMessageDataService. service is a public val, so callers can also reach the raw Retrofit
 * interface.
 */
class ReservationAPIServiceImpl(
    val service: ReservationService,
    errorMessageDataService: ErrorMessageDataService
) : AbstractApiServiceImpl(errorMessageDataService), ReservationAPIService {

    override fun cancelOrder(contextCode: String, listener: BasicResponseListener<Void>) {
        // This is the only call here that passes defaultHeaders; every other endpoint gets just
        // its path, query or request arguments.
        service.cancelOrder(contextCode, defaultHeaders).enqueue(object : Callback<Void> {
            override fun onFailure(call: Call<Void>, t: Throwable) {
                // The Throwable is not forwarded, so ("GENERAL", 0) is the listener's only signal;
                // 0 stands for "no HTTP status", since no response was received.
                listener.onFailure("GENERAL", 0)
            }

            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                if (response.isSuccessful) {
                    listener.onSuccess(null)
                } else {
                    // isSuccessful covers 200 to 299, so this branch handles every other status.
                    // For example, a 409 reaches the listener as the type getErrorType derives,
                    // together with code 409.
                    recordError(response)
                    val type = getErrorType(response.errorBody(), response.headers())
                    listener.onFailure(type, response.code())
                }
            }
        })
    }

    override fun createOrder(
        contextCode: String,
        msisdn: String,
        orderRequest: OrderNetworkRequest,
        listener: BasicResponseListener<Void>
    ) {
        // createOrder, updateOrder and reactivateOrder follow the same Void pattern as
        // cancelOrder. Any 2xx, such as 201 or 204, counts as success whatever the body holds.
        service.createOrder(contextCode, msisdn, orderRequest).enqueue(object : Callback<Void> {
            override fun onFailure(call: Call<Void>, t: Throwable) {
                listener.onFailure("GENERAL", 0)
            }

            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                if (response.isSuccessful) {
                    listener.onSuccess(null)
                } else {
                    recordError(response)
                    val type = getErrorType(response.errorBody(), response.headers())
                    listener.onFailure(type, response.code())
                }
            }
        })
    }

    override fun currentOrder(contextCode: String, msisdn: String, listener: BasicResponseListener<OrderNetworkResponse>) {
        service.currentOrder(contextCode, msisdn).enqueue(object : Callback<OrderNetworkResponse> {
            override fun onFailure(call: Call<OrderNetworkResponse>, t: Throwable) {
                listener.onFailure("GENERAL", 0)
            }

            override fun onResponse(call: Call<OrderNetworkResponse>, res: Response<OrderNetworkResponse>) {
                if (res.isSuccessful) {
                    // A 2xx response with no body, such as a 204, leaves r null and falls through
                    // to the error path below. The listener then gets onFailure with code 204, and
                    // getErrorType receives a null error body, because Retrofit only fills
                    // errorBody for unsuccessful responses.
                    val r = res.body()
                    if (r != null) {
                        listener.onSuccess(r)
                        // Returning here keeps the error reporting below from also running after
                        // onSuccess.
                        return
                    }
                }
                // This point is reached for non-2xx statuses and for a 2xx without a body, so
                // recordError is called in both cases.
                recordError(res)
                val type = getErrorType(res.errorBody(), res.headers())
                listener.onFailure(type, res.code())
            }
        })
    }

    override fun devices(contextCode: String, listener: BasicResponseListener<DeviceListNetworkResponse>) {
        service.devices(contextCode).enqueue(object : Callback<DeviceListNetworkResponse> {
            override fun onFailure(call: Call<DeviceListNetworkResponse>, t: Throwable) {
                listener.onFailure("GENERAL", 0)
            }

            override fun onResponse(
                call: Call<DeviceListNetworkResponse>,
                res: Response<DeviceListNetworkResponse>
            ) {
                if (res.isSuccessful) {
                    val r = res.body()
                    if (r != null) {
                        // This uses the same rule as currentOrder: only a 2xx with a parsed,
                        // non-null device list counts as success.
                        listener.onSuccess(r)
                        return
                    }
                }
                recordError(res)
                val type = getErrorType(res.errorBody(), res.headers())
                listener.onFailure(type, res.code())
            }
        })
    }

    /**
     * Unlike the listener methods, this returns the parsed body directly. Failures are declared as
     * NetworkException for Java callers; how doApiCall produces them is defined in
     * AbstractApiServiceImpl.
     */
    @Throws(NetworkException::class)
    override suspend fun fetchContexts(): ContextListNetworkResponse = doApiCall { service.fetchReservationContexts() }

    override fun reactivateOrder(contextCode: String, msisdn: String, listener: BasicResponseListener<Void>) {
        service.reactivateOrder(contextCode, msisdn).enqueue(object : Callback<Void> {
            override fun onFailure(call: Call<Void>, t: Throwable) {
                listener.onFailure("GENERAL", 0)
            }

            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                if (response.isSuccessful) {
                    // Success is reported with null because Void carries no body, so listeners
                    // must accept a null result.
                    listener.onSuccess(null)
                } else {
                    recordError(response)
                    val type = getErrorType(response.errorBody(), response.headers())
                    listener.onFailure(type, response.code())
                }
            }
        })
    }

    /**
     * shops takes no arguments at all, and user is the only other listener method that takes no
     * contextCode.
     */
    override fun shops(listener: BasicResponseListener<ShopListNetworkResponse>) {
        service.shops().enqueue(object : Callback<ShopListNetworkResponse> {
            override fun onFailure(call: Call<ShopListNetworkResponse>, t: Throwable) {
                listener.onFailure("GENERAL", 0)
            }

            override fun onResponse(
                call: Call<ShopListNetworkResponse>,
                res: Response<ShopListNetworkResponse>
            ) {
                if (res.isSuccessful) {
                    val r = res.body()
                    if (r != null) {
                        // The shop list is delivered only when a body was parsed; an empty 2xx is
                        // reported through onFailure with its 2xx code.
                        listener.onSuccess(r)
                        return
                    }
                }
                recordError(res)
                val type = getErrorType(res.errorBody(), res.headers())
                listener.onFailure(type, res.code())
            }
        })
    }

    override fun updateOrder(
        contextCode: String,
        msisdn: String,
        orderRequest: OrderNetworkRequest,
        listener: BasicResponseListener<Void>
    ) {
        service.updateOrder(contextCode, msisdn, orderRequest).enqueue(object : Callback<Void> {
            override fun onFailure(call: Call<Void>, t: Throwable) {
                listener.onFailure("GENERAL", 0)
            }

            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                if (response.isSuccessful) {
                    listener.onSuccess(null)
                } else {
                    recordError(response)
                    val type = getErrorType(response.errorBody(), response.headers())
                    listener.onFailure(type, response.code())
                }
            }
        })
    }

    /**
     * This follows the non-null body rule of currentOrder: a successful response without content
     * reaches the listener as a failure carrying its 2xx status.
     */
    override fun user(msisdn: String, listener: BasicResponseListener<UserNetworkResponse>) {
        service.user(msisdn).enqueue(object : Callback<UserNetworkResponse> {
            override fun onFailure(call: Call<UserNetworkResponse>, t: Throwable) {
                listener.onFailure("GENERAL", 0)
            }

            override fun onResponse(call: Call<UserNetworkResponse>, res: Response<UserNetworkResponse>) {
                if (res.isSuccessful) {
                    val r = res.body()
                    if (r != null) {
                        listener.onSuccess(r)
                        return
                    }
                }
                recordError(res)
                val type = getErrorType(res.errorBody(), res.headers())
                listener.onFailure(type, res.code())
            }
        })
    }
}
