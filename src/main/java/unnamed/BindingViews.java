package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** View-binding child lookup: the view with the given id among rootView's descendants, or null. */
public final class BindingViews {
    private BindingViews() {
    }

    public static View findChild(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
