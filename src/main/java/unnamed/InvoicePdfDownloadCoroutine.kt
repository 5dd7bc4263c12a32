package unnamed

import kotlinx.coroutines.flow.update
import lu.belviria.telecom.mypost.MyPostApplication
import lu.belviria.telecom.mypost.service.network.util.NetworkException
import lu.belviria.telecom.mypost.util.SharedPreferenceManager
import unnamed.InvoicesState.LoadState

private suspend fun InvoicesViewModel.getPdfFile(
    documentId: String,
    askForInvalidatedInvoice: Boolean
) {
    MyPostApplication.sharedInstance.saveInvoiceEvent("002")
    // The state moves to LOADING before the download and ends in FILE_DOWNLOADED or ERROR.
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
        // Network errors keep their message. Any other exception sets errorMessage to an empty
        // string.
        mutableState.update {
            it.copyState(
                loadState = LoadState.ERROR,
                errorMessage = e.errorMessage
            )
        }
    } catch (e: Exception) {
        mutableState.update {
            it.copyState(
                loadState = LoadState.ERROR,
                errorMessage = ""
            )
        }
    }
}
