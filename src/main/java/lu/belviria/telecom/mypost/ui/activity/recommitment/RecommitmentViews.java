/*
 * Holds every view of the renewal screen as a final field. The constructor takes forty views,
 * stores each one as given, and then fills three extra fields as aliases of two of those views. An
 * alias points at the same object as its source, so a change made through one name shows through
 * the other. summaryContainer is summaryList, and priceText, relatedPricingInFooterTv and
 * recapPhonePriceTextView are one TextView. Nothing here inflates views or checks them for null.
 */
package lu.belviria.telecom.mypost.ui.activity.recommitment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.RangeSlider;

import lu.belviria.telecom.mypost.ui.view.RangeTextView;
import lu.belviria.telecom.mypost.ui.view.TimerView;

/**
 * The views of the renewal screen's layout, looked up once by RecommitmentActivity. The summary
 * rows live in summaryList, which RecommitmentBaseActivity also reaches as summaryContainer.
 */
public final class RecommitmentViews {
    /**
     * getRoot returns this view. rootLayout comes in as a separate argument.
     */
    public final ConstraintLayout root;
    public final View optionsOverlay;
    public final View filterOverlay;
    public final ImageView optionsArrow;
    public final ImageView backButton;
    public final ImageView filterCloseIcon;
    public final TextView durationText;
    public final AppCompatButton applyOptionsButton;
    public final Button continueButton;
    public final TextView filterTitle;
    public final TextView errorText;
    public final RecyclerView brandList;
    public final RecyclerView filterList;
    public final AppCompatButton applyFilterButton;
    public final ConstraintLayout filterPanel;
    public final FrameLayout fragmentContainer;
    public final ConstraintLayout loaderLayout;
    public final RangeTextView priceRangeText;
    /**
     * The five step icons are separate fields, stored in the order the constructor receives them.
     */
    public final ImageView stepIcon1;
    public final ImageView stepIcon2;
    public final ImageView stepIcon3;
    public final ImageView stepIcon4;
    public final ImageView stepIcon5;
    public final TextView stepTitle;
    public final ConstraintLayout optionsDetailLayout;
    public final LinearLayout priceOptionsLayout;
    public final ConstraintLayout optionsBar;
    public final TextView priceText;
    public final RangeSlider priceSlider;
    public final ConstraintLayout rootLayout;
    public final LinearLayout durationsLayout;
    public final TimerView timerView;
    public final EditText searchInput;
    public final ImageView searchIcon;
    public final LinearLayout summaryList;
    public final TextView summaryTitle;
    public final ConstraintLayout recapLayout;
    public final ImageView summaryToggleIcon;
    public final View summaryToggleArea;
    public final TextView titleText;
    /**
     * No constructor parameter sets this field. It is filled from summaryList.
     */
    public final LinearLayout summaryContainer;
    /**
     * The phone price shown in the options bar; the phone detail screen writes the chosen option's
     * price there and the summary reads it back. Both names are priceText.
     */
    public final TextView relatedPricingInFooterTv;
    /**
     * This is the third name for the priceText view, set from the same argument.
     */
    public final TextView recapPhonePriceTextView;

    /**
     * The argument order must match the caller exactly. Ten parameters are ImageViews and seven
     * are TextViews, so swapping two of the same type still compiles but binds the wrong view.
     */
    public RecommitmentViews(
            ConstraintLayout root,
            View optionsOverlay,
            View filterOverlay,
            ImageView optionsArrow,
            ImageView backButton,
            ImageView filterCloseIcon,
            TextView durationText,
            AppCompatButton applyOptionsButton,
            Button continueButton,
            TextView filterTitle,
            TextView errorText,
            RecyclerView brandList,
            RecyclerView filterList,
            AppCompatButton applyFilterButton,
            ConstraintLayout filterPanel,
            FrameLayout fragmentContainer,
            ConstraintLayout loaderLayout,
            RangeTextView priceRangeText,
            ImageView stepIcon1,
            ImageView stepIcon2,
            ImageView stepIcon3,
            ImageView stepIcon4,
            ImageView stepIcon5,
            TextView stepTitle,
            ConstraintLayout optionsDetailLayout,
            LinearLayout priceOptionsLayout,
            ConstraintLayout optionsBar,
            TextView priceText,
            RangeSlider priceSlider,
            ConstraintLayout rootLayout,
            LinearLayout durationsLayout,
            TimerView timerView,
            EditText searchInput,
            ImageView searchIcon,
            LinearLayout summaryList,
            TextView summaryTitle,
            ConstraintLayout recapLayout,
            ImageView summaryToggleIcon,
            View summaryToggleArea,
            TextView titleText) {
        this.root = root;
        this.optionsOverlay = optionsOverlay;
        this.filterOverlay = filterOverlay;
        this.optionsArrow = optionsArrow;
        this.backButton = backButton;
        this.filterCloseIcon = filterCloseIcon;
        this.durationText = durationText;
        this.applyOptionsButton = applyOptionsButton;
        this.continueButton = continueButton;
        this.filterTitle = filterTitle;
        this.errorText = errorText;
        this.brandList = brandList;
        this.filterList = filterList;
        this.applyFilterButton = applyFilterButton;
        this.filterPanel = filterPanel;
        this.fragmentContainer = fragmentContainer;
        this.loaderLayout = loaderLayout;
        this.priceRangeText = priceRangeText;
        this.stepIcon1 = stepIcon1;
        this.stepIcon2 = stepIcon2;
        this.stepIcon3 = stepIcon3;
        this.stepIcon4 = stepIcon4;
        this.stepIcon5 = stepIcon5;
        this.stepTitle = stepTitle;
        this.optionsDetailLayout = optionsDetailLayout;
        this.priceOptionsLayout = priceOptionsLayout;
        this.optionsBar = optionsBar;
        this.priceText = priceText;
        this.priceSlider = priceSlider;
        this.rootLayout = rootLayout;
        this.durationsLayout = durationsLayout;
        this.timerView = timerView;
        this.searchInput = searchInput;
        this.searchIcon = searchIcon;
        this.summaryList = summaryList;
        this.summaryTitle = summaryTitle;
        this.recapLayout = recapLayout;
        this.summaryToggleIcon = summaryToggleIcon;
        this.summaryToggleArea = summaryToggleArea;
        this.titleText = titleText;
        // These three assignments reuse earlier arguments instead of taking their own. Because the
        // fields are final, each alias always equals the field it copies.
        this.summaryContainer = summaryList;
        this.relatedPricingInFooterTv = priceText;
        this.recapPhonePriceTextView = priceText;
    }

    /**
     * Returns root, not rootLayout.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
