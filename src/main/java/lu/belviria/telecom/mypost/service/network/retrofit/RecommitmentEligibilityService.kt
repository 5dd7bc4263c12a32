/*
 * Declares Retrofit calls keyed by one msisdn sent as a query parameter. Eligibility can be read
 * in a Call form or a suspend form. The current recommitment request can be read in suspend form
 * only.
 */
package lu.belviria.telecom.mypost.service.network.retrofit

import lu.belviria.telecom.mypost.model.network.response.recommitment.RecommitmentEligibilityNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.recommitment.RecommitmentRequestResponse
import lu.belviria.telecom.mypost.service.network.util.NetworkUtil
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface RecommitmentEligibilityService {

    /**
     * Nothing is sent until execute or enqueue runs on the returned Call, and fetchEligibility
     * below is the suspend form of this GET.
     */
    @GET("telecom-mypost-api/me/mobile/recommitment/eligibility")
    fun eligibility(@Query("msisdn") msisdn: String,
                    @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): Call<RecommitmentEligibilityNetworkResponse>


    @GET("telecom-mypost-api/me/mobile/recommitment/eligibility")
    suspend fun fetchEligibility(@Query("msisdn") msisdn: String,
                                  @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): RecommitmentEligibilityNetworkResponse

    /**
     * Uses the same msisdn query and default headers as the eligibility calls, but a different
     * path and a RecommitmentRequestResponse body.
     */
    @GET("telecom-mypost-api/me/mobile/recommitment/request")
    suspend fun fetchCurrentRequest(@Query("msisdn") msisdn: String,
                                    @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): RecommitmentRequestResponse

}
