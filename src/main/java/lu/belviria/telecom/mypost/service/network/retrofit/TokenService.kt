/*
 * Posts credentials to the token endpoint as a URL-encoded form, with each fields entry becoming
 * one form field. deprecatedAuthenticateUser sends the same request through a Call and defaults
 * its headers.
 */
package lu.belviria.telecom.mypost.service.network.retrofit

import lu.belviria.telecom.mypost.model.network.response.AuthenticationNetworkResponse
import lu.belviria.telecom.mypost.service.network.util.NetworkUtil
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * Service retrofit dédié à l'authentification.
 * */

interface TokenService {

  /**
   * Headers have no default here, so every caller must build them; failures are thrown.
   */
  @POST("token")
  @FormUrlEncoded
  suspend fun authenticateUser(@FieldMap fields: Map<String, String>,
                               @HeaderMap headers: Map<String, String>): AuthenticationNetworkResponse

  // TODO : à supprimer
  @POST("token")
  @FormUrlEncoded
  fun deprecatedAuthenticateUser(@FieldMap fields: Map<String, String>, @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders(),
  ): Call<AuthenticationNetworkResponse>

}
