package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout status_item: a status message, or a reload icon when there is none. The root is
 * passed fifth; root and container are the same layout root.
 */
public final class StatusItemBinding implements ViewBinding, RootProvider {
    public final ImageView errorIcon;
    public final ImageView errorReload;
    public final TextView arrow;
    public final TextView statusMessage;
    public final ConstraintLayout root;
    public final ConstraintLayout container;

    public StatusItemBinding(
            ImageView errorIcon, ImageView errorReload, TextView arrow, TextView statusMessage,
            ConstraintLayout root, ConstraintLayout container) {
        this.errorIcon = errorIcon;
        this.errorReload = errorReload;
        this.arrow = arrow;
        this.statusMessage = statusMessage;
        this.root = root;
        this.container = container;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
