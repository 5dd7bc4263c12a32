/*
 * Jackson-mapped eligibility answer holding a read-only, nullable flag and reason.
 */
package lu.belviria.telecom.mypost.model.network.response.recommitment

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Unknown keys are ignored; null fields are omitted when serialized.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class RecommitmentEligibilityNetworkResponse(val eligible: Boolean? = null, val reason: String? = null)
