/*
 * Holds one bank account listed under a SEPA mandate, as Jackson maps it.
 */
package lu.belviria.telecom.mypost.model.network.response.sepa

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Unknown keys are skipped, and null fields are dropped when written back out.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class SepaIbanNetworkResponse(
    val bic: String? = null,
    val iban: String? = null,
    val holderName: String? = null,
    val bankName: String? = null
)
