/*
 * Downloads an invoice PDF for the master account id held in shared preferences and reports
 * progress through the view model's state channel. It sends Loading first, then FileLoaded after
 * storing the file in cacheFile. On a NetworkException it clears cacheFile, stores the error
 * message and sends LoadError. Any other exception is not caught here and reaches the caller.
 */
package unnamed

import lu.belviria.telecom.mypost.MyPostApplication
import lu.belviria.telecom.mypost.service.network.util.NetworkException
import lu.belviria.telecom.mypost.util.SharedPreferenceManager

class PdfFileCoroutine(
    private val viewModel: HomePageViewModel,
    private val fileName: String,
    private val forceRefresh: Boolean
) {

    suspend fun run() {
        MyPostApplication.sharedInstance.saveInvoiceEvent("002")
        viewModel.stateChannel.send(HomePageViewModel.UiState.Loading)

        try {
            val masterUserAccountId = SharedPreferenceManager.getInstance().masterUserAccountId

            // Download the invoice PDF of the master account
            viewModel.cacheFile = viewModel.invoiceDataService.downloadPdf(
                masterUserAccountId,
                fileName,
                forceRefresh
            )

            viewModel.stateChannel.send(HomePageViewModel.UiState.FileLoaded)
        } catch (e: NetworkException) {
            viewModel.cacheFile = null
            viewModel.errorMessage = e.getErrorMessage()
            viewModel.stateChannel.send(HomePageViewModel.UiState.LoadError)
        }
    }
}
