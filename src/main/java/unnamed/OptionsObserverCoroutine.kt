package unnamed

/**
 * Suspends until the state flow completes or the calling coroutine is cancelled.
 */
internal suspend fun OptionsFragment.observeOptionsState() {
    viewModel.state
        .collect(OptionsStateCollector(this))
}
