package unnamed

import lu.belviria.telecom.mypost.ui.activity.HomeActivity

/**
 * Commitment cell: asks for the line's current renewal request, which shows the draft, the
 * pending delivery or the renewal intro.
 */
class PromoClick(
    private val fragment: HomePageFragment,
    private val section: HomePageViewModel.Section
) : () -> Unit {
    override fun invoke() {
        (fragment.activity as? HomeActivity)?.presenter?.getCurrentRecommitment()
    }
}
