package unnamed;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of layout option_order_web: the payment web page.
 * root and rootLayout are the same layout root.
 */
public final class OptionOrderWebBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LottieAnimationView loadingAnimation;
    public final ImageView backButton;
    public final ConstraintLayout rootLayout;
    public final TextView errorView;
    public final ConstraintLayout loadingLayout;
    public final WebView webView;

    public OptionOrderWebBinding(
            ConstraintLayout root, LottieAnimationView loadingAnimation, ImageView backButton,
            ConstraintLayout rootLayout, TextView errorView, ConstraintLayout loadingLayout, WebView webView) {
        this.root = root;
        this.loadingAnimation = loadingAnimation;
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.errorView = errorView;
        this.loadingLayout = loadingLayout;
        this.webView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
