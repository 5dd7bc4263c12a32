/*
 * Shows and removes a full-size loader view tagged "LOADER" on top of the fragment's root view
 * group, and shows a generic failure dialog with a given message. showLoader adds a loader only
 * when no child already carries that tag, so repeated calls never stack overlays, and hideLoader
 * removes the first tagged child it finds. Each of these methods does nothing while the root view
 * or context is null.
 */
package unnamed

import android.view.ViewGroup
import android.widget.TextView
import lu.belviria.telecom.mypost.R
import lu.belviria.telecom.mypost.ui.view.util.LoaderView
import lu.belviria.telecom.mypost.util.ViewUtil

internal abstract class BaseLoadingFragment : BaseFragment() {
    /**
     * The cast throws if the activity exists but does not implement ErrorViewProvider.
     */
    open fun getErrorView(): TextView? = (activity as ErrorViewProvider?)
            ?.errorView

    open fun hideLoader() {
        (view as ViewGroup?)
            ?.run {
                for(i in 0 until childCount) {
                    val childAt = getChildAt(i)
                    if (childAt.tag == "LOADER") {
                        removeView(childAt)
                        // Stops at the first match, because the range was fixed to the original
                        // child count and would run past the end after a removal.
                        break
                    }
                }
            }
    }

    open fun removeLoader() = hideLoader()

    fun showErrorDialog(message: String) {
        context?.run {
            ViewUtil.showGenericDialog(
                this,
                true,
                R.drawable.ic_failure_gfx,
                getString(R.string.error_general),
                message,
                getString(R.string.general_ok)
            )
        }
    }

    fun showLoader() {
        (view as ViewGroup?)
            ?.run {
                this@BaseLoadingFragment.context?.let {
                    for(i in 0 until childCount) {
                        val childAt = getChildAt(i)
                        if (childAt.tag == "LOADER") {
                            return
                        }
                    }

                    LoaderView(it)
                        .apply {
                            tag = "LOADER"
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                        }
                        .also {
                            addView(it)
                            // Moves the loader above the children that were already in the group.
                            it.bringToFront()
                        }
                }
            }
    }
}
