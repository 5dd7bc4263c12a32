/*
 * Maps each options state to fragment calls. LOADING shows the loader. ERROR shows the error view
 * and SUCCESS shows the view model's options and groups, each then hiding the loader.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class OptionsStateCollector(
    private val fragment: OptionsFragment
) : FlowCollector<OptionsState> {

    override suspend fun emit(value: OptionsState) = when (value) {
        OptionsState.LOADING -> {
            fragment.showLoading()
        }
        OptionsState.ERROR -> {
            fragment.getErrorView()
            fragment.hideLoading()
        }
        OptionsState.SUCCESS -> {
            fragment.displayOptions(
                fragment.viewModel.options,
                fragment.viewModel.optionGroups
            )
            fragment.hideLoading()
        }
    }
}
