package unnamed

import java.io.File
import lu.belviria.telecom.mypost.model.InvoiceWrapperModel
import lu.belviria.telecom.mypost.model.dataModel.InvoicePreferencesModel
import lu.belviria.telecom.mypost.model.dataModel.InvoiceSettingsModel
import lu.belviria.telecom.mypost.model.dataModel.sepa.SepaMandatesModel
import unnamed.InvoicesUiState.LoadState


/**
 * Kotlin side of the Java InvoicesUiState: a copy with named arguments that keeps every field not
 * named, as for a Kotlin data class. InvoicesUiState().copy(...) builds a state from the defaults.
 */
fun InvoicesUiState.copy(
    state: LoadState = this.state,
    invoices: InvoiceWrapperModel? = this.invoices,
    sepaMandates: SepaMandatesModel? = this.sepaMandates,
    invoicePreferences: List<InvoicePreferencesModel> = this.invoicePreferences,
    invoiceSettings: InvoiceSettingsModel? = this.invoiceSettings,
    reloadSepa: Boolean = this.reloadSepa,
    showMergeAccount: Boolean = this.showMergeAccount,
    file: File? = this.file,
    errorMessage: String = this.errorMessage,
): InvoicesUiState = InvoicesUiState(
    state, invoices, sepaMandates, invoicePreferences, invoiceSettings, reloadSepa, showMergeAccount, file, errorMessage
)

/** The copy used by the PDF download: only the load state, the file and the message change. */
fun InvoicesUiState.copyState(
    loadState: LoadState = this.state,
    file: File? = this.file,
    errorMessage: String = this.errorMessage,
): InvoicesUiState = copy(state = loadState, file = file, errorMessage = errorMessage)
