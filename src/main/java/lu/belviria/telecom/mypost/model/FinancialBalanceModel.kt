/*
 * Turns an optional financial balance network response into a plain model. createFrom passes each
 * field through explicitly, so a null response gives all-null fields, not the constructor defaults
 * of 0.0 and false.
 */
package lu.belviria.telecom.mypost.model

import lu.belviria.telecom.mypost.model.network.response.invoice.FinancialBalanceResponse
import lu.belviria.telecom.mypost.model.network.response.invoice.StatusFinancialBalance

data class FinancialBalanceModel(
    val balanceAmount: Double? = 0.0,
    val displayFinancialBalance: Boolean? = false,
    val status: StatusFinancialBalance? = null
) {
    companion object {
        fun createFrom(response: FinancialBalanceResponse?): FinancialBalanceModel {
            return FinancialBalanceModel (
                response?.balanceAmount,
                response?.displayFinancialBalance,
                response?.status
            )
        }
    }
}
