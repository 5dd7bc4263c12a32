/*
 * ValueCallback that ignores the value it receives. It loads the URL from the activity's URL_TAG
 * intent extra into the web view, either directly or, when useViewer is set, appended to an
 * embedded document viewer address.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import lu.belviria.telecom.mypost.ui.activity.WebViewActivity;

public final class WebViewCallback implements ValueCallback {
    public final WebViewActivity activity;
    public final boolean useViewer;

    public WebViewCallback(WebViewActivity webViewActivity, boolean z) {
        this.activity = webViewActivity;
        this.useViewer = z;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        WebView webView = this.activity.getBinding().webView;
        String url = this.useViewer ? "https://docs.google.com/gview?embedded=true&url=" + this.activity.getIntent().getStringExtra("URL_TAG") : this.activity.getIntent().getStringExtra("URL_TAG");
        // Fails only in direct mode when the extra is missing, because in viewer mode the
        // concatenation turns a null extra into the text "null".
        Intrinsics.checkNotNull(url);
        webView.loadUrl(url);
    }
}
