/*
 * Downloads one invoice PDF through invoiceDataService for the stored master user account and
 * reports progress in the view model's mutable state: LOADING first, then FILE_DOWNLOADED with the
 * file, or ERROR. InvoicePdfDownloadCoroutine wraps that call as a suspend lambda taking a
 * CoroutineScope, so it can be launched, and ignores the scope it receives.
 */
package unnamed

import kotlinx.coroutines.flow.update
import lu.belviria.telecom.mypost.MyPostApplication
import lu.belviria.telecom.mypost.service.network.util.NetworkException
import lu.belviria.telecom.mypost.util.SharedPreferenceManager
import unnamed.InvoicesUiState.LoadState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException

private suspend fun InvoicesViewModel.getPdfFile(
    documentId: String,
    askForInvalidatedInvoice: Boolean
) {
    MyPostApplication.sharedInstance.saveInvoiceEvent("002")
    mutableState.update {
        it.copyState(
            loadState = LoadState.LOADING
        )
    }
    try {
        val file = invoiceDataService.downloadPdf(
            SharedPreferenceManager.getInstance().masterUserAccountId,
            documentId,
            askForInvalidatedInvoice
        )
        mutableState.update {
            it.copyState(
                loadState = LoadState.FILE_DOWNLOADED,
                file = file
            )
        }
    } catch (e: NetworkException) {
        // A NetworkException supplies its own errorMessage for the ERROR state.
        mutableState.update {
            it.copyState(
                loadState = LoadState.ERROR,
                errorMessage = e.errorMessage
            )
        }
    } catch (e: CancellationException) {
        // Rethrown before the generic catch, so a cancelled coroutine keeps cancelling instead of
        // being shown as an ERROR state.
        throw e
    } catch (e: Exception) {
        // Any other failure also sets ERROR, but with an empty message.
        mutableState.update {
            it.copyState(
                loadState = LoadState.ERROR,
                errorMessage = ""
            )
        }
    }
}

/**
 * The download of one invoice PDF as a coroutine block, launched in the view model's scope (see
 * ViewActionListener). completion is the Java-side continuation slot and is not used.
 */
class InvoicePdfDownloadCoroutine(
    val viewModel: InvoicesViewModel,
    val invoiceNumber: String,
    val askForInvalidatedInvoice: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getPdfFile(invoiceNumber, askForInvalidatedInvoice)
    }
}
