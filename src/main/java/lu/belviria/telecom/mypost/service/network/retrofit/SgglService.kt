/*
 * Declares the SGGL lookups, all returning a Call. Every search except zip codes takes its filters
 * as a query map, where each entry becomes one query parameter.
 */
package lu.belviria.telecom.mypost.service.network.retrofit

import lu.belviria.telecom.mypost.model.network.response.recommitment.SgglCityListResponse
import lu.belviria.telecom.mypost.model.network.response.recommitment.SgglStreetListResponse
import lu.belviria.telecom.mypost.model.network.response.recommitment.SgglZipCodeListResponse
import lu.belviria.telecom.mypost.service.network.util.NetworkUtil
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap

/**
 * Service retrofit dédié à la recherche SGGL.
 * */

interface SgglService {

  /**
   * Takes no filters, so each call requests the full zip code list.
   */
  @GET("sggl/zipcodes")
  fun getSgglZipCodes(@HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()): Call<SgglZipCodeListResponse>

  /**
   * An empty map sends the bare path with no query string.
   */
  @GET("sggl/cities")
  fun getSgglCities(@QueryMap queryParams: Map<String, String>, @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders(),
  ): Call<SgglCityListResponse>

  /**
   * Uses the same query map rules as getSgglCities.
   */
  @GET("sggl/streets")
  fun getSgglStreets(@QueryMap queryParams: Map<String, String>, @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders(),
  ): Call<SgglStreetListResponse>

  /**
   * Decodes the reply as a plain list of strings rather than a dedicated response type.
   */
  @GET("sggl/locations")
  fun getSgglLocations(@QueryMap queryParams: Map<String, String>, @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders(),
  ): Call<List<String>>

}
