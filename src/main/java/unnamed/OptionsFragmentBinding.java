package unnamed;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of the two layouts that share this binding: activity_invoice_challenge (the screen hosting the
 * invoice challenge form) and fragment_recommitment_offer_options (the options offered with a
 * renewal). The fields of the other layout are null. root and rootView are the layout root in both.
 */
public final class OptionsFragmentBinding implements ViewBinding {
    public final ViewGroup root;
    public final LottieAnimationView animationView;
    public final FrameLayout loadingContainer;
    public final ImageView burgerMenuButton;
    public final CoordinatorLayout rootLayout;
    public final TextView errorView;
    public final FrameLayout snackBarContainer;
    public final Toolbar toolbar;
    public final ConstraintLayout contentLayout;
    public final TextView titleView;
    public final ViewGroup rootView;
    public final LottieAnimationView errorAnimation;
    public final Button fixedOfferButton;
    public final TextView heading;
    public final ConstraintLayout loadingLayout;
    public final TextView listTitle;
    public final RecyclerView optionsList;
    public final NestedScrollView scrollView;
    public final TextView infoText;

    public OptionsFragmentBinding(
            CoordinatorLayout root, LottieAnimationView animationView, FrameLayout loadingContainer,
            ImageView burgerMenuButton, CoordinatorLayout rootLayout, TextView errorView,
            FrameLayout snackBarContainer, Toolbar toolbar, ConstraintLayout contentLayout, TextView titleView) {
        this.root = root;
        this.animationView = animationView;
        this.loadingContainer = loadingContainer;
        this.burgerMenuButton = burgerMenuButton;
        this.rootLayout = rootLayout;
        this.errorView = errorView;
        this.snackBarContainer = snackBarContainer;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.rootView = root;
        this.errorAnimation = null;
        this.fixedOfferButton = null;
        this.heading = null;
        this.loadingLayout = null;
        this.listTitle = null;
        this.optionsList = null;
        this.scrollView = null;
        this.infoText = null;
    }

    public OptionsFragmentBinding(
            ConstraintLayout rootView, LottieAnimationView errorAnimation, Button fixedOfferButton,
            ConstraintLayout contentLayout, TextView heading, ConstraintLayout loadingLayout,
            TextView listTitle, RecyclerView optionsList, NestedScrollView scrollView, TextView infoText) {
        this.rootView = rootView;
        this.errorAnimation = errorAnimation;
        this.fixedOfferButton = fixedOfferButton;
        this.contentLayout = contentLayout;
        this.heading = heading;
        this.loadingLayout = loadingLayout;
        this.listTitle = listTitle;
        this.optionsList = optionsList;
        this.scrollView = scrollView;
        this.infoText = infoText;
        this.root = rootView;
        this.animationView = null;
        this.loadingContainer = null;
        this.burgerMenuButton = null;
        this.rootLayout = null;
        this.errorView = null;
        this.snackBarContainer = null;
        this.toolbar = null;
        this.titleView = null;
    }

    @Override
    public ViewGroup getRoot() {
        return this.root;
    }
}
