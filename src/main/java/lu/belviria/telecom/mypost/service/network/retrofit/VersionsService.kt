/*
 * Asks the server whether the app version is valid, passing the caller's query map as parameters.
 */
package lu.belviria.telecom.mypost.service.network.retrofit

import lu.belviria.telecom.mypost.model.network.response.VersionValidityNetworkResponse
import lu.belviria.telecom.mypost.service.network.util.NetworkUtil
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap

/**
 * Service retrofit dédié aux versions.
 * */

interface VersionsService {

  /**
   * Returns the decoded validity response and throws on a non-2xx reply.
   */
  @GET("version-api/versions/app/status")
  suspend fun validateAppVersion(@QueryMap queryParams: Map<String, String>, @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()): VersionValidityNetworkResponse

}
