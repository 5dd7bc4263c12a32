package unnamed;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout adapter_item_offer_benefit: one benefit of an offer with its amount and images.
 * titleView is the same text view as labelView; root and backgroundLayout are the same layout root.
 */
public final class OfferBenefitBinding implements ViewBinding, RootProvider {
    public final TextView labelView;
    public final TextView amountView;
    public final ConstraintLayout root;
    public final ConstraintLayout imagesLayout;
    public final ConstraintLayout backgroundLayout;
    public final TextView titleView;

    public OfferBenefitBinding(
            TextView labelView, TextView amountView, ConstraintLayout root, ConstraintLayout imagesLayout,
            ConstraintLayout backgroundLayout) {
        this.labelView = labelView;
        this.amountView = amountView;
        this.root = root;
        this.imagesLayout = imagesLayout;
        this.backgroundLayout = backgroundLayout;
        this.titleView = labelView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
