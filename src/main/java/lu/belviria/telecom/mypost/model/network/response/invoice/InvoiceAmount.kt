package lu.belviria.telecom.mypost.model.network.response.invoice

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * data class amount due for invoice
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class InvoiceAmount(val inclVAT: Double? = null,
                                 val exclVAT: Double? = null)
