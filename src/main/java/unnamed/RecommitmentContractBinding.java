/*
 * A single binding class for two layouts, selected by the constructor. The four-argument
 * constructor fills the host screen's fields and sets every summary field to null; the long
 * constructor fills the summary fields and sets the three host-only fields to null. Code reading a
 * field must know which layout the instance was built from, or check it for null. Alias fields
 * point at the same objects as their sources, and getRoot returns root in both cases.
 */
package unnamed;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of the two contract layouts that share this binding: activity_recommitment_contract (the
 * screen hosting the contract) and the contract summary fragment with its documents, payment and
 * delivery blocks. The fields of the other layout are null. root and rootView are the layout root in
 * both; in the summary rootLayout, which anchors the snackbar, is that root too, addPhotoButton is
 * photoButton and photoList is photosRecycler.
 */
public final class RecommitmentContractBinding implements ViewBinding {
    /**
     * Set by both constructors; getRoot returns it.
     */
    public final ConstraintLayout root;
    /**
     * Host layout only; null in a summary binding.
     */
    public final ImageView closeImageView;
    public final TextView errorTextView;
    public final FrameLayout fragmentContainer;
    public final ConstraintLayout rootView;
    /**
     * From here to confirmButton every field is null in a host binding and set only by the summary
     * constructor.
     */
    public final TextView accountIdText;
    public final Button photoButton;
    public final TextView optionsAddedLabel;
    public final TextView optionsAddedText;
    public final LinearLayout deliveryLayout;
    public final TextView address1Text;
    public final ConstraintLayout loadingLayout;
    public final LottieAnimationView loadingAnimation;
    public final Button cancelOffersButton;
    public final ImageView paymentIcon;
    public final CheckBox paymentCheckBox;
    public final TextView address2Text;
    public final TextView customerIdText;
    public final TextView orderNumberText;
    public final TextView durationText;
    public final Button submitButton;
    /**
     * Null in a host binding; only the summary constructor assigns it.
     */
    public final ConstraintLayout rootLayout;
    public final TextView executionDateText;
    public final TextView optionsRemovedLabel;
    public final TextView optionsRemovedText;
    public final TextView deliveryCountryText;
    public final TextView deliveryAddress1Text;
    public final TextView deliveryAddress2Text;
    public final TextView deliveryContactText;
    public final TextView deliveryMessageText;
    public final TextView customerTitleText;
    public final Button backButton;
    public final TextView customerNameText;
    public final TextView newOfferText;
    public final TextView totalPriceMonthlyText;
    public final Button closeButton;
    public final TextView oneTimePriceLabel;
    public final TextView paymentText;
    public final TextView oneTimePriceText;
    public final LinearLayout phoneModelLayout;
    public final TextView msisdnText;
    public final TextView phoneModelText;
    public final RecyclerView photosRecycler;
    public final Button uploadButton;
    public final LinearLayout promotionsContainer;
    public final CheckBox documentsCheckBox;
    public final Button cancelButton;
    public final Button confirmButton;
    /**
     * Has no parameter: it is a copy of photoButton in the summary constructor and null in the
     * host one.
     */
    public final Button addPhotoButton;
    /**
     * The photosRecycler reference under another name, or null in a host binding.
     */
    public final RecyclerView photoList;

    /**
     * Host constructor: four views, rootView copied from root, every other field null.
     */
    public RecommitmentContractBinding(
            ConstraintLayout root, ImageView closeImageView, TextView errorTextView,
            FrameLayout fragmentContainer) {
        this.root = root;
        this.closeImageView = closeImageView;
        this.errorTextView = errorTextView;
        this.fragmentContainer = fragmentContainer;
        // rootView takes the root parameter, so it is never null in a host binding.
        this.rootView = root;
        // Each summary field from here on is null; reading one from a host binding gives null.
        this.accountIdText = null;
        this.photoButton = null;
        this.optionsAddedLabel = null;
        this.optionsAddedText = null;
        this.deliveryLayout = null;
        this.address1Text = null;
        this.loadingLayout = null;
        this.loadingAnimation = null;
        this.cancelOffersButton = null;
        this.paymentIcon = null;
        this.paymentCheckBox = null;
        this.address2Text = null;
        this.customerIdText = null;
        this.orderNumberText = null;
        this.durationText = null;
        this.submitButton = null;
        // rootLayout is null here too, not root.
        this.rootLayout = null;
        this.executionDateText = null;
        this.optionsRemovedLabel = null;
        this.optionsRemovedText = null;
        this.deliveryCountryText = null;
        this.deliveryAddress1Text = null;
        this.deliveryAddress2Text = null;
        this.deliveryContactText = null;
        this.deliveryMessageText = null;
        this.customerTitleText = null;
        this.backButton = null;
        this.customerNameText = null;
        this.newOfferText = null;
        this.totalPriceMonthlyText = null;
        this.closeButton = null;
        this.oneTimePriceLabel = null;
        this.paymentText = null;
        this.oneTimePriceText = null;
        this.phoneModelLayout = null;
        this.msisdnText = null;
        this.phoneModelText = null;
        this.photosRecycler = null;
        this.uploadButton = null;
        this.promotionsContainer = null;
        this.documentsCheckBox = null;
        this.cancelButton = null;
        this.confirmButton = null;
        // The aliases are null as well, because their sources are null in this layout.
        this.addPhotoButton = null;
        this.photoList = null;
    }

