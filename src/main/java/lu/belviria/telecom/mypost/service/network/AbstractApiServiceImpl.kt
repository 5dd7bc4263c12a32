package lu.belviria.telecom.mypost.service.network

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService
import lu.belviria.telecom.mypost.service.network.util.NetworkException
import lu.belviria.telecom.mypost.service.network.util.NetworkUtil
import okhttp3.Headers
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response

/**
 * Base of every API service: the headers each call sends, the mapping of HTTP codes to the app's
 * request statuses, the error type read from an error body, error recording, and doApiCall, which
 * runs a suspending Retrofit call and turns its failures into NetworkException.
 */
abstract class AbstractApiServiceImpl @JvmOverloads constructor(
    protected val errorMessageDataService: ErrorMessageDataService? = null
) {

    /**
     * Callback of the callback-style calls. The members come from the Java interface, so Kotlin
     * listeners may declare the result nullable (onSuccess(null) is sent for Void calls).
     */
    interface BasicResponseListener<T> : lu.belviria.telecom.mypost.service.network.BasicResponseListener<T>

    /**
     * Callback of the status checks.
     */
    interface SuccessListener : lu.belviria.telecom.mypost.service.network.SuccessListener

    /**
     * A fresh, mutable copy of the default headers on each call, so a caller may change its copy
     * (e.g. Accept) for one request.
     */
    fun getDefaultHeaders(): MutableMap<String, String> = NetworkUtil.getDefaultHeaders()

    val defaultHeaders: MutableMap<String, String>
        @JvmName("defaultHeadersMap") get() = getDefaultHeaders()

    /**
     * The default headers plus the id of the current usage session, which the server uses to join
     * the logged events of one app run.
     */
    fun getLogEventHeaders(logEventUUID: String?): MutableMap<String, String> {
        val headers = getDefaultHeaders()
        headers[HEADER_LOG_EVENT_UUID] = logEventUUID ?: ""
        return headers
    }

    /**
     * Headers of the push service, which is called without the bearer token of the main API.
     */
    fun getPushpixlHeaders(): MutableMap<String, String> {
        val headers = HashMap<String, String>()
        headers["Content-Type"] = "application/json"
        headers["Accept"] = "application/json"
        headers[HEADER_PUSHPIXL_API_KEY] = PUSHPIXL_API_KEY
        return headers
    }

    /**
     * Headers of the token endpoint, which takes a form body.
     */
    fun getRefreshHeaders(): MutableMap<String, String> {
        val headers = HashMap<String, String>()
        headers["Content-Type"] = "application/x-www-form-urlencoded"
        return headers
    }

    /**
     * Maps an HTTP code to a request status: 0 for 200, 201, 202, 204, 206 and 304; 2 for 401
     * (token refused: the callers clear the token and retry); 3 for 404; 1 for everything else.
     */
    open fun getRequestStatusFromHttpCode(httpCode: Int): Int {
        return when (httpCode) {
            200, 201, 202, 204, 206, 304 -> 0
            401 -> 2
            404 -> 3
            else -> 1
        }
    }

    /**
     * The error type of a failed call: the error code the server puts in its JSON error body
     * ("errorCode", else "code", else "type"), or "GENERAL" when the body has none. The HTTP
     * reason phrase is only logged.
     */
    fun getErrorType(errorBody: ResponseBody?, internalMessage: String?): String {
        Log.d(TAG, "request failed: " + (internalMessage ?: ""))
        return readErrorType(errorBody)
    }

    /**
     * Same as above for callers that hold the response headers; the transaction id the server
     * sends is logged with the failure.
     */
    fun getErrorType(errorBody: ResponseBody?, headers: Headers?): String {
        Log.d(TAG, "request failed, transaction " + (headers?.get(HEADER_TRANSACTION_ID) ?: ""))
        return readErrorType(errorBody)
    }

    /**
     * Records a failed response as a non-fatal error, with the request's verb, url, status and
     * transaction id. The error body is left unread for getErrorType.
     */
    fun recordError(response: Response<*>?) {
        if (response == null) {
            return
        }
        try {
            val raw = response.raw()
            val request = raw.request()
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.setCustomKey("HTTP verb", request.method())
            crashlytics.setCustomKey("url", request.url().toString())
            crashlytics.setCustomKey("status", raw.code().toString())
            crashlytics.setCustomKey("transactionId", response.headers().get(HEADER_TRANSACTION_ID) ?: "")
            crashlytics.logException(HttpException(response))
        } catch (e: Exception) {
            // Reporting must never break the call that failed.
            Log.w(TAG, "error not recorded", e)
        }
    }

    /**
     * Runs a suspending Retrofit call. An HTTP failure is recorded and thrown as NetworkException
     * with its HTTP code and error type; a transport or body-reading failure (IOException, which
     * includes Jackson's parse errors) is thrown as NetworkException with code 0 and "GENERAL".
     */
    @Throws(NetworkException::class)
    suspend fun <T> doApiCall(call: suspend () -> T): T {
        try {
            return call()
        } catch (e: HttpException) {
            val response = e.response()
            recordError(response)
            throw NetworkException(e.code(), getErrorType(response?.errorBody(), response?.headers()))
        } catch (e: IOException) {
            Log.d(TAG, "request failed", e)
            throw NetworkException(0, GENERAL_ERROR)
        }
    }

    private fun readErrorType(errorBody: ResponseBody?): String {
        if (errorBody == null) {
            return GENERAL_ERROR
        }
        return try {
            val text = errorBody.string()
            if (text.isBlank() || !text.trimStart().startsWith("{")) {
                GENERAL_ERROR
            } else {
                val json = JSONObject(text)
                listOf("errorCode", "code", "type")
                    .map { json.optString(it, "") }
                    .firstOrNull { it.isNotEmpty() && it != "null" }
                    ?: GENERAL_ERROR
            }
        } catch (e: IOException) {
            GENERAL_ERROR
        } catch (e: JSONException) {
            GENERAL_ERROR
        }
    }

    companion object {
        /**
         * grant_type of the token request that exchanges the sign-in code (PKCE code flow).
         */
        const val PARAMETER_VALUE_GRANT_TYPE_PASSWORD = "authorization_code"

        private const val TAG = "AbstractApiService"
        private const val GENERAL_ERROR = "GENERAL"
        private const val HEADER_TRANSACTION_ID = "x-global-transaction-id"
        private const val HEADER_LOG_EVENT_UUID = "x-log-event-uuid"
        private const val HEADER_PUSHPIXL_API_KEY = "x-api-key"
        private const val PUSHPIXL_API_KEY = "PUSHPIXL_API_KEY"
    }
}
