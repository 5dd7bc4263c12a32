/*
 * Converts an invoice wrapper network response into the app model. The ids are copied as they are,
 * and each invoice is mapped in order through InvoiceModel.createFrom.
 */
package lu.belviria.telecom.mypost.model

import lu.belviria.telecom.mypost.model.dataModel.InvoiceModel
import lu.belviria.telecom.mypost.model.network.response.invoice.InvoiceWrapperNetworkResponse

data class InvoiceWrapperModel(
    val accountId: String? = null,
    val invoices: List<InvoiceModel> = emptyList(),
    val customerId: String? = null,
    val financialBalance: FinancialBalanceModel? = null
) {
    companion object {
        fun createFrom(response: InvoiceWrapperNetworkResponse): InvoiceWrapperModel {
            return InvoiceWrapperModel(
                accountId = response.accountId,
                invoices = response.invoices.map {
                    InvoiceModel.createFrom(it)
                },
                customerId = response.customerId,
                financialBalance = FinancialBalanceModel.createFrom(response.financialBalance)
            )
        }
    }
}
