package lu.belviria.telecom.mypost.viewModel.invoice

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import lu.belviria.telecom.mypost.model.InvoiceWrapperModel
import lu.belviria.telecom.mypost.service.data.InvoiceDataService
import lu.belviria.telecom.mypost.service.data.SepaDataService
import lu.belviria.telecom.mypost.util.SharedPreferenceManager
import unnamed.BaseViewModel
import unnamed.InvoicesUiState

/**
 * State holder of the invoices screen. FetchDataCoroutine loads through the two data services and
 * writes the result into mutableState; the screen reads uiState.
 */
class InvoicesViewModel(
    private val invoiceDataService: InvoiceDataService,
    private val sepaDataService: SepaDataService,
) : BaseViewModel() {

    val mutableState = MutableStateFlow(InvoicesUiState())
    val uiState: StateFlow<InvoicesUiState> = mutableState.asStateFlow()

    fun getInvoiceDataService(): InvoiceDataService = invoiceDataService

    fun getSepaDataService(): SepaDataService = sepaDataService

    /**
     * Invoices of the master account. Any failure other than cancellation yields null and leaves
     * the state untouched; cancellation is passed on.
     */
    suspend fun fetchInvoices(): InvoiceWrapperModel? {
        return try {
            invoiceDataService.getInvoices(SharedPreferenceManager.getInstance().masterUserAccountId)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            null
        }
    }
}
