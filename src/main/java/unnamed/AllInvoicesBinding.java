/*
 * Holds the views of the invoices list screen as final fields filled by one constructor. getRoot
 * returns rootView.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout activity_all_invoices. The root is passed after the toolbar views; rootView and rootLayout
 * are the same layout root.
 */
public final class AllInvoicesBinding implements ViewBinding {
    public final ImageView backButton;
    public final TextView errorView;
    public final TextView titleView;
    public final Toolbar toolbar;
    public final ConstraintLayout rootView;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout toolbarLayout;

    /**
     * The three ConstraintLayout parameters come last and side by side, so a swap compiles.
     * rootView must be the fifth argument, because getRoot returns it.
     */
    public AllInvoicesBinding(
            ImageView backButton, TextView errorView, TextView titleView, Toolbar toolbar,
            ConstraintLayout rootView, ConstraintLayout rootLayout, ConstraintLayout toolbarLayout) {
        this.backButton = backButton;
        this.errorView = errorView;
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * The answer is rootView; toolbarLayout is also a ConstraintLayout but is never the root.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
