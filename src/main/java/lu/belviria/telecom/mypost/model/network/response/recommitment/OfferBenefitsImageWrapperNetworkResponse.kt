/*
 * Jackson maps one image entry of an offer's benefits, with an id, a url and an ordering number,
 * from JSON.
 */
package lu.belviria.telecom.mypost.model.network.response.recommitment

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Unknown JSON fields are ignored, a null id or url is omitted when written, and a missing order
 * becomes 0.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class OfferBenefitsImageWrapperNetworkResponse(
    var id: String? = null,
    var url: String? = null,
    var order: Int = 0
)
