/*
 * Fetches the alert banner list from the tools API for a given date. Both methods send the same
 * query: a fixed application value by default and a required date string.
 */
package lu.belviria.telecom.mypost.service.network.retrofit

import lu.belviria.telecom.mypost.model.network.response.alert.BannerListNetworkResponse
import lu.belviria.telecom.mypost.service.network.util.NetworkUtil
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface AlertBannerService {
    /**
     * date follows two defaulted parameters, so callers that keep the defaults must pass it by
     * name; application is sent without percent-encoding.
     */
    @GET("tools-api/overhauls")
    suspend fun fetchAlertBanners(
        @HeaderMap headers: MutableMap<String, String> = NetworkUtil.getDefaultHeaders(),
        @Query("application", encoded = true) application: String = "mypost-mobile-android",
        @Query("date") date: String
    ): BannerListNetworkResponse

    /**
     * Same request as fetchAlertBanners, for callers that cannot suspend: the result comes through
     * the Call.
     */
    @GET("tools-api/overhauls")
    fun banners(
        @HeaderMap headers: MutableMap<String, String> = NetworkUtil.getDefaultHeaders(),
        @Query("application", encoded = true) application: String = "mypost-mobile-android",
        @Query("date") tzdDate: String
    ): Call<BannerListNetworkResponse>
}
