package unnamed

import lu.belviria.telecom.mypost.ui.activity.HomeActivity

/**
 * "No option" button: switches to the OPTIONS tab of the home screen.
 */
class OpenHomeClick(private val fragment: HomePageFragment) : () -> Unit {
    override fun invoke() {
        (fragment.activity as? HomeActivity)?.openOptionsMenuItem()
    }
}
