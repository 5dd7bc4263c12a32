package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import lu.belviria.telecom.mypost.util.ViewUtil

/**
 * Starting a load hides the progress bar; success shows it and moves the content 5 dp from the
 * start edge.
 */
internal class BalanceBindingListener(private val owner: BarringDetailItem) : ImageLoadListener2<Any> {

    override fun onStart(model: Any, target: LoadTarget) {
        owner.hideProgressBar()
    }

    override fun onSuccess(model: Any, target: LoadTarget, result: ResultSource) {
        owner.binding.progressBar.visibility = View.VISIBLE
        val layoutParams = owner.binding.content.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.marginStart = ViewUtil.dpToPx(5)
    }
}
