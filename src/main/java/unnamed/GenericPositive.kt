package unnamed

import androidx.fragment.app.FragmentActivity
import lu.belviria.telecom.mypost.util.Navigator

/**
 * 4P advantages popup, positive button: opens the advantages screen.
 */
class GenericPositive(private val fragment: HomePageFragment, private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.checkValidity.showAdvantages4p = false
        Navigator.showAdvantages4p(activity)
    }
}
