/*
 * Sends the application name, the current language and a fixed version string as headers to
 * VersionsService.validateAppVersion through doApiCall. It returns the parsed validity response
 * or, as declared, throws NetworkException.
 */
package lu.belviria.telecom.mypost.service.network

import java.util.HashMap
import lu.belviria.telecom.mypost.model.network.response.VersionValidityNetworkResponse
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService
import lu.belviria.telecom.mypost.service.network.retrofit.VersionsService
import lu.belviria.telecom.mypost.service.network.util.NetworkException
import lu.belviria.telecom.mypost.util.SharedPreferenceManager

class VersionsApiServiceImpl (private val service: VersionsService,
                              errorMessageDataService: ErrorMessageDataService
) : AbstractApiServiceImpl(errorMessageDataService), VersionsApiService {

    @Throws(NetworkException::class)
    override suspend fun validateAppVersion(): VersionValidityNetworkResponse {
        // A new map is built on each call, so the language header reflects the
        // SharedPreferenceManager setting at the moment of the call.
        val headers = HashMap<String, String>()
        headers.put("applicationName", "mypost-mobile-android")
        headers.put("language", SharedPreferenceManager.getInstance().getCurrentLanguage())
        // The version is a literal here, not read from the build at runtime.
        headers.put("applicationVersion", "2.22.1")
        return doApiCall { service.validateAppVersion(headers) }
    }
}
