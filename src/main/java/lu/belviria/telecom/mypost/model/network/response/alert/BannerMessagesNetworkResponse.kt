package lu.belviria.telecom.mypost.model.network.response.alert

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Wrapper for banner messages
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class BannerMessagesNetworkResponse(
        var fr: String? = null,
        var en: String? = null,
        var de: String? = null
)
