/*
 * Wraps the Retrofit login and token endpoints and turns each asynchronous reply into calls on the
 * caller's listener. On a successful HTTP reply the listener gets the body, or null when the
 * endpoint returns no body. On an HTTP error the response is passed to recordError and then mapped
 * through getErrorType and getRequestStatusFromHttpCode. A transport failure reaches the listener
 * as "GENERAL" with status 1, or as status 1 alone. checkValidity is the only suspending call and
 * goes through doApiCall. Construction starts a background HandlerThread and binds a Handler to
 * its looper.
 */
package lu.belviria.telecom.mypost.service.network

import android.os.Handler
import android.os.HandlerThread
import lu.belviria.telecom.mypost.model.network.request.SmsCodeNetworkRequest
import lu.belviria.telecom.mypost.model.network.request.SmsCodeValidationNetworkRequest
import lu.belviria.telecom.mypost.model.network.response.AuthenticationNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.CheckValidityNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.PhoneValidityNetworkResponse
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService
import lu.belviria.telecom.mypost.service.network.retrofit.LoginService
import lu.belviria.telecom.mypost.service.network.retrofit.TokenService
import lu.belviria.telecom.mypost.util.PKCEUtil
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

class LoginAPIServiceImpl(
    val service: LoginService,
    private val tokenService: TokenService,
    errorMessageDataService: ErrorMessageDataService
) : AuthenticationApiServiceImpl(errorMessageDataService), LoginAPIService {

    /**
     * Background thread whose looper backs handlerRefreshTokenHandler; it is started in init.
     */
    private var handlerRefreshTokenThread = HandlerThread("handlerRefreshTokenThread")

    /**
     * Assigned in init once the thread is running, so it is never read unset after construction.
     */
    private var handlerRefreshTokenHandler: Handler

    // Extracts the "errorCode" field from a JSON error body, if any
    internal fun getSmsCodeValidationError(data: ByteArray?): String? {
        // A missing error body yields no code rather than an exception.
        if (data == null) {
            return null
        }
        // Decodes the bytes with the platform default charset, which is UTF-8 on Android.
        val json = String(data)
        try {
            // getString throws JSONException both for a body that is not a JSON object and for a
            // missing "errorCode" key, so both cases end in null.
            return JSONObject(json).getString("errorCode")
        } catch (e: JSONException) {
            // NOT A JSON
            return null
        }
    }

    /**
     * Runs after the property initialisers above, so the thread already exists here; it must be
     * started before its looper is read, because a thread that has not started has no looper to
     * hand out.
     */
    init {
        handlerRefreshTokenThread.start()
        handlerRefreshTokenHandler = Handler(handlerRefreshTokenThread.looper)
    }

    override fun authenticateUser(
        code: String,
        listener: AbstractApiServiceImpl.BasicResponseListener<AuthenticationNetworkResponse>
    ) {

        // Form fields for the token request; under PKCE the code_verifier must be the one whose
        // challenge went with the authorization request that produced this code.
        val parameters = HashMap<String, String>().apply {
            this["grant_type"] = AbstractApiServiceImpl.PARAMETER_VALUE_GRANT_TYPE_PASSWORD
            this["client_id"] = "YOUR_CLIENT_ID"
            this["code"] = code
            this["redirect_uri"] = "mypost-telecom://auth/oauth-callback/"
            this["code_verifier"] = PKCEUtil.INSTANCE.codeVerifier
        }

        tokenService.deprecatedAuthenticateUser(parameters, getRefreshHeaders()).enqueue(object : Callback<AuthenticationNetworkResponse> {
            override fun onResponse(call: Call<AuthenticationNetworkResponse>, response: Response<AuthenticationNetworkResponse>) {

                // A 2xx reply with a null body is not treated as success and falls through to the
                // error path below.
                if (response.isSuccessful) {
                    response.body()?.let {
                        listener.onSuccess(it)
                        // Returns from onResponse so the failure branch is not also reported.
                        return
                    }
                }
                recordError(response)
                listener.onFailure(
                        getErrorType(
                                errorBody = response.errorBody(),
                                internalMessage = response.raw().message()
                        ),
                    getRequestStatusFromHttpCode(response.raw().code()))
            }

            override fun onFailure(call: Call<AuthenticationNetworkResponse>, t: Throwable) {
                // No HTTP reply exists here, so a fixed error type and status stand in for the
                // mapped ones.
                listener.onFailure("GENERAL", 1)
            }
        })
    }

    override fun checkPhoneValidity(
        msisdn: String,
        listener: LoginAPIService.PhoneValidityListener) {
        service.checkPhoneValidity(msisdn).enqueue(object : Callback<PhoneValidityNetworkResponse> {
            override fun onFailure(call: Call<PhoneValidityNetworkResponse>, t: Throwable) {
                // Transport failure: status 1 with an empty reason string.
                listener.apiPhoneValidityFailure(1, "")
            }

            override fun onResponse(call: Call<PhoneValidityNetworkResponse>, response: Response<PhoneValidityNetworkResponse>) {
                val phoneValidityResponse = response.body()

                // The outcome depends on the body's reason, not on isSuccessful, so any reply
                // whose body parses is judged by its reason whatever its status code.
                if (phoneValidityResponse != null) {
                    val reason = phoneValidityResponse.reason
                    if (reason != null) {
                        // Only "VALID", in any letter case, counts as success; any other non-null
                        // reason goes to the listener as the failure text together with the mapped
                        // HTTP status.
                        if (reason.equals("VALID", ignoreCase = true)) {
                            listener.apiPhoneValiditySuccess(phoneValidityResponse)
                        } else {
                            listener.apiPhoneValidityFailure(getRequestStatusFromHttpCode(response.raw().code()), reason)
                        }
                        return
                    }
                }

                // Reached when there is no body or no reason; the failure then carries an empty
                // reason.
                recordError(response)
                listener.apiPhoneValidityFailure(getRequestStatusFromHttpCode(response.raw().code()), "")
            }
        })
    }

    /**
     * doApiCall decides how this call's result and errors are surfaced to the coroutine caller.
     */
    override suspend fun checkValidity(): CheckValidityNetworkResponse = doApiCall { service.checkValidity() }

    override fun iccidLinkTest(iccid: String, iccidLinkListener: AbstractApiServiceImpl.BasicResponseListener<Void>) {
        val headers = defaultHeaders

        val body = HashMap<String, String>().apply {
            this["iccid"] = iccid
        }

        // Unlike the other callbacks here, the failure below passes the raw HTTP code rather than
        // getRequestStatusFromHttpCode's mapping.
        service.iccidLinkTest(body, headers).enqueue(object : Callback<Void> {
            override fun onFailure(call: Call<Void>, t: Throwable) {
                iccidLinkListener.onFailure("GENERAL", 1)
            }

            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                if (response.isSuccessful) {
                    // The reply has no body, so success is signalled with null.
                    iccidLinkListener.onSuccess(null)
                } else {
                    recordError(response)
                    iccidLinkListener.onFailure(
                            getErrorType(
                                    errorBody = response.errorBody(),
                                    internalMessage = response.raw().message()
                            )
                            , response.raw().code())
                }
            }
        })
    }

    override fun smsCodeRequest(
            smsCodeRequestObject: SmsCodeNetworkRequest,
                                listener: AbstractApiServiceImpl.BasicResponseListener<Void>) {
        /*
        ===================
        SMS CODE REQUEST
        ===================
         */

        val headers = defaultHeaders
        service.smsCodeRequest(smsCodeRequestObject, headers).enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {

                if (response.isSuccessful) {
                    listener.onSuccess(null)
                } else {
                    recordError(response)
                    listener.onFailure(
                            getErrorType(
                                    errorBody = response.errorBody(),
                                    internalMessage = response.raw().message()
                            )
                            , getRequestStatusFromHttpCode(response.raw().code()))
                }
            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
                listener.onFailure("GENERAL", 1)
            }
        })
    }

    override fun smsCodeValidation(smsCodeValidationRequestObject: SmsCodeValidationNetworkRequest,
                              listener: LoginAPIService.SmsValidationListener) {
        /*
        ==========================
        SMS CODE VALIDATION
        ==========================
         */

        val headers = defaultHeaders
        service.smsCodeValidation(smsCodeValidationRequestObject, headers).enqueue(object : Callback<Void> {

            override fun onResponse(call: Call<Void>, response: Response<Void>) {

                if (response.isSuccessful) {
                    // Success is reported with status 0 and no error code.
                    listener.apiSmsValidation(true, 0, null)
                } else {
                    var errorCode:String? = null
                    recordError(response)
                    // The error body is parsed for an errorCode only on HTTP 500; every other
                    // error code reaches the listener with a null code.
                    if(response.raw().code() == 500) {
                        try {
                            // bytes() reads the body stream and can throw IOException; that
                            // exception is swallowed, so errorCode stays null.
                            errorCode = getSmsCodeValidationError(response.errorBody()?.bytes())
                        } catch (e: IOException) {
                        }
                    }
                    listener.apiSmsValidation(false, getRequestStatusFromHttpCode(response.raw().code()), errorCode)
                }
            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
                // Transport failure: not valid, status 1, no error code.
                listener.apiSmsValidation(false, 1, null)
            }
        })
    }

}
