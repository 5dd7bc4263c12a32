package unnamed

import lu.belviria.telecom.mypost.util.Navigator

/**
 * Opens the consumption detail of the selected line, with the options the home lists.
 */
class HomeCellDetailAction(private val fragment: HomePageFragment) : () -> Unit {
    override fun invoke() {
        val activity = fragment.activity ?: return
        val consumption = fragment.viewModel.consumption ?: return
        val options = fragment.viewModel.sections
            .filter { it.type == HomePageViewModel.Section.Type.SECTION_BARRING }
            .flatMap { it.options }
        Navigator.showConsumptionDetailFragment(activity, consumption, options)
    }
}
