/*
 * Describes an offer as Jackson reads it: code, texts, size, rent price, image and benefits, plus
 * the two agreement dates kept as raw strings. Every property is nullable and defaults to null, so
 * a field missing from the JSON stays null.
 */
package lu.belviria.telecom.mypost.model.network.response.consumption

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import lu.belviria.telecom.mypost.model.network.response.option.PriceNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.recommitment.OfferBenefitsWrapperNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.recommitment.OfferImageWrapperNetworkResponse

/**
 * With NON_NULL, null properties are left out when this is written back to JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class OfferNetworkResponse(
        val code: String? = null,
        val title: String? = null,
        val description: String? = null,
        val bundleDescription: String? = null,
        val size: String? = null,
        val rentPrice: PriceNetworkResponse? = null,
        val image: OfferImageWrapperNetworkResponse? = null,
        val benefits: List<OfferBenefitsWrapperNetworkResponse>? = null,
        val agreementEffDate: String? = null,
        val agreementExpDate: String? = null
)
