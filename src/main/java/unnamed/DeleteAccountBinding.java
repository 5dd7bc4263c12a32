/*
 * Holds the views of the account deletion page: a web view, a loading overlay, an action button
 * and an error text, each stored as passed.
 */
package unnamed;

import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout activity_delete_account. The root is passed last.
 */
public final class DeleteAccountBinding implements ViewBinding {
    public final WebView webView;
    public final FrameLayout loadingView;
    public final ImageView actionButton;
    public final TextView errorView;
    public final ConstraintLayout root;

    public DeleteAccountBinding(
            WebView webView, FrameLayout loadingView, ImageView actionButton, TextView errorView,
            ConstraintLayout root) {
        this.webView = webView;
        this.loadingView = loadingView;
        this.actionButton = actionButton;
        this.errorView = errorView;
        this.root = root;
    }

    /**
     * Returns the ConstraintLayout that was passed last, not the first argument.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
