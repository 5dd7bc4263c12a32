/*
 * Holds the offer block's views: image, name, current and old price, and a layout for the detail
 * rows. Its ConstraintLayout root is what getRoot returns.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the offer block included in layout fragment_recommitment_summary.
 */
public final class SummaryOfferBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView imageView;
    public final TextView nameTextView;
    public final TextView priceTextView;
    public final TextView oldPriceTextView;
    public final LinearLayout detailsLayout;

    /**
     * Arguments map to fields in order, root first. The four middle arguments include three
     * TextViews, so swapping two of them still compiles but puts the texts in the wrong views.
     */
    public SummaryOfferBinding(
            ConstraintLayout root, ImageView imageView, TextView nameTextView, TextView priceTextView,
            TextView oldPriceTextView, LinearLayout detailsLayout) {
        this.root = root;
        this.imageView = imageView;
        this.nameTextView = nameTextView;
        this.priceTextView = priceTextView;
        this.oldPriceTextView = oldPriceTextView;
        this.detailsLayout = detailsLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
