/*
 * Declares, as a Retrofit interface, the HTTP endpoints for renewing a mobile contract, possibly
 * together with a phone. Covered are offers and their options, the phone catalogue and
 * reservation, recommitment requests and drafts, delivery addresses and countries, working days,
 * card payment and contract documents. Retrofit generates the implementation, and each method's
 * headers parameter defaults to NetworkUtil.getDefaultHeaders(), which is evaluated again on every
 * call. Most methods return a Call that the caller must execute or enqueue. The suspend methods
 * instead return the decoded body directly and throw on a non-2xx response.
 */
package lu.belviria.telecom.mypost.service.network.retrofit

import lu.belviria.telecom.mypost.model.network.request.recommitment.DeliveryAddressRequest
import lu.belviria.telecom.mypost.model.network.request.recommitment.PaymentByCardNetworkRequest
import lu.belviria.telecom.mypost.model.network.request.recommitment.PhoneReservationRequest
import lu.belviria.telecom.mypost.model.network.request.recommitment.RecommitmentRequest
import lu.belviria.telecom.mypost.model.network.request.recommitment.SubmitOrCancelRequest
import lu.belviria.telecom.mypost.model.network.response.recommitment.ContractDocumentsWrapperNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.recommitment.CountryResponse
import lu.belviria.telecom.mypost.model.network.response.recommitment.DeliveryAddressListResponse
import lu.belviria.telecom.mypost.model.network.response.recommitment.DeliveryAddressResponse
import lu.belviria.telecom.mypost.model.network.response.recommitment.DraftDetailResponse
import lu.belviria.telecom.mypost.model.network.response.recommitment.NextWorkingDayResponse
import lu.belviria.telecom.mypost.model.network.response.recommitment.PaymentByCardNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.recommitment.PhoneDetailNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.recommitment.PhoneReservationResponse
import lu.belviria.telecom.mypost.model.network.response.recommitment.RecommitmentOfferOptionsWrapperNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.recommitment.RecommitmentOffersWrapperNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.recommitment.RecommitmentPhoneOptionsWrapperNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.recommitment.RecommitmentRequestListResponse
import lu.belviria.telecom.mypost.model.network.response.recommitment.RecommitmentRequestResponse
import lu.belviria.telecom.mypost.service.network.util.NetworkUtil
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/*
Renovation à la fois du contrat actuel (offre) et d’un téléphone associé au contrat
 */
interface RecommitmentService {
    /**
     * Each queryParams entry becomes a query parameter. The Kotlin types forbid null keys or
     * values, which Retrofit would otherwise reject. Java callers must pass headers explicitly,
     * because Kotlin default arguments are not visible from Java.
     */
    @GET("telecom-mypost-api/me/mobile/recommitment/offers")
    fun offers(
            @QueryMap queryParams: Map<String, String>,
            @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): Call<RecommitmentOffersWrapperNetworkResponse>

    /**
     * Retrofit URL-encodes offerCode and inserts it into the path, so a code containing a slash
     * stays within a single path segment.
     */
    @GET("telecom-mypost-api/me/mobile/recommitment/offers/{offerCode}/options")
    fun offerOptions(
            @Path("offerCode") offerCode: String,
            @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): Call<RecommitmentOfferOptionsWrapperNetworkResponse>

    /**
     * Combines a path segment with free-form query filters. The response is a bare JSON array
     * decoded straight into a list, with no wrapper object.
     */
    @GET("telecom-mypost-api/me/mobile/recommitment/offers/{offerCode}/phones")
    fun phoneCatalog(
            @Path("offerCode") offerCode: String,
            @QueryMap queryParams: Map<String, String>,
            @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): Call<List<PhoneDetailNetworkResponse>>

    /**
     * Uses the same offerCode path segment as the offer options and phone catalogue endpoints,
     * with a phone-options suffix.
     */
    @GET("telecom-mypost-api/me/mobile/recommitment/offers/{offerCode}/phone-options")
    fun phoneOptions(
            @Path("offerCode") offerCode: String,
            @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): Call<RecommitmentPhoneOptionsWrapperNetworkResponse>


    /**
     * The configured converter serializes the request into the POST body, and the response
     * describes the created reservation.
     */
    @POST("telecom-mypost-api/me/mobile/recommitment/phone-reservation")
    fun makePhoneReservation(
            @Body request: PhoneReservationRequest,
            @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): Call<PhoneReservationResponse>

    /**
     * Sends a POST with an empty body to the reservation's own path. The return type is Void, so
     * success is judged only by the HTTP status, and a successful body is null.
     */
    @POST("telecom-mypost-api/me/mobile/recommitment/phone-reservation/{reservationId}")
    fun deletePhoneReservation(
            @Path("reservationId") reservationId: String,
            @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): Call<Void>

    /**
     * Has the same shape as the delete call, differing only by the reset suffix on the reservation
     * path.
     */
    @POST("telecom-mypost-api/me/mobile/recommitment/phone-reservation/{reservationId}/reset")
    fun resetPhoneReservation(
            @Path("reservationId") reservationId: String,
            @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): Call<Void>

