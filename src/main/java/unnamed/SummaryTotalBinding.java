/*
 * One binding class serves two layouts. Each constructor fills its own layout's fields and sets
 * the other layout's fields to null, so a caller must know which constructor built the instance
 * before reading a field. Only root is filled by both, and getRoot returns it.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the two layouts that share this binding: activity_invoice_preferences (the screen hosting
 * the invoice preferences, with its toolbar) and the total block included in
 * fragment_recommitment_summary (the monthly total and the phone price). The fields of the other
 * layout are null.
 */
public final class SummaryTotalBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView errorView;
    public final ImageView burgerMenuButton;
    public final Toolbar toolbar;
    public final ConstraintLayout toolbarContent;
    public final TextView titleView;
    public final TextView totalLabelTextView;
    public final TextView totalPriceTextView;
    public final TextView financingPeriodTextView;
    public final TextView phonePriceLabelTextView;
    public final TextView phonePriceTextView;

    /**
     * Constructor for activity_invoice_preferences. It fills the error view, menu button, toolbar,
     * toolbar content and title, and leaves the five total-block fields null.
     */
    public SummaryTotalBinding(
            ConstraintLayout root, TextView errorView, ImageView burgerMenuButton, Toolbar toolbar,
            ConstraintLayout toolbarContent, TextView titleView) {
        this.root = root;
        this.errorView = errorView;
        this.burgerMenuButton = burgerMenuButton;
        this.toolbar = toolbar;
        this.toolbarContent = toolbarContent;
        this.titleView = titleView;
        this.totalLabelTextView = null;
        this.totalPriceTextView = null;
        this.financingPeriodTextView = null;
        this.phonePriceLabelTextView = null;
        this.phonePriceTextView = null;
    }

    /**
     * Constructor for the total block. It takes five TextViews after root, and the toolbar-side
     * fields stay null. The other constructor has an ImageView and a Toolbar in its third and
     * fourth places, which is what tells the two apart.
     */
    public SummaryTotalBinding(
            ConstraintLayout root, TextView totalLabelTextView, TextView totalPriceTextView,
            TextView financingPeriodTextView, TextView phonePriceLabelTextView, TextView phonePriceTextView) {
        this.root = root;
        this.totalLabelTextView = totalLabelTextView;
        this.totalPriceTextView = totalPriceTextView;
        this.financingPeriodTextView = financingPeriodTextView;
        this.phonePriceLabelTextView = phonePriceLabelTextView;
        this.phonePriceTextView = phonePriceTextView;
        this.errorView = null;
        this.burgerMenuButton = null;
        this.toolbar = null;
        this.toolbarContent = null;
        this.titleView = null;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
