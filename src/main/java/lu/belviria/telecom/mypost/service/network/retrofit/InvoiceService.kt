/*
 * Declares Retrofit calls for invoices: list an account's invoices, download one as raw bytes,
 * read and PATCH the delivery setting, and check whether an account can be merged. All of them are
 * suspend methods, so a non-2xx status throws instead of returning.
 */
package lu.belviria.telecom.mypost.service.network.retrofit

import lu.belviria.telecom.mypost.model.network.request.InvoiceDeliveryChallengeNetworkRequest
import lu.belviria.telecom.mypost.model.network.response.InvoiceDeliveryWrapperNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.invoice.InvoiceWrapperNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.invoice.MergeAccountEligibilityResponse
import lu.belviria.telecom.mypost.service.network.util.NetworkUtil
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface InvoiceService {

    /**
     * Passing queryParams replaces the default map outright, so a caller who still wants
     * checkDocument=true must put it in their own map.
     */
    @GET("telecom-mypost-api/me/accounts/{accountId}/invoices")
    suspend fun fetchInvoices(
        @Path("accountId") accountId: String,
        @QueryMap queryParams: Map<String, String> = mapOf( "checkDocument" to "true"),
        @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): InvoiceWrapperNetworkResponse

    /**
     * The returned ResponseBody carries the file, and the caller must read and close it.
     */
    @GET("telecom-mypost-api/me/accounts/{accountId}/invoices/{invoiceId}")
    suspend fun downloadInvoicePdf(
        @Path("accountId") accountId: String,
        @Path("invoiceId") invoiceId: String,
        @Query("details") details: String,
        @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): ResponseBody

    @GET("telecom-mypost-api/me/mobile/invoices/delivery")
    suspend fun fetchInvoiceDelivery(
        @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): InvoiceDeliveryWrapperNetworkResponse

    @PATCH("telecom-mypost-api/me/mobile/invoices/delivery")
    suspend fun patchInvoiceDelivery(
        @Body
        request: InvoiceDeliveryChallengeNetworkRequest,
        @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    )

    /**
     * Because headers comes first and has a default, callers name accountId to keep the default
     * headers, e.g. checkMergeAccountEligibility(accountId = id).
     */
    @GET("telecom-mypost-api/me/accounts/{accountId}/merge-account-eligibility")
    suspend fun checkMergeAccountEligibility(
        @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders(),
        @Path("accountId") accountId: String
    ): MergeAccountEligibilityResponse?

}
