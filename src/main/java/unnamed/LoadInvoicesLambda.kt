/*
 * Reacts to each state the presenter reports: LOADING shows the loader, while FILE_DOWNLOADED and
 * ERROR hide it, act, and then call presenter.consume.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import lu.belviria.telecom.mypost.R
import lu.belviria.telecom.mypost.util.FileUtil

/**
 * The coroutine started in InvoiceListFragment.onViewCreated, in the view's lifecycle scope: it
 * shows the loader during a PDF download, then opens the PDF or shows the error.
 */
class LoadInvoicesLambda(
    val fragment: InvoiceListFragment,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.presenter.state.collect { uiState ->
            when (uiState.state) {
                // Other states leave the loader as it is; only FILE_DOWNLOADED and ERROR hide it.
                InvoicesUiState.LoadState.LOADING -> fragment.showLoader()
                InvoicesUiState.LoadState.FILE_DOWNLOADED -> {
                    fragment.hideLoader()
                    // A null file, or no intent for it, opens nothing, yet consume still runs.
                    uiState.file?.let { file ->
                        FileUtil.getIntentForFileOpen(fragment.context, file, "application/pdf")?.let { fragment.startActivity(it) }
                    }
                    fragment.presenter.consume()
                }
                InvoicesUiState.LoadState.ERROR -> {
                    fragment.hideLoader()
                    // An empty message falls back to the general error text; without a context no
                    // dialog is shown.
                    fragment.context?.let { fragment.showErrorDialog(uiState.errorMessage.ifEmpty { it.getString(R.string.error_general) }) }
                    fragment.presenter.consume()
                }
                else -> {}
            }
        }
    }
}