    /**
     * Summary constructor: 44 views are passed, rootView, addPhotoButton and photoList are copied
     * from parameters, and the three host-only fields are null, which together fill all 50 fields.
     */
    public RecommitmentContractBinding(
            ConstraintLayout root, TextView accountIdText, Button photoButton, TextView optionsAddedLabel,
            TextView optionsAddedText, LinearLayout deliveryLayout, TextView address1Text,
            ConstraintLayout loadingLayout, LottieAnimationView loadingAnimation, Button cancelOffersButton,
            ImageView paymentIcon, CheckBox paymentCheckBox, TextView address2Text, TextView customerIdText,
            TextView orderNumberText, TextView durationText, Button submitButton, ConstraintLayout rootLayout,
            TextView executionDateText, TextView optionsRemovedLabel, TextView optionsRemovedText,
            TextView deliveryCountryText, TextView deliveryAddress1Text, TextView deliveryAddress2Text,
            TextView deliveryContactText, TextView deliveryMessageText, TextView customerTitleText,
            Button backButton, TextView customerNameText, TextView newOfferText,
            TextView totalPriceMonthlyText, Button closeButton, TextView oneTimePriceLabel,
            TextView paymentText, TextView oneTimePriceText, LinearLayout phoneModelLayout,
            TextView msisdnText, TextView phoneModelText, RecyclerView photosRecycler, Button uploadButton,
            LinearLayout promotionsContainer, CheckBox documentsCheckBox, Button cancelButton,
            Button confirmButton) {
        // Every assignment below takes a parameter of the same name, except the alias and
        // host-only fields at the end.
        this.root = root;
        this.accountIdText = accountIdText;
        this.photoButton = photoButton;
        this.optionsAddedLabel = optionsAddedLabel;
        this.optionsAddedText = optionsAddedText;
        this.deliveryLayout = deliveryLayout;
        this.address1Text = address1Text;
        this.loadingLayout = loadingLayout;
        this.loadingAnimation = loadingAnimation;
        this.cancelOffersButton = cancelOffersButton;
        this.paymentIcon = paymentIcon;
        this.paymentCheckBox = paymentCheckBox;
        this.address2Text = address2Text;
        this.customerIdText = customerIdText;
        this.orderNumberText = orderNumberText;
        this.durationText = durationText;
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
        this.executionDateText = executionDateText;
        this.optionsRemovedLabel = optionsRemovedLabel;
        this.optionsRemovedText = optionsRemovedText;
        this.deliveryCountryText = deliveryCountryText;
        this.deliveryAddress1Text = deliveryAddress1Text;
        this.deliveryAddress2Text = deliveryAddress2Text;
        this.deliveryContactText = deliveryContactText;
        this.deliveryMessageText = deliveryMessageText;
        this.customerTitleText = customerTitleText;
        this.backButton = backButton;
        this.customerNameText = customerNameText;
        this.newOfferText = newOfferText;
        this.totalPriceMonthlyText = totalPriceMonthlyText;
        this.closeButton = closeButton;
        this.oneTimePriceLabel = oneTimePriceLabel;
        this.paymentText = paymentText;
        this.oneTimePriceText = oneTimePriceText;
        this.phoneModelLayout = phoneModelLayout;
        this.msisdnText = msisdnText;
        this.phoneModelText = phoneModelText;
        this.photosRecycler = photosRecycler;
        this.uploadButton = uploadButton;
        this.promotionsContainer = promotionsContainer;
        this.documentsCheckBox = documentsCheckBox;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        // The aliases read the parameters, so they match their sources whatever the order of the
        // assignments.
        this.rootView = root;
        // addPhotoButton and photoButton are the same Button; a listener set through either name
        // replaces the one set through the other.
        this.addPhotoButton = photoButton;
        this.photoList = photosRecycler;
        // A summary binding has no close icon, error text or fragment container; these stay null.
        this.closeImageView = null;
        this.errorTextView = null;
        this.fragmentContainer = null;
    }

    @Override
    public ConstraintLayout getRoot() {
        // The same object as rootView in either layout.
        return this.root;
    }
}
