/*
 * Bundles the views of the invoices screen as final public fields so the screen reaches each one
 * directly; getRoot gives back the outer layout.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of layout fragment_invoices: the invoice tabs and pager.
 */
public final class InvoicesBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LottieAnimationView loadingImageView;
    public final FrameLayout animationContainer;
    public final ConstraintLayout emptyView;
    public final TextView connexionErrorTextView;
    public final View divider;
    public final ConstraintLayout loadingLayout;
    public final TabLayout mainTabs;
    public final ViewPager mainViewPager;

    /**
     * Three arguments are ConstraintLayouts, so swapping root, emptyView and loadingLayout still
     * compiles; only the argument position decides which field gets which view.
     */
    public InvoicesBinding(
            ConstraintLayout root, LottieAnimationView loadingImageView, FrameLayout animationContainer,
            ConstraintLayout emptyView, TextView connexionErrorTextView, View divider,
            ConstraintLayout loadingLayout, TabLayout mainTabs, ViewPager mainViewPager) {
        this.root = root;
        this.loadingImageView = loadingImageView;
        this.animationContainer = animationContainer;
        this.emptyView = emptyView;
        this.connexionErrorTextView = connexionErrorTextView;
        this.divider = divider;
        this.loadingLayout = loadingLayout;
        this.mainTabs = mainTabs;
        this.mainViewPager = mainViewPager;
    }

    /**
     * Returns the first argument, with ConstraintLayout as the narrowed return type so callers
     * need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
