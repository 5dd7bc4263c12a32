package lu.belviria.telecom.mypost.model.network.response.invoice

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * data class valid information for invoice for a list of invoice available
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class InvoiceNetworkResponse(val date: String? = null,
                                          val dueDate: String? = null,
                                          val number: String? = null,
                                          val unpaidAmount: InvoiceAmount? = null,
                                          val dueAmount: InvoiceAmount? = null,
                                          val id: String? = null,
                                          val status: String? = null,
                                          val pdfDetailsAvailable: Boolean = false,
                                          val pdfAvailable: Boolean = false,
                                          val statusDetails: String? = null,
                                          val statusDescription: String? = null,
                                          val statusCategory: String? = null
)
