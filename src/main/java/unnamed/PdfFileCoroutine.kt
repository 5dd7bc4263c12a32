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
        MyPostApplication.getSharedInstance().saveInvoiceEvent("002")
        // Collectors always see LOADING first, then SHOW_INVOICE or ERROR.
        viewModel.stateChannel.emit(HomePageViewModel.UiState.LOADING)

        try {
            val masterUserAccountId = SharedPreferenceManager.getInstance().masterUserAccountId

            // Download the invoice PDF of the master account
            viewModel.cacheFile = viewModel.invoiceDataService.downloadPdf(
                masterUserAccountId,
                fileName,
                forceRefresh
            )

            viewModel.stateChannel.emit(HomePageViewModel.UiState.SHOW_INVOICE)
        } catch (e: NetworkException) {
            viewModel.cacheFile = null
            viewModel.errorMessage = e.getErrorMessage()
            viewModel.stateChannel.emit(HomePageViewModel.UiState.ERROR)
        }
    }
}
