/*
 * Wraps invoice delivery entries under data, alongside a count. Missing keys default to 0 and an
 * empty list.
 */
package lu.belviria.telecom.mypost.model.network.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
data class InvoiceDeliveryWrapperNetworkResponse(
    val count: Int = 0,
    val data: List<InvoiceDeliveryNetworkResponse> = emptyList()
)
