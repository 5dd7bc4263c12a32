/*
 * Groups the package-choice screen's views (banner image, animation, skip button, title and three
 * lists) into one object whose getRoot is the layout's top ConstraintLayout.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of layout recommitment_package_choice: the offers, the chosen gifts and the benefits lists.
 * offersList is the same list as recommitmentPackageChoiceSelectRecyclerView.
 */
public final class RecommitmentPackageChoiceBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView bannerImageView;
    public final LottieAnimationView bannerProgressBarLayoutAnimationView;
    public final RecyclerView fragmentRecommitmentRecyclerView;
    public final Button fragmentRecommitmentSkip;
    public final ConstraintLayout mainLayout;
    public final RecyclerView recommitmentPackageChoiceSelectRecyclerView;
    public final TextView selectTitle;
    public final RecyclerView summaryItemGiftRv;
    public final RecyclerView offersList;

    /**
     * Takes nine views; offersList has no parameter of its own and is filled from the choice list
     * at the end.
     */
    public RecommitmentPackageChoiceBinding(
            ConstraintLayout root, ImageView bannerImageView,
            LottieAnimationView bannerProgressBarLayoutAnimationView,
            RecyclerView fragmentRecommitmentRecyclerView, Button fragmentRecommitmentSkip,
            ConstraintLayout mainLayout, RecyclerView recommitmentPackageChoiceSelectRecyclerView,
            TextView selectTitle, RecyclerView summaryItemGiftRv) {
        this.root = root;
        this.bannerImageView = bannerImageView;
        this.bannerProgressBarLayoutAnimationView = bannerProgressBarLayoutAnimationView;
        this.fragmentRecommitmentRecyclerView = fragmentRecommitmentRecyclerView;
        this.fragmentRecommitmentSkip = fragmentRecommitmentSkip;
        this.mainLayout = mainLayout;
        this.recommitmentPackageChoiceSelectRecyclerView = recommitmentPackageChoiceSelectRecyclerView;
        this.selectTitle = selectTitle;
        this.summaryItemGiftRv = summaryItemGiftRv;
        // Because both fields point at the same object, an adapter or layout manager set through
        // one name replaces what was set through the other.
        this.offersList = recommitmentPackageChoiceSelectRecyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns root, not mainLayout, even though both are ConstraintLayouts.
        return this.root;
    }
}
