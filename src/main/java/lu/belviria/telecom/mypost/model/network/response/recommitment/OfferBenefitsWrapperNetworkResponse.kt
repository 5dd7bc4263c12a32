/*
 * Jackson-mapped offer benefit: code, title, an amount kept as text with its unit, and two image
 * lists of one wrapper type.
 */
package lu.belviria.telecom.mypost.model.network.response.recommitment

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Unknown keys are ignored; null fields are omitted when written.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class OfferBenefitsWrapperNetworkResponse(
        var code: String? = null,
        var title: String? = null,
        var amount: String? = null,
        var unit: String? = null,
        var images1: List<OfferBenefitsImageWrapperNetworkResponse>?  = null,
        var images2: List<OfferBenefitsImageWrapperNetworkResponse>?  = null
)
