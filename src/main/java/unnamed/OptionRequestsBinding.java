package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of layout option_requests: the sheet listing option requests.
 */
public final class OptionRequestsBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final View alphaBackground;
    public final LottieAnimationView loader;
    public final ConstraintLayout headerLayout;
    public final LinearLayout needHelpButton;
    public final ConstraintLayout contentLayout;
    public final LinearLayout emptyView;
    public final TextView errorView;
    public final ImageView backButton;
    public final RecyclerView requestList;

    public OptionRequestsBinding(
            CoordinatorLayout root, View alphaBackground, LottieAnimationView loader,
            ConstraintLayout headerLayout, LinearLayout needHelpButton, ConstraintLayout contentLayout,
            LinearLayout emptyView, TextView errorView, ImageView backButton, RecyclerView requestList) {
        this.root = root;
        this.alphaBackground = alphaBackground;
        this.loader = loader;
        this.headerLayout = headerLayout;
        this.needHelpButton = needHelpButton;
        this.contentLayout = contentLayout;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.backButton = backButton;
        this.requestList = requestList;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.root;
    }
}
