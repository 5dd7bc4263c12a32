package unnamed

import android.view.View
import lu.belviria.telecom.mypost.util.ViewUtil

/**
 * Click on the throttled-balance animation of the consumption cell (kind 11): explains the
 * throttling in a popup.
 */
class BindingClickListener(private val binding: ConsumptionItemBinding, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        ViewUtil.showThrottledPopup(binding.root.context)
    }
}
