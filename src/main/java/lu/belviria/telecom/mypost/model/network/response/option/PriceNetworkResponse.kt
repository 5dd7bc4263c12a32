/*
 * Carries one price with and without tax, its VAT amount and a label, each null when absent.
 */
package lu.belviria.telecom.mypost.model.network.response.option

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Unknown keys are ignored, and null amounts are omitted when writing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)

data class PriceNetworkResponse(
    val priceInclTax: Double? = null,
    val priceExclTax: Double? = null,
    val vatAmount: Double? = null,
    val priceLabel: String? = null
)
