package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import lu.belviria.telecom.mypost.model.dataModel.InvoiceSettingsModel
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService
import lu.belviria.telecom.mypost.service.data.InvoiceDataService
import lu.belviria.telecom.mypost.service.network.util.NetworkException

/**
 * View model of the invoice delivery screen (InvoiceSettingsFragment): saves the delivery method
 * and e-mail, and reports loading, error and success through uiState. The server's wording (e.g.
 * the shipping cost) comes from messageRepository.
 */
class InvoiceSettingsViewModel(
    private val invoiceDataService: InvoiceDataService,
    errorMessageDataService: ErrorMessageDataService,
) : BaseViewModel() {

    @JvmField
    val messageRepository: ErrorMessageDataService = errorMessageDataService

    // Reports are events: nothing is replayed to a new collector, and a report never waits.
    private val _uiState = MutableSharedFlow<ViewState<InvoiceSettingsModel>>(extraBufferCapacity = 8)
    val uiState: SharedFlow<ViewState<InvoiceSettingsModel>> = _uiState.asSharedFlow()

    /** Saves the model in this view model's scope. */
    fun updateSettings(model: InvoiceSettingsModel) {
        viewModelScope.launch { saveSettings(model) }
    }

    /** PATCHes the contact settings; the screen hears ON_LOADING, then ON_SUCCESS or ON_ERROR. */
    suspend fun saveSettings(model: InvoiceSettingsModel) {
        _uiState.emit(ViewState(ViewModelState.ON_LOADING))
        try {
            invoiceDataService.saveInvoiceSettings(model)
            _uiState.emit(ViewState(ViewModelState.ON_SUCCESS, model))
        } catch (e: NetworkException) {
            _uiState.emit(ViewState(ViewModelState.ON_ERROR, message = e.errorMessage ?: ""))
        } catch (e: Exception) {
            // Non-network failures carry an empty message.
            _uiState.emit(ViewState(ViewModelState.ON_ERROR, message = ""))
        }
    }
}