    /**
     * Posts the request body to the singular request path. The same path is read back by
     * getRecommitment and getRecommitmentRequest.
     */
    @POST("telecom-mypost-api/me/mobile/recommitment/request")
    fun recommitmentRequest(
            @Body request: RecommitmentRequest,
            @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): Call<RecommitmentRequestResponse>

    /**
     * Uses the plural requests path and takes no parameters beyond headers.
     */
    @GET("telecom-mypost-api/me/mobile/recommitment/requests")
    fun requestList(
            @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): Call<RecommitmentRequestListResponse>

    /**
     * Targets the same URL as getRecommitmentRequest and returns a Call for callers that manage
     * execution themselves.
     */
    @GET("telecom-mypost-api/me/mobile/recommitment/request")
    fun getRecommitment(
            @QueryMap queryParams: Map<String, String>,
            @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): Call<RecommitmentRequestResponse>

    /**
     * Is the coroutine counterpart of getRecommitment. A non-2xx status raises Retrofit's
     * HttpException instead of being returned, and the return type is declared nullable.
     */
    @GET("telecom-mypost-api/me/mobile/recommitment/request")
    suspend fun getRecommitmentRequest(
            @QueryMap queryParams: Map<String, String>,
            @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): RecommitmentRequestResponse?

    @GET("telecom-mypost-api/me/mobile/recommitment/request/{requestId}/details")
    fun draftDetail(
            @Path("requestId") requestId: String,
            @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): Call<DraftDetailResponse>

    /**
     * The single endpoint handles both submitting and cancelling. The request body carries the
     * choice, while requestId selects the draft in the path.
     */
    @POST("telecom-mypost-api/me/mobile/recommitment/request/{requestId}")
    fun submitOrCancelDraft(
            @Body request: SubmitOrCancelRequest,
            @Path("requestId") requestId: String,
            @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): Call<Void>

    /**
     * Reads the country list from the contacts area, outside the recommitment path prefix, and
     * decodes it as a bare JSON array.
     */
    @GET("telecom-mypost-api/me/contacts/countries/delivery")
    fun getCountries(
            @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): Call<List<CountryResponse>>

    /**
     * Returns the delivery contacts in the same list type that billDeliveryAddress uses, so
     * callers tell them apart only by which method they called.
     */
    @GET("telecom-mypost-api/me/contacts/delivery")
    fun deliveryAddress(
            @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): Call<DeliveryAddressListResponse>

    /**
     * Shares DeliveryAddressListResponse with deliveryAddress but reads the bill-delivery path.
     */
    @GET("telecom-mypost-api/me/contacts/bill-delivery")
    fun billDeliveryAddress(
            @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): Call<DeliveryAddressListResponse>

    /**
     * POSTs to the same path that deliveryAddress reads, so a newly created address can appear in
     * a later list call.
     */
    @POST("telecom-mypost-api/me/contacts/delivery")
    fun newDeliveryAddress(
            @Body request: DeliveryAddressRequest,
            @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): Call<DeliveryAddressResponse>

    /**
     * Is the suspend form of the working-day lookup with no query. getNextWorkingDayJava issues
     * the identical request as a Call.
     */
    @GET("telecom-mypost-api/technical/next-working-days")
    suspend fun getNextWorkingDay(
            @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): NextWorkingDayResponse?

    @GET("telecom-mypost-api/technical/next-working-days")
    fun getNextWorkingDayJava(
            @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): Call<NextWorkingDayResponse>

    @GET("telecom-mypost-api/technical/next-working-days")
    suspend fun getTodayWorkingDay(
            @Query("dateFrom") dateFrom: String?,
            @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): NextWorkingDayResponse?

    @GET("telecom-mypost-api/technical/next-working-days")
    fun getTodayWorkingDayJava(
            @Query("dateFrom") dateFrom: String,
            @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): Call<NextWorkingDayResponse>

    @GET("telecom-mypost-api/me/mobile/recommitment/request/{requestId}/contract")
    fun downloadContract(
            @Path("requestId") requestId: String,
            @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): Call<ResponseBody>

    /**
     * Posts the card payment for an existing request identified in the path. The response is
     * decoded into PaymentByCardNetworkResponse.
     */
    @POST("telecom-mypost-api/me/mobile/recommitment/request/{requestId}/order")
    fun makePaymentByCard(
            @Body request: PaymentByCardNetworkRequest,
            @Path("requestId") requestId: String,
            @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): Call<PaymentByCardNetworkResponse>

    /**
     * Is keyed by serviceId rather than requestId and lists documents under the services path.
     */
    @GET("telecom-mypost-api/me/mobile/services/{serviceId}/contracts-documents")
    fun contractDocuments(
            @Path("serviceId") serviceId: String,
            @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): Call<ContractDocumentsWrapperNetworkResponse>

    /**
     * Takes two path segments that together address a single document. The body is returned as raw
     * bytes, like downloadContract, and carries the same memory and closing rules.
     */
    @GET("telecom-mypost-api/me/mobile/services/{serviceId}/contracts-documents/{docId}")
    fun documentData(
            @Path("serviceId") serviceId: String,
            @Path("docId") docId: String,
            @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): Call<ResponseBody>

}
