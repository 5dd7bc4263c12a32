/*
 * Subscribes the fragment's view model UI state stream to a ViewStateCollector, which renders each
 * state.
 */
package unnamed

internal suspend fun InvoiceSettingsFragment.collectInvoiceSettingsState() {

    viewModel.uiState.collect(ViewStateCollector(this))
}
