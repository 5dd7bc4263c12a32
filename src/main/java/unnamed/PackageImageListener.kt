package unnamed

import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.util.Locale
import lu.belviria.telecom.mypost.ui.activity.HomeActivity

/**
 * Package image of the offer sheet: shown when it loads; when it fails, the package label is
 * shown in its place.
 */
class PackageImageListener(
    private val activity: HomeActivity,
    private val label: String?
) : RequestListener<Any> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Any>, isFirstResource: Boolean): Boolean {
        activity.binding.packageImage.visibility = View.GONE
        activity.binding.packageLabel.text = label?.uppercase(Locale.getDefault())
        return false
    }

    override fun onResourceReady(resource: Any, model: Any, target: Target<Any>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        activity.binding.packageImage.visibility = View.VISIBLE
        return false
    }
}
