package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * Finds the Activity behind a context that fragments and Hilt wrap (ContextWrapper chains); the
 * context itself when no Activity is found.
 */
object ContextUnwrapper {
    @JvmStatic
    fun unwrap(context: Context): Context {
        var current = context
        while (current !is Activity && current is ContextWrapper) {
            current = current.baseContext ?: return current
        }
        return current
    }
}
