/*
 * Keeps the views of the address screen as final fields, set once in the constructor, so the
 * activity reads them directly. getRoot returns rootView.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout add_address: the screen hosting the delivery address form.
 * rootView and rootLayout are the same layout root.
 */
public final class AddAddressBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageButton closeButton;
    public final TextView errorView;
    public final FrameLayout fragmentContainer;
    public final ConstraintLayout rootLayout;
    public final TextView titleTextView;

    /**
     * The arguments are stored in the order given. rootView and rootLayout are both
     * ConstraintLayouts, so passing them the other way round still compiles without any error.
     */
    public AddAddressBinding(
            ConstraintLayout rootView, ImageButton closeButton, TextView errorView,
            FrameLayout fragmentContainer, ConstraintLayout rootLayout, TextView titleTextView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.errorView = errorView;
        this.fragmentContainer = fragmentContainer;
        this.rootLayout = rootLayout;
        this.titleTextView = titleTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
