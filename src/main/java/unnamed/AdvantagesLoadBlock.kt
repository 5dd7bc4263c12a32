package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import lu.belviria.telecom.mypost.ui.fragment.AdvantagesFragment
import lu.belviria.telecom.mypost.util.SharedPreferenceManager

/**
 * Coroutine block, run in the view's lifecycle scope, that draws every state of the advantages
 * view model: the refresh spinner while loading, an error dialog, or the billing accounts with
 * their advantages, the count of advantages still available and the banner of the last change.
 */
class AdvantagesLoadBlock(
    val fragment: AdvantagesFragment,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getViewModel().uiStateFlow.collect { uiState ->
            val binding = fragment.binding ?: return@collect
            when (uiState.state) {
                1 -> binding.refreshLayout.isRefreshing = true
                2 -> {
                    binding.refreshLayout.isRefreshing = false
                    fragment.showErrorDialog(uiState.errorMessage ?: "")
                }
                3 -> {
                    binding.refreshLayout.isRefreshing = false
                    val items = (uiState.data ?: emptyList()).map { billingAccount ->
                        BillingAccountItem(billingAccount).also { it.listener = fragment }
                    }
                    fragment.fastItemAdapter.set(items)
                    // The count of activated advantages is kept for the home screen; the label
                    // shows how many more can still be activated.
                    val activated = fragment.countActivatedAdvantages()
                    val preferences = SharedPreferenceManager.getInstance()
                    preferences.setNumberActivatedAdvantages4p(activated)
                    binding.advantagesRemaining.text = maxOf(preferences.getMax4pAdvantages() - activated, 0).toString()
                    uiState.messageId?.let { fragment.showBanner(it) }
                }
                else -> {}
            }
        }
    }
}
