package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import lu.belviria.telecom.mypost.ui.view.CurvedBottomNavigationView;

/**
 * Holds the views of one screen layout. Every field is assigned once in the constructor, and the
 * class has no setters. getRoot exposes rootLayout as the top view.
 */
public final class ScreenBinding implements RootProvider {
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View divider;
    public final LinearLayout headerContainer;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final FrameLayout fragmentContainer;
    public final ImageView homeIcon;
    public final CurvedBottomNavigationView bottomNavigation;
    public final ImageView navIcon;
    public final TextView badgeText;
    public final TextView counterText;
    public final ConstraintLayout bannerLayout;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final ConstraintLayout emptyStateLayout;
    public final LottieAnimationView loadingAnimation;
    public final ImageView arrowIcon;
    public final RecyclerView itemList;
    public final View separator;
    public final TextView priceText;
    public final TextView dateText;
    public final RecyclerView historyList;
    public final ImageView statusIcon;
    public final TextView amountText;
    public final ImageView checkIcon;
    public final TextView detailText;
    public final TextView labelText;
    public final Guideline guideline;
    public final TextView actionText;
    public final TextView cancelText;
    public final View overlayView;
    public final TextView noteText;
    public final LinearLayout buttonBar;
    public final TextView errorText;
    public final TextView hintText;

    /**
     * Arguments are stored in declared order. Many of them share a type (TextView, ImageView,
     * ConstraintLayout), so swapping two of the same type still compiles but binds the wrong
     * views. Keep the call site in the same order as the parameter list.
     */
    public ScreenBinding(
            ConstraintLayout rootLayout,
            TextView titleText,
            TextView subtitleText,
            View divider,
            LinearLayout headerContainer,
            ConstraintLayout contentLayout,
            ConstraintLayout footerLayout,
            FrameLayout fragmentContainer,
            ImageView homeIcon,
            CurvedBottomNavigationView bottomNavigation,
            ImageView navIcon,
            TextView badgeText,
            TextView counterText,
            ConstraintLayout bannerLayout,
            ImageView leftIcon,
            ImageView rightIcon,
            ConstraintLayout emptyStateLayout,
            LottieAnimationView loadingAnimation,
            ImageView arrowIcon,
            RecyclerView itemList,
            View separator,
            TextView priceText,
            TextView dateText,
            RecyclerView historyList,
            ImageView statusIcon,
            TextView amountText,
            ImageView checkIcon,
            TextView detailText,
            TextView labelText,
            Guideline guideline,
            TextView actionText,
            TextView cancelText,
            View overlayView,
            TextView noteText,
            LinearLayout buttonBar,
            TextView errorText,
            TextView hintText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.headerContainer = headerContainer;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.fragmentContainer = fragmentContainer;
        this.homeIcon = homeIcon;
        this.bottomNavigation = bottomNavigation;
        this.navIcon = navIcon;
        this.badgeText = badgeText;
        this.counterText = counterText;
        this.bannerLayout = bannerLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.emptyStateLayout = emptyStateLayout;
        this.loadingAnimation = loadingAnimation;
        this.arrowIcon = arrowIcon;
        this.itemList = itemList;
        this.separator = separator;
        this.priceText = priceText;
        this.dateText = dateText;
        this.historyList = historyList;
        this.statusIcon = statusIcon;
        this.amountText = amountText;
        this.checkIcon = checkIcon;
        this.detailText = detailText;
        this.labelText = labelText;
        this.guideline = guideline;
        this.actionText = actionText;
        this.cancelText = cancelText;
        this.overlayView = overlayView;
        this.noteText = noteText;
        this.buttonBar = buttonBar;
        this.errorText = errorText;
        this.hintText = hintText;
    }

    /**
     * Returns the constraint layout passed first to the constructor.
     */
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
