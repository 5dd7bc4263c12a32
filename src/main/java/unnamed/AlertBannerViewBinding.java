package unnamed;

import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout alert_banner_view: a banner with an icon, an HTML message and a close button.
 * container is the layout root itself; variant is the layout number the caller passes.
 */
public final class AlertBannerViewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final WebView webView;
    public final ConstraintLayout container;
    public final ImageButton closeButton;
    public final ImageView icon;
    public final int variant;

    public AlertBannerViewBinding(
            ConstraintLayout root, WebView webView, ConstraintLayout container, ImageButton closeButton,
            ImageView icon, int variant) {
        this.root = root;
        this.webView = webView;
        this.container = container;
        this.closeButton = closeButton;
        this.icon = icon;
        this.variant = variant;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
