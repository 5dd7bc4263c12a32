/*
 * Holds the server's answer on whether an account may be merged, mapped to and from JSON by
 * Jackson.
 */
package lu.belviria.telecom.mypost.model.network.response.invoice

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Unknown JSON fields are ignored on reading, and null fields are left out when writing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class MergeAccountEligibilityResponse(
    // Whether the account is eligible for merging
    val eligible: Boolean = false
)
