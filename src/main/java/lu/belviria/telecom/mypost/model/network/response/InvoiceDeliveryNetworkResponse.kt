/*
 * Holds the invoice delivery settings for one line, read from JSON by Jackson with unknown keys
 * ignored.
 */
package lu.belviria.telecom.mypost.model.network.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * detailledBill is a non-null Boolean, so a missing key gives false rather than null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
data class InvoiceDeliveryNetworkResponse(
    val msisdn: String? = null,
    val language: String? = null,
    val offerCode: String? = null,
    val offerTitle: String? = null,
    val detailledBill: Boolean=false

)
