/*
 * Wraps the list of advantage entries under the data key. The list defaults to empty, and its
 * elements may be null.
 */
package lu.belviria.telecom.mypost.model.network.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class AdvantagesWrapperNetworkResponse(
    var data: List<AdvantagesDetailNetworkResponse?> = listOf()
)
