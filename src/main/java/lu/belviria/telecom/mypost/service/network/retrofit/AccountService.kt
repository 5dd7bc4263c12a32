/*
 * Declares the Retrofit endpoints for the signed-in user's mobile account, subscribers, customer
 * record, contracts, account flags, roles and identity documents. Most reads come in pairs on the
 * same path. One is a suspend function that returns the parsed body and throws HttpException on a
 * non-2xx status. The other returns a Call that sends nothing until it is executed or enqueued.
 * Every method takes a header map that defaults to NetworkUtil.getDefaultHeaders(), evaluated
 * again on each call from Kotlin.
 */
package lu.belviria.telecom.mypost.service.network.retrofit

import lu.belviria.telecom.mypost.model.network.request.InvoiceChallengeNetworkRequest
import lu.belviria.telecom.mypost.model.network.request.RoleUpdateNetworkRequest
import lu.belviria.telecom.mypost.model.network.response.RoleNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.account.AccountNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.account.SubscribersWrapperNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.recommitment.CustomerResponse
import lu.belviria.telecom.mypost.service.network.util.NetworkUtil
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface AccountService {
    @GET("telecom-mypost-api/me/mobile/account")
    suspend fun fetchAccount(@HeaderMap headers: MutableMap<String, String> = NetworkUtil.getDefaultHeaders()): AccountNetworkResponse

    @GET("telecom-mypost-api/me/mobile/account")
    fun accountDetails(@HeaderMap headers: MutableMap<String, String> = NetworkUtil.getDefaultHeaders()): Call<AccountNetworkResponse>

    @GET("telecom-mypost-api/me/mobile/subscribers")
    fun subscribers(@HeaderMap headers: MutableMap<String, String> = NetworkUtil.getDefaultHeaders()): Call<SubscribersWrapperNetworkResponse>

    @GET("telecom-mypost-api/me/mobile/subscribers")
    suspend fun fetchSubscribers(@HeaderMap headers: MutableMap<String, String> = NetworkUtil.getDefaultHeaders(),): SubscribersWrapperNetworkResponse

    @GET("telecom-mypost-api/me/mobile/customer")
    suspend fun fetchCustomer(@HeaderMap headers: MutableMap<String, String> = NetworkUtil.getDefaultHeaders()): CustomerResponse

    @GET("telecom-mypost-api/me/mobile/customer")
    fun getCustomer(@HeaderMap headers: MutableMap<String, String> = NetworkUtil.getDefaultHeaders()): Call<CustomerResponse>

    /**
     * Returns Call<Void> because only the status matters; no response body is parsed.
     */
    @POST("telecom-mypost-api/me/contracts")
    fun invoiceChallenge(@Body body: InvoiceChallengeNetworkRequest,
                         @HeaderMap headers: MutableMap<String, String> = NetworkUtil.getDefaultHeaders()): Call<Void>

    /**
     * The map is the whole request body, so only the keys the caller adds are sent.
     */
    @PATCH("telecom-mypost-api/me/account")
    fun patchItemizedBill(
        @Body body: Map<String, Boolean>,
        @HeaderMap headers: MutableMap<String, String> = NetworkUtil.getDefaultHeaders()
    ): Call<Void>

    /**
     * Each map entry becomes one query parameter; an empty map sends the request with none.
     */
    @GET("telecom-mypost-api/me/rights/accounts/roles")
    fun rolesList(
        @QueryMap queries: Map<String, String>,
        @HeaderMap headers: MutableMap<String, String> = NetworkUtil.getDefaultHeaders()
    ): Call<List<RoleNetworkResponse>>

    @GET("telecom-mypost-api/me/rights/accounts/roles")
    suspend fun fetchAccountRoles(
        @QueryMap queries: Map<String, String>,
        @HeaderMap headers: MutableMap<String, String> = NetworkUtil.getDefaultHeaders()
    ): List<RoleNetworkResponse>

    /**
     * roleId replaces the {roleId} segment and is percent-encoded by Retrofit, since encoded is
     * not set.
     */
    @PUT("telecom-mypost-api/me/rights/user/roles/{roleId}")
    fun updateRole(
        @Path("roleId") roleId: String,
        @Body body: RoleUpdateNetworkRequest,
        @HeaderMap headers: MutableMap<String, String> = NetworkUtil.getDefaultHeaders()
    ): Call<Void>

    @Multipart
    @POST("telecom-mypost-api/me/mobile/customer/identity-document")
    fun uploadDocuments(
        @HeaderMap headers: MutableMap<String, String> = NetworkUtil.getDefaultHeaders(),
        @Part("description") description: RequestBody,
        @Part files: MutableList<MultipartBody.Part>): Call<CustomerResponse>
}
