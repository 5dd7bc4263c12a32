/*
 * Top level reply for a SEPA mandates request, wrapping the mandate list and a flag for whether a
 * new mandate may be created.
 */
package lu.belviria.telecom.mypost.model.network.response.sepa

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class SepaMandatesNetworkResponse(
        val sepaMandates: List<SepaMandateNetworkResponse> = emptyList(),
        val mandateCreationAllowed: Boolean = false
)
