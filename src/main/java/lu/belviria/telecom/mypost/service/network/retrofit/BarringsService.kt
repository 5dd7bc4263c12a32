/*
 * Declares the barrings endpoint for Retrofit. The endpoint is a single path that is read by GET
 * and changed by POST, and each has a suspend form and a Call form for callback code. Every method
 * takes its query map from the caller. Unless headers are given, each method builds them by
 * calling NetworkUtil.getDefaultHeaders() afresh on every call, because Kotlin evaluates default
 * arguments each time.
 */
package lu.belviria.telecom.mypost.service.network.retrofit

import lu.belviria.telecom.mypost.model.network.request.BarringsUpdateNetworkRequest
import lu.belviria.telecom.mypost.model.network.request.BarringsUpdateRequest
import lu.belviria.telecom.mypost.model.network.response.BarringsWrapperNetworkResponse
import lu.belviria.telecom.mypost.service.network.util.NetworkUtil
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface BarringsService {

    /**
     * The nullable return lets Retrofit hand back null for an empty body instead of failing. A
     * non-2xx status still throws from the suspend call.
     */
    @GET("telecom-mypost-api/me/mobile/barrings")
    suspend fun barrings(
        @QueryMap queryParams: Map<String, String>,
        @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): BarringsWrapperNetworkResponse?

    @POST("telecom-mypost-api/me/mobile/barrings")
    suspend fun updateBarringsState(
        @Body request: BarringsUpdateRequest,
        @QueryMap queryParams: Map<String, String>,
        @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): BarringsWrapperNetworkResponse?

    /**
     * Same request as barrings, for callers that cannot suspend: the result comes through the
     * Call.
     */
    @GET("telecom-mypost-api/me/mobile/barrings")
    fun deprecatedBarrings(
        @QueryMap queryParams: Map<String, String>,
        @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): Call<BarringsWrapperNetworkResponse>

    /**
     * Same request as updateBarringsState, with the request body of the callback-style service.
     */
    @POST("telecom-mypost-api/me/mobile/barrings")
    fun deprecatedUpdateBarringsState(
        @Body request: BarringsUpdateNetworkRequest,
        @QueryMap queryParams: Map<String, String>,
        @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): Call<Void>
}
