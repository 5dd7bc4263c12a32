/*
 * Declares the Retrofit endpoints for mobile options, option groups, payments, option orders and
 * rights requests. Several paths have two forms. The Call form sends nothing until the caller runs
 * execute or enqueue. The suspend form returns the parsed body directly and throws on a non-2xx
 * status. Every method takes a header map that defaults to NetworkUtil.getDefaultHeaders(),
 * evaluated anew on each call that omits it.
 */
package lu.belviria.telecom.mypost.service.network.retrofit

import lu.belviria.telecom.mypost.model.OptionsGroupNetworkResponse
import lu.belviria.telecom.mypost.model.network.request.OptionActivationNetworkRequest
import lu.belviria.telecom.mypost.model.network.request.OptionOrderNetworkRequest
import lu.belviria.telecom.mypost.model.network.request.OptionUpdateNetworkRequest
import lu.belviria.telecom.mypost.model.network.response.OptionOrderWrapperNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.PaymentWrapperNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.option.OptionRequestNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.option.OptionWrapperNetworkResponse
import lu.belviria.telecom.mypost.service.network.util.NetworkUtil
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface OptionService {
    /**
     * Each entry of the query map becomes a URL query parameter, and an empty map requests the
     * path with no query string.
     */
    @GET("telecom-mypost-api/me/mobile/options")
    fun options(
        @QueryMap queryParams: Map<String, String>,
        @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): Call<OptionWrapperNetworkResponse>


    /**
     * fetchOptions and getOptions below send the same GET with the same parameters and return
     * type, so either serves a coroutine caller.
     */
    @GET("telecom-mypost-api/me/mobile/options")
    suspend fun fetchOptions(
        @QueryMap queryParams: Map<String, String>,
        @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): OptionWrapperNetworkResponse


    @GET("telecom-mypost-api/me/mobile/options")
    suspend fun getOptions(
        @QueryMap queryParams: Map<String, String>,
        @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): OptionWrapperNetworkResponse

    @GET("telecom-mypost-api/me/mobile/options/groups")
    fun optionGroups(
        @QueryMap queryParams: Map<String, String>,
        @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): Call<OptionsGroupNetworkResponse>


    @GET("telecom-mypost-api/me/mobile/options/groups")
    suspend fun getOptionGroups(
        @QueryMap queryParams: Map<String, String>,
        @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): OptionsGroupNetworkResponse


    /**
     * This POST has no body, so the query map carries every input. With Call<Void>, only the
     * status code tells the outcome and no body is parsed.
     */
    @POST("telecom-mypost-api/me/mobile/blacknut/redemption-code")
    fun getRedemptionCode(
        @QueryMap queryParams: Map<String, String>,
        @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): Call<Void>

    @GET("telecom-mypost-api/me/mobile/payments")
    fun payments(
        @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): Call<PaymentWrapperNetworkResponse>

    /**
     * Returns the raw ResponseBody so the receipt bytes can be streamed to a file, and whoever
     * reads it must close it.
     */
    @GET("telecom-mypost-api/me/mobile/payments/receipts/{paymentId}")
    fun downloadPaymentPdf(
        @Path("paymentId") paymentId: String,
        @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): Call<ResponseBody>

    @POST("telecom-mypost-api/me/mobile/options/orders")
    fun orderOption(
        @Body request: OptionOrderNetworkRequest,
        @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): Call<OptionOrderWrapperNetworkResponse>

    /**
     * GET and POST on rights/requests share one path, and the HTTP method alone decides between
     * listing requests and adding or removing an option.
     */
    @GET("telecom-mypost-api/me/rights/requests")
    fun optionRequestList(
        @QueryMap queryParams: Map<String, String>,
        @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): Call<List<OptionRequestNetworkResponse>>

    @GET("telecom-mypost-api/me/rights/requests")
    suspend fun fetchOptionRequestList(
        @QueryMap queryParams: Map<String, String>,
        @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): List<OptionRequestNetworkResponse>

    /**
     * No return value is declared, so the caller learns of success only by the call completing
     * without an exception.
     */
    @POST("telecom-mypost-api/me/rights/requests")
    suspend fun addOrRemoveOption(
        @Body request: OptionActivationNetworkRequest,
        @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    )

    @POST("telecom-mypost-api/me/rights/requests")
    fun deprecatedAddOrRemoveOption(
        @Body request: OptionActivationNetworkRequest,
        @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): Call<Void>

    /**
     * The body comes before the id in the parameter list, so positional callers must pass the
     * update request first and the request id second.
     */
    @PUT("telecom-mypost-api/me/rights/requests/status/{requestId}")
    fun updateOptionStatus(
        @Body request: OptionUpdateNetworkRequest,
        @Path("requestId") id: String,
        @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): Call<Void>
}
