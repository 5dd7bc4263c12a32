/*
 * Queries recommitment eligibility and the current recommitment request for an msisdn through a
 * Retrofit service, in two styles. The callback-based eligibility call enqueues a request with
 * default headers and passes the outcome to a listener. The two suspend functions hand their
 * service call to doApiCall and return the parsed response directly.
 */
package lu.belviria.telecom.mypost.service.network

import lu.belviria.telecom.mypost.model.network.response.recommitment.RecommitmentEligibilityNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.recommitment.RecommitmentRequestResponse
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService
import lu.belviria.telecom.mypost.service.network.retrofit.RecommitmentEligibilityService
import lu.belviria.telecom.mypost.service.network.util.NetworkException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RecommitmentEligibilityAPIServiceImpl(
    private val service: RecommitmentEligibilityService,
    errorMessageDataService: ErrorMessageDataService
) : AbstractApiServiceImpl(errorMessageDataService), RecommitmentEligibilityAPIService  {
    override fun eligibility(
        msisdn: String,
        listener: BasicResponseListener<RecommitmentEligibilityNetworkResponse>
    ) {
        service.eligibility(msisdn, getDefaultHeaders()).enqueue(object :
            Callback<RecommitmentEligibilityNetworkResponse?> {
            override fun onResponse(
                call: Call<RecommitmentEligibilityNetworkResponse?>,
                response: Response<RecommitmentEligibilityNetworkResponse?>
            ) {
                // A successful status with a null body still falls through to the failure path
                // below, so the listener gets one callback either way.
                if (response.isSuccessful) {
                    val r = response.body()
                    if (r != null) {
                        listener.onSuccess(r)
                        return
                    }
                }
                // The error type is derived from the error body and headers, and the HTTP status
                // code is passed along with it.
                recordError(response)
                listener.onFailure(
                    getErrorType(
                        response.errorBody(), response.headers()
                    ), response.code()
                )
            }

            override fun onFailure(
                call: Call<RecommitmentEligibilityNetworkResponse?>,
                t: Throwable
            ) {
                // Transport failures never reach onResponse; the throwable is dropped and the
                // listener gets GENERAL with code 0, which no HTTP status uses.
                listener.onFailure("GENERAL", 0)
            }
        })
    }

    /**
     * Unlike eligibility, no default headers are passed here; only the msisdn goes to the service
     * call inside doApiCall.
     */
    @Throws(NetworkException::class)
    override suspend fun fetchCurrentRequest(msisdn: String): RecommitmentRequestResponse =
        doApiCall { service.fetchCurrentRequest(msisdn) }

    @Throws(NetworkException::class)
    override suspend fun fetchEligibility(msisdn: String): RecommitmentEligibilityNetworkResponse =
        doApiCall { service.fetchEligibility(msisdn) }
}
