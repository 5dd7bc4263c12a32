/*
 * Turns each consumption history state into calls on the fragment. LOADING shows the loader. ERROR
 * and OFFER_CHANGED only remove it. SUCCESS reads the view model's history list to colour the
 * chart and append rows before removing the loader.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

import lu.belviria.telecom.mypost.R

internal class ConsumptionHistoricStateCollector(
    private val fragment: ConsumptionHistoricEvolutionFragment
) : FlowCollector<ConsumptionHistoricState> {

    override suspend fun emit(value: ConsumptionHistoricState) = when (value) {
        ConsumptionHistoricState.LOADING -> {
            fragment.showLoader()
        }
        ConsumptionHistoricState.ERROR -> {
            fragment.removeLoader()
        }
        ConsumptionHistoricState.OFFER_CHANGED -> {
            fragment.removeLoader()
        }
        ConsumptionHistoricState.SUCCESS -> {
            // Chart colours are set only for two or more entries; with one or none the chart keeps
            // its current colours.
            if (fragment.viewModel.consumptionHistoricList.size > 1) {
                fragment.binding.chart.setColors(
                    ChartColors(
                        fragment.resources.getColor(R.color.red_arrow, null),
                        fragment.resources.getColor(R.color.focus, null)
                    )
                )
            }

            // An empty list still gets a single row built from null, so the list never shows
            // nothing after SUCCESS.
            if (fragment.viewModel.consumptionHistoricList.isNotEmpty()) {
                fragment.viewModel.consumptionHistoricList.forEach {
                    fragment.fastItemAdapter.add(ConsumptionHistoricRow(it))
                }
            } else {
                fragment.fastItemAdapter.add(ConsumptionHistoricRow(null))
            }
            fragment.removeLoader()
        }
    }
}
