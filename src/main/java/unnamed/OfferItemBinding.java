package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the two offer card layouts that share this binding: offer_item (an offer with its
 * commitment price and benefits) and the compact offer card of the offer list. The fields of the
 * other layout are null. root and rootView are the layout root in both; in offer_item itemLayout is
 * that root too.
 */
public final class OfferItemBinding implements ViewBinding, RootProvider {
    public final ConstraintLayout root;
    public final ConstraintLayout backgroundLayout;
    public final RecyclerView benefitList;
    public final TextView priceText;
    public final TextView titleText;
    public final ConstraintLayout itemLayout;
    public final TextView originalPriceText;
    public final ConstraintLayout rootView;
    public final ConstraintLayout badge;
    public final TextView title;
    public final TextView ctaLabel;
    public final ImageView image;
    public final TextView price;
    public final TextView oldPrice;
    public final TextView indicator;

    public OfferItemBinding(
            ConstraintLayout root, ConstraintLayout backgroundLayout, RecyclerView benefitList,
            TextView priceText, TextView titleText, ConstraintLayout itemLayout, TextView originalPriceText) {
        this.root = root;
        this.backgroundLayout = backgroundLayout;
        this.benefitList = benefitList;
        this.priceText = priceText;
        this.titleText = titleText;
        this.itemLayout = itemLayout;
        this.originalPriceText = originalPriceText;
        this.rootView = root;
        this.badge = null;
        this.title = null;
        this.ctaLabel = null;
        this.image = null;
        this.price = null;
        this.oldPrice = null;
        this.indicator = null;
    }

    public OfferItemBinding(
            ConstraintLayout root, ConstraintLayout badge, TextView title, TextView ctaLabel, ImageView image,
            TextView price, TextView oldPrice, TextView indicator) {
        this.root = root;
        this.badge = badge;
        this.title = title;
        this.ctaLabel = ctaLabel;
        this.image = image;
        this.price = price;
        this.oldPrice = oldPrice;
        this.indicator = indicator;
        this.rootView = root;
        this.backgroundLayout = null;
        this.benefitList = null;
        this.priceText = null;
        this.titleText = null;
        this.itemLayout = null;
        this.originalPriceText = null;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
