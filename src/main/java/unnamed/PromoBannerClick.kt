package unnamed

import lu.belviria.telecom.mypost.util.Navigator

/**
 * Promotion banner: opens the promotions page (remote-config URL) in the browser.
 */
class PromoBannerClick(private val fragment: HomePageFragment) : () -> Unit {
    override fun invoke() {
        fragment.activity?.let { Navigator.openPromosView(it) }
    }
}
