/*
 * Pairs a color code and a device UUID with a list that Jackson fills with
 * PromotionNetworkResponse items.
 */
package lu.belviria.telecom.mypost.model.network.response.reservation

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Unknown keys are ignored; null fields are omitted when serialized.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class ColorNetworkResponse(
        val colorCode: String? = null,
        val deviceUuid: String? = null,
        val promotions: List<PromotionNetworkResponse>? = null
)
