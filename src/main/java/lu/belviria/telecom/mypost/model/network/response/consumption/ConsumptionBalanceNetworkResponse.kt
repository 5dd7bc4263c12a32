/*
 * Holds one balance group of a consumption response, with its order, type, description and detail
 * items.
 */
package lu.belviria.telecom.mypost.model.network.response.consumption

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Unknown JSON fields are skipped instead of failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class ConsumptionBalanceNetworkResponse(
        val order: Int? = null,
        val type: String? = null,
        val description: String? = null,
        val items: List<ConsumptionBalanceDetailNetworkResponse>? = null
)
