package lu.belviria.telecom.mypost.service.network.util

import lu.belviria.telecom.mypost.util.LanguageUtil

/**
 * Headers sent with the calls of the main API (the Retrofit services take them as their default
 * @HeaderMap). The bearer token is added by AuthenticationInterceptor, not here.
 */
object NetworkUtil {

    /**
     * Built anew on each call, so a language change applies to the next request and each caller
     * gets its own mutable copy. No Content-Type: each body names its own (JSON, or multipart with
     * its boundary).
     */
    @JvmStatic
    fun getDefaultHeaders(): MutableMap<String, String> {
        val headers = HashMap<String, String>()
        headers["Accept"] = "application/json"
        headers["Accept-Language"] = LanguageUtil.getLanguage()
        return headers
    }

    val defaultHeaders: MutableMap<String, String>
        @JvmStatic @JvmName("defaultHeadersMap") get() = getDefaultHeaders()
}
