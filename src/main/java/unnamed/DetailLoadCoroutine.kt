package unnamed

import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import lu.belviria.telecom.mypost.R
import lu.belviria.telecom.mypost.util.ViewUtil

/**
 * The coroutine started in InvoiceDetailedBillFragment.onViewCreated, in the view's lifecycle
 * scope: it follows the saves. After a successful save the saved choices become the ones kept
 * when the screen is left, and the screen closes.
 */
class DetailLoadCoroutine(
    val fragment: InvoiceDetailedBillFragment,
    val view: View,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.state.collect { uiState ->
            when (uiState.state) {
                LoadState.LOADING -> fragment.showLoader()
                LoadState.SUCCESS -> {
                    fragment.hideLoader()
                    fragment.buildDetailMap()
                    fragment.viewModel.consume()
                    fragment.activity?.let { ViewUtil.showSnackBar(it, view, R.string.detailed_bill_saved, R.color.green_success_background, null) }
                    fragment.parentFragmentManager.popBackStack()
                }
                LoadState.ERROR -> {
                    fragment.hideLoader()
                    fragment.context?.let { fragment.showErrorDialog(uiState.errorMessage.ifEmpty { it.getString(R.string.error_general) }) }
                    fragment.viewModel.consume()
                }
                else -> {}
            }
        }
    }
}
