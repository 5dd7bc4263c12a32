package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lu.belviria.telecom.mypost.model.InvoiceWrapperModel
import lu.belviria.telecom.mypost.service.data.InvoiceDataService
import lu.belviria.telecom.mypost.service.data.SepaDataService
import lu.belviria.telecom.mypost.service.network.util.NetworkException
import lu.belviria.telecom.mypost.util.SharedPreferenceManager

class InvoicesViewModel(
  val invoiceDataService: InvoiceDataService,
  val sepaDataService: SepaDataService,
) : BaseViewModel() {

  private val _uiState = MutableStateFlow(InvoicesUiState())
  val uiState: StateFlow<InvoicesUiState> = _uiState.asStateFlow()

  /** The writable state, for FetchDataCoroutine and the PDF download. */
  val mutableState: MutableStateFlow<InvoicesUiState> get() = _uiState

  /** The same flow as uiState, under the name the invoices screen reads. */
  val state: StateFlow<InvoicesUiState> get() = uiState

  /** Loads invoices, SEPA mandates, invoice settings and preferences, after the access check. */
  suspend fun loadInvoiceSettings() {
    FetchDataCoroutine(this).run()
  }

  /** Without loaded mandates there is nothing to open: they are fetched again. */
  fun onMandatesUnavailable() {
    reloadSepa()
  }

  /** Clears the one-shot parts of the state (SEPA reload flag, downloaded file, message). */
  fun reset() {
    _uiState.update { it.copy(reloadSepa = false, file = null, errorMessage = "") }
  }

  /**
   * Any failure other than cancellation yields null, so callers cannot tell it apart from a null
   * result, and uiState is not touched; cancellation is passed on.
   */
  suspend fun fetchInvoices(): InvoiceWrapperModel? {
    return try {
        val masterUserId = SharedPreferenceManager.getInstance().masterUserAccountId
        invoiceDataService.getInvoices(masterUserId)
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Exception) {
        null
    }
  }

  fun reloadSepa() {
    viewModelScope.launch {
      try {
        // copy keeps the previous mandates and errorMessage while loading.
        _uiState.update { 
          it.copy(
            state = InvoicesUiState.LoadState.LOADING
          )
        }

        val sepaMandates = sepaDataService.fetchSepaMandates()
        
        // reloadSepa is set to true only here, after a successful fetch.
        _uiState.update { 
          it.copy(
            state = InvoicesUiState.LoadState.SUCCESS,
            sepaMandates = sepaMandates,
            reloadSepa = true
          )
        }
      }
      catch (exception: NetworkException) {
        // Error states keep the last loaded mandates; only state and message change.
        _uiState.update { 
          it.copy(
            state = InvoicesUiState.LoadState.ERROR,
            errorMessage = exception.errorMessage
          )
        }
      }
      catch (exception: Exception) {
        // Non-network failures carry an empty message.
        _uiState.update { 
          it.copy(
            state = InvoicesUiState.LoadState.ERROR,
            errorMessage = ""
          )
        }
      }
    }
  }
}
