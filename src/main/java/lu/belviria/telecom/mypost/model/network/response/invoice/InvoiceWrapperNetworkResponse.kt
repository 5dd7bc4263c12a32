package lu.belviria.telecom.mypost.model.network.response.invoice

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * data class valid information for invoice
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class InvoiceWrapperNetworkResponse(val accountId: String? = null,
                                                 val invoices: List<InvoiceNetworkResponse> = listOf(),
                                                 val customerId: String? = null,
                                                 val financialBalance: FinancialBalanceResponse? = null
)
