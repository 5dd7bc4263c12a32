package unnamed

import lu.belviria.telecom.mypost.model.dataModel.BillingAccountModel

/**
 * State of the advantages screen: 0 idle, 1 loading, 2 error (errorMessage), 3 loaded (data, and
 * messageId for a banner to show once with the fresh data).
 */
data class AdvantagesUiState(
    val state: Int = 0,
    val data: List<BillingAccountModel>? = null,
    val messageId: Int? = null,
    val errorMessage: String? = null,
) {
    companion object {
        /** Loading keeps the data already shown, and drops the message and error of the last state. */
        @JvmStatic
        fun toLoading(current: AdvantagesUiState): AdvantagesUiState =
            current.copy(state = 1, messageId = null, errorMessage = null)
    }
}
