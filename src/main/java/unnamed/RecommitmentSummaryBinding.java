/*
 * Bundles the summary screen's views, including the phone block, options, address list, buttons,
 * loading state and three nested bindings for the included header, offer and total layouts, so the
 * screen reads them from one object.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of layout fragment_recommitment_summary, with the header, offer and total blocks it includes.
 * rootView and summaryLayout are the same layout root; loadingMessageText is loadingTextView.
 */
public final class RecommitmentSummaryBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView addressRecyclerView;
    public final LottieAnimationView loadingAnimation;
    public final Button cancelButton;
    public final Button nextButton;
    public final ImageView editContractButton;
    public final ImageView editAddressButton;
    public final TextView noConnectionTextView;
    /**
     * itemsHeader, offer and total are bindings of included layouts, so their views are reached
     * one level deeper through each binding's own fields.
     */
    public final SummaryHeaderBinding itemsHeader;
    public final SummaryOfferBinding offer;
    public final SummaryTotalBinding total;
    public final TextView loadingTextView;
    public final TextView phoneMonthlyPriceTextView;
    public final ImageView phoneImageView;
    public final ConstraintLayout phoneLayout;
    public final TextView phoneNameTextView;
    public final TextView phonePriceTextView;
    public final TextView phoneOldPriceTextView;
    public final ConstraintLayout summaryLayout;
    public final LinearLayout optionsLayout;
    /**
     * A plain View, so only generic View calls such as visibility apply to it without a cast.
     */
    public final View loadingOverlay;
    public final TextView loadingMessageText;

    /**
     * Takes 21 arguments for 22 fields; loadingMessageText has no parameter and is copied from
     * loadingTextView.
     */
    public RecommitmentSummaryBinding(
            ConstraintLayout rootView, RecyclerView addressRecyclerView, LottieAnimationView loadingAnimation,
            Button cancelButton, Button nextButton, ImageView editContractButton, ImageView editAddressButton,
            TextView noConnectionTextView, SummaryHeaderBinding itemsHeader, SummaryOfferBinding offer,
            SummaryTotalBinding total, TextView loadingTextView, TextView phoneMonthlyPriceTextView,
            ImageView phoneImageView, ConstraintLayout phoneLayout, TextView phoneNameTextView,
            TextView phonePriceTextView, TextView phoneOldPriceTextView, ConstraintLayout summaryLayout,
            LinearLayout optionsLayout, View loadingOverlay) {
        // rootView and summaryLayout are separate parameters, so they are one view only when the
        // caller passes the same layout for both.
        this.rootView = rootView;
        this.addressRecyclerView = addressRecyclerView;
        this.loadingAnimation = loadingAnimation;
        this.cancelButton = cancelButton;
        this.nextButton = nextButton;
        this.editContractButton = editContractButton;
        this.editAddressButton = editAddressButton;
        this.noConnectionTextView = noConnectionTextView;
        this.itemsHeader = itemsHeader;
        this.offer = offer;
        this.total = total;
        this.loadingTextView = loadingTextView;
        this.phoneMonthlyPriceTextView = phoneMonthlyPriceTextView;
        this.phoneImageView = phoneImageView;
        this.phoneLayout = phoneLayout;
        this.phoneNameTextView = phoneNameTextView;
        this.phonePriceTextView = phonePriceTextView;
        this.phoneOldPriceTextView = phoneOldPriceTextView;
        this.summaryLayout = summaryLayout;
        this.optionsLayout = optionsLayout;
        this.loadingOverlay = loadingOverlay;
        // Both names now refer to one TextView, so text set through either shows in the same
        // place.
        this.loadingMessageText = loadingTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns rootView rather than summaryLayout.
        return this.rootView;
    }
}
