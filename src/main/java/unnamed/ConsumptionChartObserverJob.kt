/*
 * Feeds each view model state to a collector bound to this fragment.
 */
package unnamed

internal suspend fun ConsumptionHistoricEvolutionFragment.observeConsumptionState() {
    viewModel.state
        .collect(ConsumptionHistoricStateCollector(this))
}
