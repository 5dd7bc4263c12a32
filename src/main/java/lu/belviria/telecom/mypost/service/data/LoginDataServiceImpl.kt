/*
 * Adapts the login API's listener callbacks to the app's service callbacks, handing each result to
 * answerCallbackInMainThread or answerCallbackInMainThreadWithError. A successful authentication
 * stores the refresh token, the access token and an absolute expiry time in
 * SharedPreferenceManager before it reloads the session. Phone checks reduce the API's failure
 * reason to one of the STATUS codes. checkValidity is the one suspend call, and it returns a
 * converted model directly.
 */
package lu.belviria.telecom.mypost.service.data

import java.util.Calendar
import java.util.Date
import lu.belviria.telecom.mypost.model.dataModel.CheckValidityModel
import lu.belviria.telecom.mypost.model.network.request.SmsCodeNetworkRequest
import lu.belviria.telecom.mypost.model.network.request.SmsCodeValidationNetworkRequest
import lu.belviria.telecom.mypost.model.network.response.AuthenticationNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.PhoneValidityNetworkResponse
import lu.belviria.telecom.mypost.service.AbstractService
import lu.belviria.telecom.mypost.service.SessionService
import lu.belviria.telecom.mypost.service.network.AbstractApiServiceImpl
import lu.belviria.telecom.mypost.service.network.LoginAPIService
import lu.belviria.telecom.mypost.service.network.retrofit.AuthenticationInterceptor
import lu.belviria.telecom.mypost.service.network.util.NetworkException
import lu.belviria.telecom.mypost.util.SharedPreferenceManager

class LoginDataServiceImpl(val apiService: LoginAPIService) : AbstractDataServiceImpl(), LoginDataService {

    /**
     * Codes passed to the checkPhoneValidity callback: 0 means the number passed, and the others
     * name the failure reason.
     */
    companion object {
        const val STATUS_SUCCESS = 0
        const val STATUS_ERROR = 2
        const val STATUS_PRO = 3
        const val STATUS_OTHER = 4
        const val STATUS_NOT_FOUND = 5
    }

    override fun authenticateUser(code: String, callBack: AbstractService.AsyncServiceCallBack<Void>, callBackError: AbstractService.AsyncServiceCallBack<String>) {
        apiService.authenticateUser(code, object : AbstractApiServiceImpl.BasicResponseListener<AuthenticationNetworkResponse> {

            override fun onSuccess(authenticationNetworkResponse: AuthenticationNetworkResponse?) {
                // A null response skips storing tokens and reloading the session, yet the success
                // callback below still runs.
                authenticationNetworkResponse?.run {
                    SharedPreferenceManager.getInstance().userWebRefreshToken = getRefresh_token()
                    SharedPreferenceManager.getInstance().userWebToken = getAccess_token()
                    Calendar.getInstance().run {
                        time = Date()
                        // Expiry is stored as an absolute time, so an expires_in of 3600 received
                        // at 10:00:00 gives 11:00:00.
                        add(Calendar.SECOND, getExpires_in())
                        SharedPreferenceManager.getInstance().userWebExpireTokenDate = time
                    }

                    // Called only after all three token values have been written.
                    SessionService.getInstance().reload()
                }

                answerCallbackInMainThread(callBack, null)
            }

            override fun onFailure(message: String?, httpCode: Int) {
                answerCallbackInMainThread(callBackError, message)
            }
        })
    }

    override fun checkPhoneValidity(msisdn: String, callBack: AbstractService.AsyncServiceCallBack<Int>) {
        apiService.checkPhoneValidity(msisdn, object : LoginAPIService.PhoneValidityListener {
            override fun apiPhoneValidityFailure(statusCode: Int, reason: String) {
                // Reasons are matched ignoring case, so "not_found" gives 5. Any other reason
                // gives STATUS_ERROR, and statusCode does not affect the result.
                when {
                    reason.equals("NOT_FOUND", true) -> answerCallbackInMainThread(callBack, STATUS_NOT_FOUND)
                    reason.equals("PRO", true) -> answerCallbackInMainThread(callBack, STATUS_PRO)
                    reason.equals("OTHER", true) -> answerCallbackInMainThread(callBack, STATUS_OTHER)
                    else -> answerCallbackInMainThread(callBack, STATUS_ERROR)
                }
            }

            override fun apiPhoneValiditySuccess(response: PhoneValidityNetworkResponse) {
                answerCallbackInMainThread(callBack, STATUS_SUCCESS)
            }
        })
    }

    /**
     * A missing or expired token is first refreshed off the main thread, as AuthenticationInterceptor
     * does (a refused refresh logs out there); the call runs after it.
     */
    override fun makeAuthenticatedSecureCall(call: Runnable) {
        val authentication = AuthenticationInterceptor()
        if (authentication.getUserIsAuth()) {
            // With valid authentication the call runs at once on the caller's thread.
            call.run()
        } else {
            // Otherwise the call runs on a new thread once refreshAuth returns, so it must not
            // expect to be on the main thread.
            Thread {
                authentication.refreshAuth()
                call.run()
            }.start()
        }
    }

    /**
     * Suspends for the API result and converts it with CheckValidityModel.createFrom. A
     * NetworkException is not caught here and reaches the caller.
     */
    @Throws(NetworkException::class)
    override suspend fun checkValidity() : CheckValidityModel = CheckValidityModel.createFrom(apiService.checkValidity())


    /**
     * Sends the number wrapped in SmsCodeNetworkRequest. Success gives the callback null, and
     * failure passes on the API message, which may be null.
     */
    override fun smsCodeRequest(msisdn: String, callBack: AbstractService.AsyncServiceCallBack<Void>, callBackError: AbstractService.AsyncServiceCallBack<String>) {
        apiService.smsCodeRequest(SmsCodeNetworkRequest(msisdn), object : AbstractApiServiceImpl.BasicResponseListener<Void> {

            override fun onSuccess(voidResponse: Void?) {
                answerCallbackInMainThread(callBack, null)
            }

            override fun onFailure(message: String?, httpCode: Int) {
                answerCallbackInMainThread(callBackError, message)
            }
        })
    }

    override fun smsCodeValidation(msisdn: String, code: String, callback: AbstractService.AsyncServiceCallBackWithError<Int>) {
        apiService.smsCodeValidation(SmsCodeValidationNetworkRequest(msisdn, code), object : LoginAPIService.SmsValidationListener {
            // Success and failure both reach the same callback with statusCode and data, so the
            // callback must tell them apart by statusCode.
            override fun apiSmsValidation(success: Boolean, statusCode: Int, data: String?) {
                answerCallbackInMainThreadWithError(callback, statusCode, data)
            }
        })
    }

    /**
     * Follows the same success and error callback pattern as smsCodeRequest, with the ICCID passed
     * as is.
     */
    override fun testIccidLink(iccid: String, callBack: AbstractService.AsyncServiceCallBack<Void>, callBackError: AbstractService.AsyncServiceCallBack<String>) {
        apiService.iccidLinkTest(iccid, object : AbstractApiServiceImpl.BasicResponseListener<Void>{

            override fun onSuccess(voidResponse: Void?) {
                answerCallbackInMainThread(callBack, null)
            }

            override fun onFailure(message: String?, httpCode: Int) {
                answerCallbackInMainThread(callBackError, message)
            }
        })
    }
}
