package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine started in InvoiceSettingsFragment.onViewCreated, in the view's lifecycle scope:
 * it follows the view model's reports until the view is destroyed.
 */
class InvoiceSettingsStateCoroutine(
    val fragment: InvoiceSettingsFragment,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.collectInvoiceSettingsState()
    }
}
