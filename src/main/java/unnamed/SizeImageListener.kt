/*
 * Glide listener for the offer sheet's size image. On failure it hides the image and shows the
 * label text in its place. On success it makes the image visible again, which undoes an earlier
 * failure on the same view.
 */
package unnamed

import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import lu.belviria.telecom.mypost.ui.activity.HomeActivity

/**
 * Size image of the offer sheet: when it fails, the size label is shown in its place.
 */
class SizeImageListener(
    private val activity: HomeActivity,
    private val label: String?
) : RequestListener<Any> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Any>, isFirstResource: Boolean): Boolean {
        activity.binding.sizeImage.visibility = View.GONE
        activity.binding.sizeLabel.visibility = View.VISIBLE
        activity.binding.sizeLabel.text = label
        // Returning false lets Glide go on and update the target in its usual way.
        return false
    }

    override fun onResourceReady(resource: Any, model: Any, target: Target<Any>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        activity.binding.sizeImage.visibility = View.VISIBLE
        return false
    }
}
