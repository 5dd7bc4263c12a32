/*
 * Wraps the list of option categories carried under the options key of a response.
 */
package lu.belviria.telecom.mypost.model.network.response.option

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * A missing options key leaves the empty default list.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class OptionWrapperNetworkResponse(
	var options: List<OptionCategoryNetworkResponse> = emptyList()
)
