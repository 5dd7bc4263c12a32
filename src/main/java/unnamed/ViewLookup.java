package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** View-binding child lookup: the view with the given id among rootView's descendants, or null. */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static View find(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View findById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View findChildView(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
