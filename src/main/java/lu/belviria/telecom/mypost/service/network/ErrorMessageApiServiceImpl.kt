/*
 * Fetches the error-message catalogue through ErrorMessageService, decodes the body as UTF-8 text
 * and converts it with parse and toErrorMessages. Every failure yields null instead of an
 * exception. Only HTTP failures are also reported to Crashlytics, as non-fatal exceptions with the
 * sent request's body, method, URL and transaction-id header attached as custom keys.
 */
package lu.belviria.telecom.mypost.service.network

import lu.belviria.telecom.mypost.service.network.retrofit.ErrorMessageService

import okio.Buffer
import com.google.firebase.crashlytics.KeyValueBuilder as CustomKeysBuilder
import unnamed.ErrorMessages
import retrofit2.HttpException
import com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance as crashlytics
import unnamed.parse

class ErrorMessageApiServiceImpl(
    val service: ErrorMessageService
) : ErrorMessageApiService {

    private fun recordError(httpException: HttpException) {
        val response = httpException.response()
        // The request body can only be read by writing it into an okio Buffer; a missing response,
        // request or body leaves an empty string.
        val requestBody = response?.raw()?.request()?.body()?.let {
            val buffer = Buffer()
            it.writeTo(buffer)
            buffer.readUtf8()
        } ?: ""

        // Attach the failed request's details to the crash report
        CustomKeysBuilder(crashlytics()).apply {
            putString("body", requestBody)
            putString("transactionId", response?.headers()?.get("x-global-transaction-id") ?: "")
            putString("HTTP verb", response?.raw()?.request()?.method() ?: "")
            putString("url", response?.raw()?.request()?.url()?.toString() ?: "")
        }

        // This runs after the keys are set so that this report carries them.
        crashlytics().logException(httpException)
    }

    override suspend fun fetchErrorMessages(): ErrorMessages? = try {
        service.fetchErrorMessages().bytes().toString(Charsets.UTF_8).parse().toErrorMessages()
    } catch (e: HttpException) {
        recordError(e)
        null
    } catch (e: Exception) {
        null
    }
}
