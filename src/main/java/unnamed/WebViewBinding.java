package unnamed;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding holding a layout's root ConstraintLayout and its WebView. getRoot returns the root.
 */
public final class WebViewBinding implements RootProvider {
    public final ConstraintLayout root;
    public final WebView webView;

    public WebViewBinding(ConstraintLayout constraintLayout, WebView webView) {
        this.root = constraintLayout;
        this.webView = webView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
