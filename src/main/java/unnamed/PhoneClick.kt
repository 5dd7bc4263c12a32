package unnamed

import lu.belviria.telecom.mypost.util.Navigator

/**
 * Option-requests cell: opens the requests screen; its result (NB_REQUESTS) comes back to the
 * fragment's requestLauncher.
 */
class PhoneClick(private val fragment: HomePageFragment) : () -> Unit {
    override fun invoke() {
        fragment.activity?.let { Navigator.showOptionRequestsView(it, fragment.requestLauncher) }
    }
}
