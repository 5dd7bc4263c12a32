/*
 * Keeps the views of the sign-in layout in final fields set once by the constructor, and hands
 * back the constraint layout as the screen's root view.
 */
package unnamed;

import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of layout login_fragment: the sign-in web view with its loading animation. webview is the
 * same view as webView.
 */
public final class LoginFragmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LottieAnimationView loadingAnimation;
    public final FrameLayout loadingLayout;
    public final TextView errorView;
    public final WebView webView;
    public final WebView webview;

    public LoginFragmentBinding(
            ConstraintLayout root, LottieAnimationView loadingAnimation, FrameLayout loadingLayout,
            TextView errorView, WebView webView) {
        this.root = root;
        this.loadingAnimation = loadingAnimation;
        this.loadingLayout = loadingLayout;
        this.errorView = errorView;
        this.webView = webView;
        // Filled from the same argument as webView, since the constructor has no parameter of its
        // own for it, so the two fields can't point at different views.
        this.webview = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
