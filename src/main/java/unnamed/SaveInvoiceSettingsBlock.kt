package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import lu.belviria.telecom.mypost.model.dataModel.InvoiceSettingsModel

/**
 * The save of the invoice delivery settings as a coroutine block, launched in the view model's
 * scope by the submit button (ClickHandler2). completion is the Java-side continuation slot.
 */
class SaveInvoiceSettingsBlock(
    val viewModel: InvoiceSettingsViewModel,
    val model: InvoiceSettingsModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.saveSettings(model)
    }
}
