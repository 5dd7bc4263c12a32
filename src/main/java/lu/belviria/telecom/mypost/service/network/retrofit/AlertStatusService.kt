/*
 * Asks the server whether the Android app may be used, returning a MaintenanceNetworkResponse
 * either through a Call or from a suspend function on the same path.
 */
package lu.belviria.telecom.mypost.service.network.retrofit

import lu.belviria.telecom.mypost.model.network.response.alert.MaintenanceNetworkResponse
import lu.belviria.telecom.mypost.service.network.util.NetworkUtil
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface AlertStatusService {
    /**
     * encoded = true sends platform unescaped, so a value with reserved characters must be encoded
     * by the caller; both variants default it to android.
     */
    @GET("telecom-mypost-api/me/mobile/access-permission")
    fun appStatus(
        @HeaderMap headers: MutableMap<String, String> = NetworkUtil.getDefaultHeaders(),
        @Query(
            "platform",
            encoded = true
        ) platform: String = "android"
    ): Call<MaintenanceNetworkResponse>

    @GET("telecom-mypost-api/me/mobile/access-permission")
    suspend fun fetchAppStatus(
        @HeaderMap headers: MutableMap<String, String> = NetworkUtil.getDefaultHeaders(),
        @Query(
            "platform",
            encoded = true
        ) platform: String = "android"
    ): MaintenanceNetworkResponse
}
