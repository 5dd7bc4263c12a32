/*
 * Declares Retrofit calls for mobile consumption, offer details and consumption history, each
 * keyed by a phone number or a caller-built query map. The suspend methods return parsed bodies
 * and throw on failure. The two Call methods return requests that the caller must enqueue or
 * execute, and their headers have no default.
 */
package lu.belviria.telecom.mypost.service.network.retrofit

import lu.belviria.telecom.mypost.model.dataModel.ConsumptionHistoricWrapperResponse
import lu.belviria.telecom.mypost.model.network.response.consumption.ConsumptionNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.consumption.OfferNetworkResponse
import lu.belviria.telecom.mypost.service.network.util.NetworkUtil
import lu.belviria.telecom.mypost.model.network.response.ConsumptionHistoricWrapperNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.ConsumptionWrapperNetworkResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ConsumptionService {

    @GET("telecom-mypost-api/me/mobile/consumptions")
    suspend fun fetchConsumption(
        @Query("msisdn") msisdn: String,
        @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): ConsumptionNetworkResponse

    @GET("telecom-mypost-api/me/mobile/offer")
    suspend fun fetchOfferDetails(
        @Query("msisdn") msisdn: String,
        @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): OfferNetworkResponse

    /**
     * Sends the same GET with the same query as fetchOfferDetails, so either can be called; they
     * share path, arguments and result type.
     */
    @GET("telecom-mypost-api/me/mobile/offer")
    suspend fun offerDetails(
        @Query("msisdn") msisdn: String,
        @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): OfferNetworkResponse

    /**
     * Parses the body straight into ConsumptionHistoricWrapperResponse, while
     * consumptionHistoricCall parses the same path into ConsumptionHistoricWrapperNetworkResponse.
     */
    @GET("telecom-mypost-api/me/mobile/consumptions/history")
    suspend fun consumptionHistoric(
        @QueryMap queryParams: Map<String, String>,
        @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): ConsumptionHistoricWrapperResponse

    /**
     * There is no header default here, so callers must pass a map, such as
     * NetworkUtil.getDefaultHeaders(), or the request goes out without those headers.
     */
    @GET("telecom-mypost-api/me/mobile/consumptions")
    fun consumption(
        @QueryMap queryParams: Map<String, String>,
        @HeaderMap headers: Map<String, String>
    ): Call<ConsumptionWrapperNetworkResponse>

    @GET("telecom-mypost-api/me/mobile/consumptions/history")
    fun consumptionHistoricCall(
        @QueryMap queryParams: Map<String, String>,
        @HeaderMap headers: Map<String, String>
    ): Call<ConsumptionHistoricWrapperNetworkResponse>
}
