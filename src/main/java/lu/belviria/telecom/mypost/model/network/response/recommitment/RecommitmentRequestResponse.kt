/*
 * Holds one recommitment request as a Jackson-mapped record; requestedOn and treatedOn stay raw
 * strings, and both price totals are Doubles.
 */
package lu.belviria.telecom.mypost.model.network.response.recommitment

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Unknown JSON keys are skipped instead of failing, and null fields are dropped on output; because
 * every parameter has a default, Kotlin also emits a no-arg constructor.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class RecommitmentRequestResponse(
        var id: Int? = null,
        var accountId: String? = null,
        var orderId: String? = null,
        var offerId: String? = null,
        var offerTitle: String? = null,
        var requestedBy: String? = null,
        var requestedOn: String? = null,
        var status: String? = null,
        var treatedBy: String? = null,
        var treatedOn: String? = null,
        var totalPriceMonthly: Double? = null,
        var totalPriceOneTime: Double? = null,
        var requestedFor: String? = null,
        var trackingNumber: String? = null
)
