/*
 * Holds direct references to the views of one screen: a custom bottom navigation view, two
 * RecyclerViews, a Lottie loading animation, a Guideline and many text and image views. Every
 * field is final and set once by the constructor. getRoot hands out the top ConstraintLayout.
 */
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

public final class ScreenBinding implements RootProvider {
    /**
     * This layout is both the root and a field, so getRoot and rootLayout return the same view.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Fourteen TextView fields sit among the constructor parameters. Java only checks types, so
     * swapping two of them at a call site compiles and silently binds the wrong text.
     */
    public final TextView accountTitleText;
    public final TextView userNameText;
    /**
     * alphaBackgroundView, separator and leftIcon are typed as plain Views, so only View methods
     * reach them without a cast.
     */
    public final View alphaBackgroundView;
    public final LinearLayout menuButtonLayout;
    public final ConstraintLayout mainContentLayout;
    public final ConstraintLayout footerLayout;
    public final FrameLayout fragmentContainer;
    public final ImageView homeIcon;
    public final CurvedBottomNavigationView navigationView;
    public final ImageView toolbarActionButton;
    public final TextView badgeText;
    public final TextView errorLabel;
    public final ConstraintLayout bannerLayout;
    public final ImageView expandArrowIcon;
    public final ImageView rightIcon;
    public final ConstraintLayout loadingLayout;
    /**
     * A LottieAnimationView, so playback is controlled through Lottie's own methods rather than as
     * a plain image.
     */
    public final LottieAnimationView loadingAnimation;
    public final ImageView arrowIcon;
    /**
     * itemList and historyList are separate RecyclerViews. Each needs its own adapter and layout
     * manager, set by the caller, before it shows rows.
     */
    public final RecyclerView itemList;
    public final View separator;
    public final TextView priceText;
    public final TextView sheetTitleText;
    public final RecyclerView historyList;
    public final ImageView packageImage;
    public final TextView packageLabel;
    public final ImageView sizeImage;
    public final TextView sizeLabel;
    public final TextView expirationText;
    /**
     * A Guideline draws nothing and only serves as an anchor for positioning views inside a
     * ConstraintLayout.
     */
    public final Guideline sheetGuideline;
    public final TextView subtitleText;
    public final TextView topNotificationText;
    public final View leftIcon;
    public final TextView noteText;
    public final LinearLayout contentLayout;
    public final TextView errorText;
    public final TextView versionText;

    /**
     * Parameters follow the field order exactly and are stored without null checks, so the fields
     * hold whatever the caller passes, null included.
     */
    public ScreenBinding(
            ConstraintLayout rootLayout,
            TextView accountTitleText,
            TextView userNameText,
            View alphaBackgroundView,
            LinearLayout menuButtonLayout,
            ConstraintLayout mainContentLayout,
            ConstraintLayout footerLayout,
            FrameLayout fragmentContainer,
            ImageView homeIcon,
            CurvedBottomNavigationView navigationView,
            ImageView toolbarActionButton,
            TextView badgeText,
            TextView errorLabel,
            ConstraintLayout bannerLayout,
            ImageView expandArrowIcon,
            ImageView rightIcon,
            ConstraintLayout loadingLayout,
            LottieAnimationView loadingAnimation,
            ImageView arrowIcon,
            RecyclerView itemList,
            View separator,
            TextView priceText,
            TextView sheetTitleText,
            RecyclerView historyList,
            ImageView packageImage,
            TextView packageLabel,
            ImageView sizeImage,
            TextView sizeLabel,
            TextView expirationText,
            Guideline sheetGuideline,
            TextView subtitleText,
            TextView topNotificationText,
            View leftIcon,
            TextView noteText,
            LinearLayout contentLayout,
            TextView errorText,
            TextView versionText) {
        this.rootLayout = rootLayout;
        this.accountTitleText = accountTitleText;
        this.userNameText = userNameText;
        this.alphaBackgroundView = alphaBackgroundView;
        this.menuButtonLayout = menuButtonLayout;
        this.mainContentLayout = mainContentLayout;
        this.footerLayout = footerLayout;
        this.fragmentContainer = fragmentContainer;
        this.homeIcon = homeIcon;
        this.navigationView = navigationView;
        this.toolbarActionButton = toolbarActionButton;
        this.badgeText = badgeText;
        this.errorLabel = errorLabel;
        this.bannerLayout = bannerLayout;
        this.expandArrowIcon = expandArrowIcon;
        this.rightIcon = rightIcon;
        this.loadingLayout = loadingLayout;
        this.loadingAnimation = loadingAnimation;
        this.arrowIcon = arrowIcon;
        this.itemList = itemList;
        this.separator = separator;
        this.priceText = priceText;
        this.sheetTitleText = sheetTitleText;
        this.historyList = historyList;
        this.packageImage = packageImage;
        this.packageLabel = packageLabel;
        this.sizeImage = sizeImage;
        this.sizeLabel = sizeLabel;
        this.expirationText = expirationText;
        this.sheetGuideline = sheetGuideline;
        this.subtitleText = subtitleText;
        this.topNotificationText = topNotificationText;
        this.leftIcon = leftIcon;
        this.noteText = noteText;
        this.contentLayout = contentLayout;
        this.errorText = errorText;
        this.versionText = versionText;
    }

    @Override
    public final View getRoot() {
        // Returns the layout that was passed first to the constructor.
        return rootLayout;
    }
}
