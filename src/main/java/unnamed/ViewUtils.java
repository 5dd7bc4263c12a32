package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** View-binding child lookup: the view with the given id among rootView's descendants, or null. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static View findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
