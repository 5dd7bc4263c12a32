package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import lu.belviria.telecom.mypost.util.ViewUtil

/**
 * A failed load hides the balance image; success shows the progress bar and moves the content 5
 * dp from the start edge.
 */
internal class BalanceBindingListener(private val owner: BarringDetailItem) : RequestListener<Any> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Any>, isFirstResource: Boolean): Boolean {
        owner.hideProgressBar()
        return false
    }

    override fun onResourceReady(resource: Any, model: Any, target: Target<Any>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        owner.binding.progressBar.visibility = View.VISIBLE
        val layoutParams = owner.binding.content.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.marginStart = ViewUtil.dpToPx(5)
        return false
    }
}
