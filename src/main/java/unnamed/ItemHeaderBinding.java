package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout item_header: a section title with an action text on the other side. The root is
 * passed fourth; root and container are the same layout root.
 */
public final class ItemHeaderBinding implements ViewBinding, RootProvider {
    public final View headerView;
    public final TextView actionText;
    public final TextView titleText;
    public final ConstraintLayout root;
    public final ConstraintLayout container;

    public ItemHeaderBinding(
            View headerView, TextView actionText, TextView titleText, ConstraintLayout root,
            ConstraintLayout container) {
        this.headerView = headerView;
        this.actionText = actionText;
        this.titleText = titleText;
        this.root = root;
        this.container = container;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
