/*
 * Gathers the views of the barrings screen of one line, so that a screen using this binding
 * reaches its header, loader, notification and error text without lookups; getRoot() gives the
 * layout that is attached.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout barrings_management: the screen listing the barrings of one line.
 */
public final class BarringsManagementBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView errorView;
    public final ImageView toolbarIcon;
    /**
     * The loader overlay, a separate layout from root, so it can be shown or hidden on its own.
     */
    public final ConstraintLayout loadingLayout;
    public final TextView notificationText;
    public final TextView accountNameText;

    /**
     * Keeps every reference as given and checks none, so a null view only fails when its field is
     * used.
     */
    public BarringsManagementBinding(
            ConstraintLayout root, TextView errorView, ImageView toolbarIcon, ConstraintLayout loadingLayout,
            TextView notificationText, TextView accountNameText) {
        this.root = root;
        this.errorView = errorView;
        this.toolbarIcon = toolbarIcon;
        this.loadingLayout = loadingLayout;
        this.notificationText = notificationText;
        this.accountNameText = accountNameText;
    }

    @Override
    public ConstraintLayout getRoot() {
        // The outermost layout; every other field is one of its descendants.
        return this.root;
    }
}
