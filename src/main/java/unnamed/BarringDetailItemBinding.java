/*
 * Stores the views of one barring detail row as final fields. The constructor receives fifteen
 * views and sets a sixteenth field from one of them, with no parameter of its own. getRoot returns
 * the root field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import lu.belviria.telecom.mypost.ui.view.HorizontalProgressView;

/**
 * Views of layout barring_detail_item: one balance with its gauge or steps.
 * root and backgroundView are the same layout root; content is contentLayout.
 */
public final class BarringDetailItemBinding implements ViewBinding, RootProvider {
    public final ConstraintLayout root;
    public final ConstraintLayout contentLayout;
    public final TextView expirationText;
    public final ConstraintLayout imagesLayout;
    public final TextView fupMaxText;
    public final TextView fupCurrentText;
    public final ConstraintLayout backgroundView;
    public final HorizontalProgressView progressBar;
    public final TextView unitText;
    public final TextView unavailableText;
    public final TextView titleText;
    public final View divider;
    public final ImageView balanceImage;
    public final LinearLayout stepsLayout;
    public final TextView currentValueText;
    public final ConstraintLayout content;

    /**
     * Neighbouring parameters share types, such as the ConstraintLayouts and the TextViews, so
     * swapped arguments compile but bind the wrong views. The order below is the order callers
     * must pass them in.
     */
    public BarringDetailItemBinding(
            ConstraintLayout root, ConstraintLayout contentLayout, TextView expirationText,
            ConstraintLayout imagesLayout, TextView fupMaxText, TextView fupCurrentText,
            ConstraintLayout backgroundView, HorizontalProgressView progressBar, TextView unitText,
            TextView unavailableText, TextView titleText, View divider, ImageView balanceImage,
            LinearLayout stepsLayout, TextView currentValueText) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.expirationText = expirationText;
        this.imagesLayout = imagesLayout;
        this.fupMaxText = fupMaxText;
        this.fupCurrentText = fupCurrentText;
        this.backgroundView = backgroundView;
        this.progressBar = progressBar;
        this.unitText = unitText;
        this.unavailableText = unavailableText;
        this.titleText = titleText;
        this.divider = divider;
        this.balanceImage = balanceImage;
        this.stepsLayout = stepsLayout;
        this.currentValueText = currentValueText;
        // Set from the contentLayout parameter rather than from its own argument. Passing a
        // different view as contentLayout changes both fields at once.
        this.content = contentLayout;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers get the layout root
     * without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
