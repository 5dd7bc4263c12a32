/*
 * Declares Retrofit calls for a customer's consents: read the list, the display permissions and a
 * PDF, list the consent categories, and PATCH changes. The customer id goes into the path. All but
 * the permissions call return a Call that the caller must execute or enqueue.
 */
package lu.belviria.telecom.mypost.service.network.retrofit

import lu.belviria.telecom.mypost.model.network.request.gdpr.ConsentNetworkRequest
import lu.belviria.telecom.mypost.model.network.response.gdpr.CategoryDescriptionNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.gdpr.ConsentListNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.gdpr.ConsentsDisplayPermissionResponse
import lu.belviria.telecom.mypost.service.network.util.NetworkUtil
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.Path

interface GdprService {

    @GET("telecom-mypost-api/me/customers/{customerId}/consents")
    fun consents(
        @Path("customerId") customerId: String,
        @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): Call<ConsentListNetworkResponse>

    /**
     * The nullable result lets an empty body come back as null instead of an error.
     */
    @GET("telecom-mypost-api/me/customers/{customerId}/permissions")
    suspend fun fetchConsentsDisplayPermission(
        @Path("customerId") customerId: String,
        @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): ConsentsDisplayPermissionResponse?

    @GET("telecom-mypost-api/me/customers/{customerId}/consents/pdf")
    fun consentPdf(
        @Path("customerId") customerId: String,
        @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): Call<ResponseBody>


    /**
     * The body is parsed as a top-level JSON array, not as a wrapper object.
     */
    @GET("telecom-mypost-api/me/customers/consents/categories")
    fun consentCategories(
        @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): Call<Array<CategoryDescriptionNetworkResponse>>

    /**
     * Sends the whole list as the PATCH body. Because it returns Call<Void>, success is read from
     * the response status alone.
     */
    @PATCH("telecom-mypost-api/me/customers/{customerId}/consents")
    fun updateConsents(
        @Path("customerId") customerId: String,
        @Body consents: List<ConsentNetworkRequest>,
        @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): Call<Void>

}
