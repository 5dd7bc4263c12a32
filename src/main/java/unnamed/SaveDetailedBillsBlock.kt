package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import lu.belviria.telecom.mypost.MyPostApplication
import lu.belviria.telecom.mypost.service.network.util.NetworkException

/**
 * The save of the detailed-bill choices (msisdn to detailed bill) as a coroutine block, launched in
 * the view model's scope: the state goes to LOADING, then SUCCESS or ERROR with the message.
 */
class SaveDetailedBillsBlock(
    val viewModel: InvoiceErrorViewModel,
    val preferences: Map<String, Boolean>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state: MutableStateFlow<InvoiceErrorState> = viewModel.mutableState
        state.update { InvoiceErrorState(LoadState.LOADING) }
        try {
            viewModel.invoiceDataService.saveInvoicePreferences(preferences)
            MyPostApplication.sharedInstance.saveInvoiceEvent("003")
            state.update { InvoiceErrorState(LoadState.SUCCESS) }
        } catch (e: NetworkException) {
            state.update { InvoiceErrorState(LoadState.ERROR, e.errorMessage) }
        } catch (e: Exception) {
            // Non-network failures carry an empty message.
            state.update { InvoiceErrorState(LoadState.ERROR, "") }
        }
    }
}
