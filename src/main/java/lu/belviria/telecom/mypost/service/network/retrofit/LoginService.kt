/*
 * Declares Retrofit calls for linking a service number: send an SMS code, validate it, associate
 * by ICCID, check whether a number is valid, and check account validity. The three PUT calls
 * return Call<Void>, so callers learn the outcome only from the HTTP status.
 */
package lu.belviria.telecom.mypost.service.network.retrofit

import lu.belviria.telecom.mypost.model.network.request.SmsCodeNetworkRequest
import lu.belviria.telecom.mypost.model.network.request.SmsCodeValidationNetworkRequest
import lu.belviria.telecom.mypost.model.network.response.CheckValidityNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.PhoneValidityNetworkResponse
import lu.belviria.telecom.mypost.service.network.util.NetworkUtil
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import retrofit2.http.Path

interface LoginService {

    @PUT("telecom-mypost-api/me/operations/servicenumber-association-request")
    fun smsCodeRequest(
        @Body
        request: SmsCodeNetworkRequest,
        @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): Call<Void>

    @PUT("telecom-mypost-api/me/operations/servicenumber-association-validation")
    fun smsCodeValidation(
        @Body
        request: SmsCodeValidationNetworkRequest,
        @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): Call<Void>

    /**
     * The body is a plain map rather than a request class, so its keys are chosen by the caller
     * and are not checked at compile time.
     */
    @PUT("telecom-mypost-api/me/operations/iccid-association")
    fun iccidLinkTest(
        @Body
        body: Map<String, String>,
        @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): Call<Void>

    /**
     * The number is placed in the URL path, where Retrofit percent-encodes it.
     */
    @GET("telecom-mypost-api/me/operations/validate-consumption-number/{msisdn}")
    fun checkPhoneValidity(
        @Path("msisdn") msisdn: String,
        @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): Call<PhoneValidityNetworkResponse>

    @GET("telecom-mypost-api/me/mobile/check-validity")
    suspend fun checkValidity(
        @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    ): CheckValidityNetworkResponse
}
