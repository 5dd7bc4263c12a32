/*
 * Wraps a contact list response, with count and items defaulting to 0 and an empty list when the
 * JSON omits them.
 */
package lu.belviria.telecom.mypost.model.network.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class ContactWrapperNetworkResponse(
    var count: Int = 0,
    var items: List<ContactItemNetworkResponse> = emptyList()
)
