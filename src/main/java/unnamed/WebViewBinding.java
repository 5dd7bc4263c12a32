package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of layout webview_frag: the root ConstraintLayout, the loading overlay, the back and
 * PDF download buttons, the toolbar title and the WebView. getRoot returns the root; rootView is the
 * same view.
 */
public final class WebViewBinding implements RootProvider {
    public final ConstraintLayout root;
    public final ConstraintLayout rootView;
    public final FrameLayout loadingIndicatorLayout;
    public final ImageView backButton;
    public final ImageView downloadButton;
    public final TextView titleText;
    public final WebView webView;

    public WebViewBinding(ConstraintLayout constraintLayout, FrameLayout loadingIndicatorLayout, ImageView backButton,
            ImageView downloadButton, TextView titleText, WebView webView) {
        this.root = constraintLayout;
        this.rootView = constraintLayout;
        this.loadingIndicatorLayout = loadingIndicatorLayout;
        this.backButton = backButton;
        this.downloadButton = downloadButton;
        this.titleText = titleText;
        this.webView = webView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
