package unnamed;

import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout promo_recommitment: the promotion picture with its two buttons.
 * root and rootLayout are the same layout root.
 */
public final class PromoRecommitmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button firstButton;
    public final ImageView promoImage;
    public final Button secondButton;
    public final ConstraintLayout rootLayout;

    public PromoRecommitmentBinding(
            ConstraintLayout root, Button firstButton, ImageView promoImage, Button secondButton,
            ConstraintLayout rootLayout) {
        this.root = root;
        this.firstButton = firstButton;
        this.promoImage = promoImage;
        this.secondButton = secondButton;
        this.rootLayout = rootLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
