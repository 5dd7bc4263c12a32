/*
 * Holds the views of the consent list layout: error text, loading layout and list, stored as given
 * under the root ConstraintLayout.
 */
package unnamed;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout gdpr: the consent list. The root is passed second.
 */
public final class GdprBinding implements ViewBinding {
    public final TextView errorView;
    public final ConstraintLayout root;
    public final ConstraintLayout loadingLayout;
    public final RecyclerView recyclerView;

    /**
     * The root is the second argument, after the error view, and getRoot returns it, so swapping
     * the first two arguments would make the error text the root.
     */
    public GdprBinding(
            TextView errorView, ConstraintLayout root, ConstraintLayout loadingLayout,
            RecyclerView recyclerView) {
        this.errorView = errorView;
        this.root = root;
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
