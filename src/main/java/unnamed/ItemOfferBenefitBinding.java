package unnamed;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout item_offer_bennefit: one offer benefit with its amount and images. The root is
 * passed third; root and rootLayout are the same layout root.
 */
public final class ItemOfferBenefitBinding implements ViewBinding, RootProvider {
    public final TextView amount;
    public final TextView title;
    public final ConstraintLayout root;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout images;

    public ItemOfferBenefitBinding(
            TextView amount, TextView title, ConstraintLayout root, ConstraintLayout rootLayout,
            ConstraintLayout images) {
        this.amount = amount;
        this.title = title;
        this.root = root;
        this.rootLayout = rootLayout;
        this.images = images;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
