package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Last-invoice cell: downloads the invoice's PDF; FileLoaded then opens it. kind is the cell kind
 * the fragment gives (2 for the home's last invoice).
 */
class InvoiceClick(
    private val kind: Int,
    private val section: HomePageViewModel.Section,
    private val fragment: HomePageFragment
) : () -> Unit {
    override fun invoke() {
        val invoice = section.lastInvoice ?: return
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch { viewModel.downloadInvoice(invoice) }
    }
}
