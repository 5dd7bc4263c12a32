/*
 * Declares the SEPA mandate endpoints: listing mandates, downloading one mandate's document and
 * submitting a new mandate.
 */
package lu.belviria.telecom.mypost.service.network.retrofit

import lu.belviria.telecom.mypost.model.network.request.sepa.SubmitSepaMandateNetworkRequest
import lu.belviria.telecom.mypost.model.network.response.sepa.SepaMandatesNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.sepa.SubmitedSepaMandateNetworkResponse
import lu.belviria.telecom.mypost.service.network.util.NetworkUtil
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Service retrofit dédié au SEPA.
 * */

interface SepaService {

  /**
   * This is the coroutine form of the list call: it returns the decoded body and throws on a
   * failed reply.
   */
  @GET("telecom-mypost-api/me/sepa-mandates")
  suspend fun fetchSepaMandates(@HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()): SepaMandatesNetworkResponse

  /**
   * Makes the same GET as fetchSepaMandates but wraps it in a Call, so both must change together
   * if the path moves.
   */
  @GET("telecom-mypost-api/me/sepa-mandates")
  fun consultSepaMandates(@HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()): Call<SepaMandatesNetworkResponse>

  /**
   * Returns the raw bytes, which the caller must close after reading.
   */
  @GET("telecom-mypost-api/me/sepa-mandates/{contractId}/document")
  fun downloadPdfFile(@Path("contractId") contractId: String, @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()): Call<ResponseBody>

  /**
   * Posts to the same path as the list calls.
   */
  @POST("telecom-mypost-api/me/sepa-mandates")
  fun submitSepaMandate(@Body request: SubmitSepaMandateNetworkRequest,
                        @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()): Call<SubmitedSepaMandateNetworkResponse>


}
