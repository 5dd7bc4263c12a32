package unnamed

import android.content.Intent
import lu.belviria.telecom.mypost.ui.activity.EndMmsActivity

/**
 * End-of-MMS popup, positive button: opens the information screen about the end of MMS.
 */
class MmsPositive(private val fragment: HomePageFragment) : () -> Unit {
    override fun invoke() {
        fragment.context?.let { fragment.startActivity(Intent(it, EndMmsActivity::class.java)) }
    }
}
