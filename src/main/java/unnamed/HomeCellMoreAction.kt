package unnamed

import lu.belviria.telecom.mypost.ui.activity.HomeActivity

/**
 * Opens the action menu of the home screen.
 */
class HomeCellMoreAction(private val fragment: HomePageFragment) : () -> Unit {
    override fun invoke() {
        (fragment.activity as? HomeActivity)?.showMenu()
    }
}
