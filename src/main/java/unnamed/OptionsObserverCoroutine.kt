package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Suspends until the state flow completes or the calling coroutine is cancelled.
 */
internal suspend fun OptionsFragment.observeOptionsState() {
    viewModel.state
        .collect(OptionsStateCollector(this))
}

/**
 * The launch block of OptionsFragment.onViewCreated, run in the view's lifecycle scope: shows each
 * state of the fragment's view model as it comes.
 */
class OptionsObserverCoroutine(
    private val fragment: OptionsFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.observeOptionsState()
}
