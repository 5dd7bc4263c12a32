/*
 * Saves the chosen invoice language and exposes the save's progress as a state flow.
 * updateSettings hands off to saveSettings, which runs in viewModelScope, sets LOADING, calls the
 * invoice data service, records an app event, then ends in SUCCESS or ERROR.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lu.belviria.telecom.mypost.MyPostApplication
import lu.belviria.telecom.mypost.model.dataModel.InvoiceSettingsModel
import lu.belviria.telecom.mypost.service.data.InvoiceDataService
import lu.belviria.telecom.mypost.service.network.util.NetworkException

class InvoiceSettingsLanguageViewModel(
  private val invoiceDataService: InvoiceDataService,
) : BaseViewModel() {

  private val _state = MutableStateFlow(LanguageUiState())
  val state: StateFlow<LanguageUiState> = _state.asStateFlow()

  /** The language screen's entry point (InvoiceLanguageHandler): saves the model's language. */
  fun updateSettings(model: InvoiceSettingsModel) {
    saveSettings(model)
  }

  fun saveSettings(model: InvoiceSettingsModel) {
    viewModelScope.launch {
      // Replaces the whole state, not a copy, so a message left by an earlier failure is cleared
      // before each save.
      _state.update { LanguageUiState(state = LoadState.LOADING) }
      try {
        invoiceDataService.saveInvoiceSettings(model.language ?: "")

        // Reached only when the save returns without throwing, so failed saves record no event.
        MyPostApplication.instance.saveInvoiceEvent("003")
        _state.update { it.copy(state = LoadState.SUCCESS) }
      } catch (e: NetworkException) {
        _state.update { it.copy(state = LoadState.ERROR, errorMessage = e.errorMessage) }
      } catch (e: Exception) {
        // Other failures leave the message empty, while NetworkException supplies its own.
        _state.update { it.copy(state = LoadState.ERROR, errorMessage = "") }
      }
    }
  }
}
