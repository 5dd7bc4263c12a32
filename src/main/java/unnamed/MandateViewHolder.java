/*
 * Keeps the views of one mandate row in final fields, each set once by the constructor, so the row
 * code reaches its texts, icons, PDF button and card without looking them up again; getRoot hands
 * back the outer constraint layout.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/**
 * Views of one SEPA mandate row (layout item_sepa_mandate), found by SepaMandateItem.
 */
public final class MandateViewHolder implements ViewBinding {
    public final ConstraintLayout root;
    public final CardView card;
    public final ImageView actionView;
    public final Guideline startGuideline;
    public final TextView holderNameView;
    public final TextView bankNameView;
    public final TextView ibanView;
    public final Guideline endGuideline;
    public final AppCompatButton pdfButton;
    public final ConstraintLayout backgroundLayout;
    public final TextView statusText;
    public final ImageView statusIcon;

    /**
     * Arguments are positional and several share a type (two Guidelines, two ConstraintLayouts,
     * four TextViews, two ImageViews), so swapping two of them still compiles but wires the wrong
     * view to a field.
     */
    public MandateViewHolder(ConstraintLayout root, CardView card, ImageView actionView, Guideline startGuideline,
                             TextView holderNameView, TextView bankNameView, TextView ibanView, Guideline endGuideline,
                             AppCompatButton pdfButton, ConstraintLayout backgroundLayout, TextView statusText, ImageView statusIcon) {
        this.root = root;
        this.card = card;
        this.actionView = actionView;
        this.startGuideline = startGuideline;
        this.holderNameView = holderNameView;
        this.bankNameView = bankNameView;
        this.ibanView = ibanView;
        this.endGuideline = endGuideline;
        this.pdfButton = pdfButton;
        this.backgroundLayout = backgroundLayout;
        this.statusText = statusText;
        this.statusIcon = statusIcon;
    }

    /**
     * This is root, not backgroundLayout, even though both are ConstraintLayouts.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
