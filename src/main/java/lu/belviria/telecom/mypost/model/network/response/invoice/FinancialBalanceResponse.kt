package lu.belviria.telecom.mypost.model.network.response.invoice

/**
 * data class valid information for financial balance
 */
data class FinancialBalanceResponse(val balanceAmount: Double? = 0.0, val displayFinancialBalance : Boolean? = false, val status : StatusFinancialBalance? = null)
