/*
 * Describes one promotion by a type string and a free-text description, both nullable.
 */
package lu.belviria.telecom.mypost.model.network.response.reservation

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Extra JSON keys are skipped, and any absent key leaves its field null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class PromotionNetworkResponse(
        var promotionType: String? = null,
        var description: String? = null
)
