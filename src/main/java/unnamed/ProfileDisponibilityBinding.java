/*
 * Holds the views of the disponibility profile layout, which the caller has already found. It
 * neither inflates nor looks anything up.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout activity_profile_disponibility.
 */
public final class ProfileDisponibilityBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final TextView valueText;
    public final TextView errorView;
    public final FrameLayout fragmentContainer;
    public final ImageView editButton;
    public final ConstraintLayout contentLayout;
    public final TextView labelText;

    /**
     * Each argument is stored as given, with no null check, so a null view shows up only when that
     * field is used.
     */
    public ProfileDisponibilityBinding(
            ConstraintLayout rootLayout, TextView valueText, TextView errorView,
            FrameLayout fragmentContainer, ImageView editButton, ConstraintLayout contentLayout,
            TextView labelText) {
        this.rootLayout = rootLayout;
        this.valueText = valueText;
        this.errorView = errorView;
        this.fragmentContainer = fragmentContainer;
        this.editButton = editButton;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
    }

    /**
     * Returns rootLayout, the view a host adds or sets as its content.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
