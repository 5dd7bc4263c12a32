package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of layout option_order_resume: the order summary with prices and the payment card list.
 * root and rootLayout are the same layout root.
 */
public final class OptionOrderResumeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView totalExclTaxValue;
    public final TextView totalExclTaxLabel;
    public final TextView totalInclTaxValue;
    public final TextView totalInclTaxLabel;
    public final TextView vatValue;
    public final TextView vatLabel;
    public final LottieAnimationView loadingAnimation;
    public final ImageView backButton;
    public final ConstraintLayout rootLayout;
    public final TextView noConnexionErrorView;
    public final TextView errorView;
    public final ConstraintLayout loadingLayout;
    public final TextView optionDescription;
    public final TextView optionPrice;
    public final TextView optionTitle;
    public final TextView cardSelectionLabel;
    public final RecyclerView cardList;
    public final Button confirmButton;

    public OptionOrderResumeBinding(
            ConstraintLayout root, TextView totalExclTaxValue, TextView totalExclTaxLabel,
            TextView totalInclTaxValue, TextView totalInclTaxLabel, TextView vatValue, TextView vatLabel,
            LottieAnimationView loadingAnimation, ImageView backButton, ConstraintLayout rootLayout,
            TextView noConnexionErrorView, TextView errorView, ConstraintLayout loadingLayout,
            TextView optionDescription, TextView optionPrice, TextView optionTitle,
            TextView cardSelectionLabel, RecyclerView cardList, Button confirmButton) {
        this.root = root;
        this.totalExclTaxValue = totalExclTaxValue;
        this.totalExclTaxLabel = totalExclTaxLabel;
        this.totalInclTaxValue = totalInclTaxValue;
        this.totalInclTaxLabel = totalInclTaxLabel;
        this.vatValue = vatValue;
        this.vatLabel = vatLabel;
        this.loadingAnimation = loadingAnimation;
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.noConnexionErrorView = noConnexionErrorView;
        this.errorView = errorView;
        this.loadingLayout = loadingLayout;
        this.optionDescription = optionDescription;
        this.optionPrice = optionPrice;
        this.optionTitle = optionTitle;
        this.cardSelectionLabel = cardSelectionLabel;
        this.cardList = cardList;
        this.confirmButton = confirmButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
