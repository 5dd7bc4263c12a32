/*
 * Declares Retrofit calls for the user's contact record: one GET in both Call and suspend form,
 * and two PATCH overloads on the same path.
 */
package lu.belviria.telecom.mypost.service.network.retrofit

import lu.belviria.telecom.mypost.model.network.request.invoice.ContactChallengeNetworkRequest
import lu.belviria.telecom.mypost.model.network.request.invoice.LanguageNetworkRequest
import lu.belviria.telecom.mypost.model.network.response.ContactWrapperNetworkResponse
import lu.belviria.telecom.mypost.service.network.util.NetworkUtil
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH

interface ContactService {

    @GET("telecom-mypost-api/me/contacts")
    fun getContact(
        @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): Call<ContactWrapperNetworkResponse>

    @GET("telecom-mypost-api/me/contacts")
    suspend fun fetchContact(
        @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): ContactWrapperNetworkResponse

    /**
     * Both patchContact overloads send the same PATCH, and Kotlin picks one by body type at
     * compile time. A ContactChallengeNetworkRequest goes here, and a LanguageNetworkRequest goes
     * to the other overload. With no return type the response body is ignored, and only a failure
     * surfaces, as an exception.
     */
    @PATCH("telecom-mypost-api/me/contacts")
    suspend fun patchContact(
        @Body request: ContactChallengeNetworkRequest,
        @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    )

    /**
     * Updates the contact's language preference
     */
    @PATCH("telecom-mypost-api/me/contacts")
    suspend fun patchContact(
        @Body request: LanguageNetworkRequest,
        @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    )

}
