/*
 * Holds the terms screen's views: a web view for the terms, the layout that contains it and the
 * validate button. getRoot returns the ConstraintLayout root.
 */
package unnamed;

import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout terms_of_use: the terms web page with its validate button.
 */
public final class TermsOfUseBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button validateButton;
    public final LinearLayout contentLayout;
    public final WebView webView;

    /**
     * Arguments are stored in field order with root first, and none of them is checked for null.
     */
    public TermsOfUseBinding(
            ConstraintLayout root, Button validateButton, LinearLayout contentLayout, WebView webView) {
        this.root = root;
        this.validateButton = validateButton;
        this.contentLayout = contentLayout;
        this.webView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
