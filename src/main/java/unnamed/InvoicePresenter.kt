package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lu.belviria.telecom.mypost.MyPostApplication
import lu.belviria.telecom.mypost.service.network.util.NetworkException
import lu.belviria.telecom.mypost.util.SharedPreferenceManager

/**
 * Opens the PDFs of the invoice history (InvoiceListFragment): each download moves state to
 * LOADING, then FILE_DOWNLOADED with the file, or ERROR with the server's message.
 */
class InvoicePresenter(
    private val invoiceDataService: lu.belviria.telecom.mypost.service.data.InvoiceDataService,
) : BaseViewModel() {

    // Starts idle (SUCCESS with nothing), so the screen shows no loader before a first download.
    private val mutableState = MutableStateFlow(InvoicesUiState().copy(state = InvoicesUiState.LoadState.SUCCESS))
    val state: StateFlow<InvoicesUiState> = mutableState.asStateFlow()

    /** Downloads the invoice PDF, or its detailed version, for the master account. */
    fun openInvoice(invoiceNumber: String, withDetails: Boolean) {
        MyPostApplication.sharedInstance.saveInvoiceEvent("002")
        viewModelScope.launch {
            mutableState.update { it.copyState(loadState = InvoicesUiState.LoadState.LOADING) }
            try {
                val file = invoiceDataService.downloadPdf(
                    SharedPreferenceManager.getInstance().masterUserAccountId,
                    invoiceNumber,
                    withDetails
                )
                mutableState.update { it.copyState(loadState = InvoicesUiState.LoadState.FILE_DOWNLOADED, file = file) }
            } catch (e: NetworkException) {
                mutableState.update { it.copyState(loadState = InvoicesUiState.LoadState.ERROR, errorMessage = e.errorMessage) }
            } catch (e: Exception) {
                mutableState.update { it.copyState(loadState = InvoicesUiState.LoadState.ERROR, errorMessage = "") }
            }
        }
    }

    /** Back to the neutral state once the screen has shown a result. */
    fun consume() {
        mutableState.update { it.copyState(loadState = InvoicesUiState.LoadState.SUCCESS, file = null, errorMessage = "") }
    }
}
