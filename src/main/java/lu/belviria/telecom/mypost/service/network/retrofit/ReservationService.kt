/*
 * Describes the device-booking endpoints as a Retrofit interface, where each method becomes an
 * HTTP request whose relative path is resolved against the instance's base URL. Most methods
 * return a Call that sends nothing until the caller executes or enqueues it.
 * fetchReservationContexts is a suspend function instead: it returns the decoded body directly and
 * throws on a non-2xx reply. Device and order paths are keyed by a contextId path segment. Each
 * headers argument defaults to NetworkUtil.getDefaultHeaders(), which runs again on every call
 * that leaves it out.
 */
package lu.belviria.telecom.mypost.service.network.retrofit

import lu.belviria.telecom.mypost.model.network.request.reservation.OrderNetworkRequest
import lu.belviria.telecom.mypost.model.network.response.reservation.ContextListNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.reservation.DeviceListNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.reservation.OrderNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.reservation.ShopListNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.reservation.UserNetworkResponse
import lu.belviria.telecom.mypost.service.network.util.NetworkUtil
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Service retrofit dédié à la réservation.
 * */

interface ReservationService {

  /** Devices. */
  @GET("telecom-mypost-api/me/device-booking/contexts/{contextId}/devices")
  fun devices(@Path("contextId") contextId: String, @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()): Call<DeviceListNetworkResponse>

  /** User. */

  @GET("telecom-mypost-api/me/device-booking/user-details/{msisdn}")
  fun user(@Path("msisdn") msisdn: String, @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()): Call<UserNetworkResponse>

  /** Context. */
  @GET("telecom-mypost-api/me/device-booking/contexts")
  suspend fun fetchReservationContexts(@HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()): ContextListNetworkResponse

  /** Shops. */
  @GET("telecom-mypost-api/me/device-booking/shops")
  fun shops(@HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()): Call<ShopListNetworkResponse>

  /** Order. */

  @GET("telecom-mypost-api/me/device-booking/contexts/{contextId}/order")
  fun currentOrder(
    @Path("contextId") contextId: String,
    @Query("msisdn") msisdn: String?,
    @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
  ): Call<OrderNetworkResponse>

  /**
   * Call<Void> discards any response body, so success can only be read from the status code.
   * msisdn is mandatory here, whereas in currentOrder it is nullable and Retrofit drops it from
   * the URL when it is null.
   */
  @POST("telecom-mypost-api/me/device-booking/contexts/{contextId}/order")
  fun createOrder(
    @Path("contextId") contextId: String,
    @Query("msisdn") msisdn: String,
    @Body request: OrderNetworkRequest,
    @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
  ): Call<Void>

  /**
   * Uses the same path, query and body as createOrder, but sends them as a PUT, so the HTTP method
   * alone sets the two calls apart.
   */
  @PUT("telecom-mypost-api/me/device-booking/contexts/{contextId}/order")
  fun updateOrder(
    @Path("contextId") contextId: String,
    @Query("msisdn") msisdn: String,
    @Body request: OrderNetworkRequest,
    @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
  ): Call<Void>

  /**
   * Posts to the reactivate sub-path with no request body, so contextId and msisdn are the only
   * inputs.
   */
  @POST("telecom-mypost-api/me/device-booking/contexts/{contextId}/order/reactivate")
  fun reactivateOrder(
    @Path("contextId") contextId: String,
    @Query("msisdn") msisdn: String,
    @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
  ): Call<Void>

  /**
   * Sends only the contextId; unlike the other order calls, no msisdn is sent.
   */
  @DELETE("telecom-mypost-api/me/device-booking/contexts/{contextId}/order")
  fun cancelOrder(
    @Path("contextId") contextId: String,
    @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
  ): Call<Void>

}
