/*
 * Top-level consumption response for one msisdn, grouping its balances with customerId and offer.
 */
package lu.belviria.telecom.mypost.model.network.response.consumption

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import lu.belviria.telecom.mypost.model.network.response.ConsumptionOfferNetworkResponse

/**
 * offer alone is a var, so it can be replaced after deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class ConsumptionNetworkResponse(
        val msisdn: String? = null,
        val balances: List<ConsumptionBalanceNetworkResponse>? = null,
        val customerId: String? = null,
        var offer: ConsumptionOfferNetworkResponse? = null
)
