/*
 * Holds the nine views of the renewal intro layout as final fields, so the intro screen reaches
 * them without repeated lookups; getRoot returns the layout's top ConstraintLayout.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout activity_recommitment_intro.
 */
public final class RecommitmentIntroBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Target of the eligibility image loaded for the current language, which falls back to a
     * bundled drawable when loading fails.
     */
    public final ImageView eligibilityImageView;
    public final ImageView headerImageView;
    public final Button primaryButton;
    public final Button closeButton;
    public final TextView titleTextView;
    public final TextView descriptionTextView;
    public final Button footerButton;
    public final Button secondaryFooterButton;

    /**
     * Stores each view exactly as passed; nothing is checked, so a view the layout lacks stays
     * null here.
     */
    public RecommitmentIntroBinding(
            ConstraintLayout root, ImageView eligibilityImageView, ImageView headerImageView,
            Button primaryButton, Button closeButton, TextView titleTextView, TextView descriptionTextView,
            Button footerButton, Button secondaryFooterButton) {
        this.root = root;
        this.eligibilityImageView = eligibilityImageView;
        this.headerImageView = headerImageView;
        this.primaryButton = primaryButton;
        this.closeButton = closeButton;
        this.titleTextView = titleTextView;
        this.descriptionTextView = descriptionTextView;
        this.footerButton = footerButton;
        this.secondaryFooterButton = secondaryFooterButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
