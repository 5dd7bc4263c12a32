/*
 * Describes one SEPA mandate with its type, status, sign date and the bank accounts it covers, as
 * nested in the mandates list.
 */
package lu.belviria.telecom.mypost.model.network.response.sepa

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * A missing pdfAvailable reads as false and a missing ibans as an empty list.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class SepaMandateNetworkResponse(
    val code: String? = null,
    val type: String? = null,
    val signDate: String? = null,
    val status: String? = null,
    val pdfAvailable: Boolean = false,
    val ibans: List<SepaIbanNetworkResponse> = emptyList()
)
