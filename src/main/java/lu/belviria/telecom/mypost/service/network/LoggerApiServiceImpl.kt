/*
 * Sends batches of log events to the LoggerService through the inherited doApiCall, and is
 * declared to throw NetworkException.
 */
package lu.belviria.telecom.mypost.service.network

import java.util.HashMap
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService
import lu.belviria.telecom.mypost.service.network.retrofit.LoggerService
import lu.belviria.telecom.mypost.service.network.util.NetworkException
import lu.belviria.telecom.mypost.util.SharedPreferenceManager

class LoggerApiServiceImpl(
    private val service: LoggerService,
    errorMessageDataService: ErrorMessageDataService
) :
    AbstractApiServiceImpl(errorMessageDataService), LoggerApiService {

    @Throws(NetworkException::class)
    override suspend fun logEvents(logEvents: HashMap<String, List<HashMap<String, String>>>) {
        // The headers are built from the log-event UUID stored in SharedPreferenceManager before
        // the request starts.
        val headers = getLogEventHeaders(SharedPreferenceManager.getInstance().logEventUUID)
        doApiCall {
            // The call's result is discarded, so the method either completes or throws.
            service.logEvents(logEvents, headers)
        }
    }
}
