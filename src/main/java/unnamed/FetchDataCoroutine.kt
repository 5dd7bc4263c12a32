package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import lu.belviria.telecom.mypost.MyPostApplication
import lu.belviria.telecom.mypost.service.network.util.NetworkException
import lu.belviria.telecom.mypost.util.SharedPreferenceManager
import unnamed.InvoicesViewModel

/**
 * Coroutine responsible for fetching invoice data and updating the ViewModel state.
 *
 * This class:
 * - Checks user permissions (ADMIN / SUPER_ADMIN)
 * - Fetches invoices, SEPA mandates, invoice settings, and invoice preferences in parallel
 * - Validates merge account eligibility
 * - Updates the ViewModel UI state accordingly
 */
class FetchDataCoroutine(
    private val viewModel: InvoicesViewModel
) {
    /**
     * Entry point for the data fetching coroutine.
     *
     * Handles access control, parallel data loading,
     * success state update, and error handling.
     */
    suspend fun run() {
        // Access is checked before any request, so users without admin rights never trigger
        // network calls.
        if (SharedPreferenceManager.getInstance().isAdminOrSuperAdmin) {
            // copy keeps the previous invoices and settings in the state while the reload is in
            // progress.
            viewModel.mutableState.update { currentState ->
                currentState.copy(
                    state = InvoicesUiState.LoadState.LOADING
                )
            }
            // supervisorScope returns only after every async child has finished; a failing child
            // reaches the catches below through its await and cancels neither the scope nor run.
            supervisorScope {
                try {
                    //Fetch invoices
                    val invoicesJob = async {
                        viewModel.fetchInvoices()
                    }

                    //Fetch SEPA mandates
                    val sepaOptionsJob = async {
                        viewModel.sepaDataService.fetchSepaMandates()
                    }

                    val invoiceSettingsJob = async {
                        viewModel.invoiceDataService.fetchInvoiceSettings()
                    }

                    val invoicePreferencesJob = async {
                        viewModel.invoiceDataService.fetchInvoicePreferences()
                    }

                    //Fetch merge account eligibility
                    val hasMergeAccount = viewModel.invoiceDataService.checkMergeAccountEligibilityDto()
                    // The eligibility check runs on this coroutine while the four async requests
                    // are already in flight.
                    if (hasMergeAccount)
                    {
                        val application = MyPostApplication.sharedInstance
                        // This scope has its own job, so run does not wait for this launch and its
                        // failures never reach the catch blocks below.
                        CoroutineScope(Dispatchers.IO).launch{
                            handleMergeAccountResponse(application,"009")
                        }
                    }

                    //Wait for all parallel requests to complete
                    val invoices = invoicesJob.await()
                    // Await order does not change total time, and each await rethrows the failure
                    // of its own job into the catches below.
                    val sepaMandates = sepaOptionsJob.await()
                    val invoicePreferences = invoicePreferencesJob.await()
                    val invoiceSettings = invoiceSettingsJob.await()

                    //Emit SUCCESS state with the invoice data
                    viewModel.mutableState.update {
                        // The whole state is replaced rather than copied, so errorMessage is
                        // always cleared on success.
                        InvoicesUiState().copy(
                            state = InvoicesUiState.LoadState.SUCCESS,
                            invoices = invoices,
                            sepaMandates = sepaMandates,
                            invoicePreferences = invoicePreferences,
                            invoiceSettings = invoiceSettings,
                            showMergeAccount = hasMergeAccount,
                            errorMessage = ""
                        )
                    }

                    //Handle domain-specific exceptions with proper error details
                } catch (e: NetworkException) {
                    // This catch must stay ahead of the generic one so the server's errorMessage
                    // reaches the UI.
                    viewModel.mutableState.update {
                        InvoicesUiState().copy(
                            state = InvoicesUiState.LoadState.ERROR,
                            errorMessage = e.errorMessage
                        )
                    }

                    //Cancellation is passed on, not shown as an error
                } catch (e: CancellationException) {
                    throw e

                    //Handle any unexpected exceptions to avoid crashing the app
                } catch (e: Exception) {
                    // Any other failure shows ERROR with an empty message.
                    viewModel.mutableState.update {
                        InvoicesUiState().copy(
                            state = InvoicesUiState.LoadState.ERROR,
                            errorMessage = ""
                        )
                    }
                }
            }
            //User has a super admin profile recognized by the app, but lacks permissions related to invoices
        } else if (SharedPreferenceManager.getInstance().hasSuperAdmin) {
            // This is reached only when the user is neither admin nor super admin.
            viewModel.mutableState.update {
                InvoicesUiState().copy(
                    state = InvoicesUiState.LoadState.ACCESS_DENIED
                )
            }
            //User is not recognized as super admin (needs a challenge)
        }else{
            // NEED_CHALLENGE is the fallback when no super admin profile is known.
            viewModel.mutableState.update {
                InvoicesUiState().copy(
                    state = InvoicesUiState.LoadState.NEED_CHALLENGE
                )
            }
        }
    }
}

/** Logs the merge-account eligibility as an INVOICE event with the given code. */
private fun handleMergeAccountResponse(application: MyPostApplication, msg: String) {
    application.saveInvoiceEvent(msg)
}
