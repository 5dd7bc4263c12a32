/*
 * Gathers the offer list screen's views, an offer RecyclerView with a loading animation, a loading
 * overlay and error text, behind one ViewBinding.
 */
package unnamed;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of layout recommitment_package_list: the offer list.
 * root and snackBarAnchor are the same layout root.
 */
public final class RecommitmentPackageListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LottieAnimationView loadingAnimation;
    public final ConstraintLayout snackBarAnchor;
    public final TextView errorText;
    public final ConstraintLayout loadingOverlay;
    public final RecyclerView offerRecycler;

    public RecommitmentPackageListBinding(
            ConstraintLayout root, LottieAnimationView loadingAnimation, ConstraintLayout snackBarAnchor,
            TextView errorText, ConstraintLayout loadingOverlay, RecyclerView offerRecycler) {
        // Each argument is stored unchanged; root and snackBarAnchor are separate parameters, so
        // they are one view only when the caller passes the same layout for both.
        this.root = root;
        this.loadingAnimation = loadingAnimation;
        this.snackBarAnchor = snackBarAnchor;
        this.errorText = errorText;
        this.loadingOverlay = loadingOverlay;
        this.offerRecycler = offerRecycler;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
