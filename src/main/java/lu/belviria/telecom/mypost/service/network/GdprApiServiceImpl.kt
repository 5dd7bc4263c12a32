/*
 * Connects the GDPR consent endpoints of two Retrofit services to callers, either through listener
 * callbacks or through suspend functions. Each callback method enqueues its call and turns the
 * result into one listener call. A transport failure gives the fixed type "GENERAL" with status 1.
 * An HTTP error is recorded, and its type and status come from inherited helpers fed the error
 * body, headers and status code. The suspend methods run inside the inherited doApiCall and are
 * declared to throw NetworkException.
 */
package lu.belviria.telecom.mypost.service.network

import lu.belviria.telecom.mypost.model.network.request.gdpr.ConsentNetworkRequest
import lu.belviria.telecom.mypost.model.network.response.gdpr.CategoryDescriptionNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.gdpr.ConsentLinkNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.gdpr.ConsentListNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.gdpr.ConsentsDisplayPermissionResponse
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService
import lu.belviria.telecom.mypost.service.network.retrofit.CommunicationsService
import lu.belviria.telecom.mypost.service.network.retrofit.GdprService
import lu.belviria.telecom.mypost.service.network.util.NetworkException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import okhttp3.ResponseBody

/**
 * errorMessageDataService is not kept as a field; it is only handed to AbstractApiServiceImpl,
 * whose helpers supply recordError, getErrorType, getRequestStatusFromHttpCode and doApiCall.
 */
class GdprApiServiceImpl(
        private val gdprService: GdprService,
        private val communicationsService: CommunicationsService,
        errorMessageDataService: ErrorMessageDataService
) :
        AbstractApiServiceImpl(errorMessageDataService), GdprApiService {
    override fun consentCategories(listener: AbstractApiServiceImpl.BasicResponseListener<Array<CategoryDescriptionNetworkResponse>>) {
        gdprService.consentCategories().enqueue(object : Callback<Array<CategoryDescriptionNetworkResponse>> {
            override fun onFailure(call: Call<Array<CategoryDescriptionNetworkResponse>>, t: Throwable) {
                // This is reached when no HTTP response arrives, such as on a connection or
                // timeout error. The Throwable is discarded, so the caller cannot tell these
                // causes apart.
                listener.onFailure("GENERAL", 1)
            }

            override fun onResponse(call: Call<Array<CategoryDescriptionNetworkResponse>>, response: Response<Array<CategoryDescriptionNetworkResponse>>) {
                // A 2xx with a null body counts as a failure, so onSuccess never receives null
                // here. That case is recorded and mapped through the status code just like a 4xx
                // or 5xx.
                if (response.isSuccessful && response.body() != null) {
                    listener.onSuccess(response.body()!!)
                } else {
                    recordError(response)
                    listener.onFailure(getErrorType(response.errorBody(), response.headers()), getRequestStatusFromHttpCode(response.code()))
                }
            }
        })
    }

    override fun consentPdf(customerId: String, listener: AbstractApiServiceImpl.BasicResponseListener<ByteArray>) {
        gdprService.consentPdf(customerId).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                listener.onFailure("GENERAL", 1)
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful && response.body() != null) {
                    // bytes() reads the whole PDF into memory, so a 10 MB document gives the
                    // listener a 10 MB array.
                    listener.onSuccess(response.body()!!.bytes())
                } else {
                    recordError(response)
                    listener.onFailure(getErrorType(response.errorBody(), response.headers()), getRequestStatusFromHttpCode(response.code()))
                }
            }
        })
    }

    override fun consents(customerId: String, listener: AbstractApiServiceImpl.BasicResponseListener<ConsentListNetworkResponse>) {
        gdprService.consents(customerId).enqueue(object : Callback<ConsentListNetworkResponse> {
            override fun onFailure(call: Call<ConsentListNetworkResponse>, t: Throwable) {
                listener.onFailure("GENERAL", 1)
            }

            override fun onResponse(call: Call<ConsentListNetworkResponse>, response: Response<ConsentListNetworkResponse>) {
                if (response.isSuccessful && response.body() != null) {
                    listener.onSuccess(response.body()!!)
                } else {
                    recordError(response)
                    listener.onFailure(getErrorType(response.errorBody(), response.headers()), getRequestStatusFromHttpCode(response.code()))
                }
            }
        })
    }

    @Throws(NetworkException::class)
    override suspend fun fetchAccessPermission(customerId: String): ConsentsDisplayPermissionResponse = doApiCall {
        // An empty customerId skips the request and returns a default
        // ConsentsDisplayPermissionResponse. A null from the service is replaced by the same
        // default, so the result is never null.
        if (customerId.isNotEmpty()) gdprService.fetchConsentsDisplayPermission(customerId) ?: ConsentsDisplayPermissionResponse()
        else ConsentsDisplayPermissionResponse()
    }

    @Throws(NetworkException::class)
    override suspend fun getConsentLink(serviceId: String, language: String): ConsentLinkNetworkResponse? = doApiCall {
        // Unlike fetchAccessPermission, a null from the service is passed through, so callers must
        // handle a missing link.
        communicationsService.consentLink(serviceId, language)
    }

    override fun updateConsents(customerId: String, consentList: MutableList<ConsentNetworkRequest>,
                                listener: AbstractApiServiceImpl.BasicResponseListener<Void>) {
        gdprService.updateConsents(customerId, consentList).enqueue(object : Callback<Void> {
            override fun onFailure(call: Call<Void>, t: Throwable) {
                listener.onFailure("GENERAL", 1)
            }

            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                // Only the status is checked because a Void response has no body; any 2xx reports
                // onSuccess(null).
                if (response.isSuccessful) {
                    listener.onSuccess(null)
                } else {
                    recordError(response)
                    listener.onFailure(getErrorType(response.errorBody(), response.headers()), getRequestStatusFromHttpCode(response.code()))
                }
            }

        })
    }

}
