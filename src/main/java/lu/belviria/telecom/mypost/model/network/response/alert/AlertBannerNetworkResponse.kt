package lu.belviria.telecom.mypost.model.network.response.alert

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Wrapper for alert banner of various types
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class AlertBannerNetworkResponse(
        /**
         * Alert banner ID
         */
        val id: String? = null,

        /**
         * Alert banner application
         */
        val application: String? = null,

        /**
         * Alert banner messages
         */
        val messages: BannerMessagesNetworkResponse? = null,

        val from: String? = null,

        val state: String? = null,

        val to: String? = null,

        /**
         * Alert banner position
         */
        val position: String? = null,

        /**
         * Alert banner type
         */
        val type: String? = null
) {

}
