package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout activity_payments_list: the screen hosting the payments list. The root is passed
 * fourth; root and rootLayout are the same layout root.
 */
public final class ActivityPaymentsListBinding implements ViewBinding {
    public final ImageView backButton;
    public final TextView errorView;
    public final Toolbar toolbar;
    public final ConstraintLayout root;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout header;

    public ActivityPaymentsListBinding(
            ImageView backButton, TextView errorView, Toolbar toolbar, ConstraintLayout root,
            ConstraintLayout rootLayout, ConstraintLayout header) {
        this.backButton = backButton;
        this.errorView = errorView;
        this.toolbar = toolbar;
        this.root = root;
        this.rootLayout = rootLayout;
        this.header = header;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
