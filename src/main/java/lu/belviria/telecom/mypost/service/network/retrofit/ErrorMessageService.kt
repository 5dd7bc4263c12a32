/*
 * Declares one Retrofit call that fetches translations as a raw ResponseBody, which leaves parsing
 * to the caller, who must read and close it.
 */
package lu.belviria.telecom.mypost.service.network.retrofit

import lu.belviria.telecom.mypost.service.network.util.NetworkUtil
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface ErrorMessageService {

    @GET("tools-api/translations")
    suspend fun fetchErrorMessages(
        @Query("application") application: String = "mypost-telecom-apps",
        @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): ResponseBody

}
