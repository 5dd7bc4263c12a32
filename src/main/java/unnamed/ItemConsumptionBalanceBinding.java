/*
 * Bundles the views of one consumption balance row as final public fields; it implements both
 * ViewBinding and RootProvider over the same root.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import lu.belviria.telecom.mypost.ui.view.HorizontalGaugeView;

/**
 * Views of layout item_consumption_balance: one balance with its gauge.
 */
public final class ItemConsumptionBalanceBinding implements ViewBinding, RootProvider {
    public final LinearLayout root;
    public final TextView consumedLabel;
    public final TextView currentValueLabel;
    public final ConstraintLayout imagesContainer;
    public final TextView secondaryLabel;
    public final TextView secondaryValue;
    public final HorizontalGaugeView gauge;
    public final View divider;
    public final TextView titleLabel;

    /**
     * Five arguments are TextViews, so swapping labels such as secondaryLabel and secondaryValue
     * still compiles; only the position decides which field gets which view.
     */
    public ItemConsumptionBalanceBinding(
            LinearLayout root, TextView consumedLabel, TextView currentValueLabel,
            ConstraintLayout imagesContainer, TextView secondaryLabel, TextView secondaryValue,
            HorizontalGaugeView gauge, View divider, TextView titleLabel) {
        this.root = root;
        this.consumedLabel = consumedLabel;
        this.currentValueLabel = currentValueLabel;
        this.imagesContainer = imagesContainer;
        this.secondaryLabel = secondaryLabel;
        this.secondaryValue = secondaryValue;
        this.gauge = gauge;
        this.divider = divider;
        this.titleLabel = titleLabel;
    }

    /**
     * Returns the first argument, typed as LinearLayout so callers need no cast.
     */
    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
