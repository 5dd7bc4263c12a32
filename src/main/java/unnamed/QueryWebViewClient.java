package unnamed;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

/**
 * Client of the signature page of WebViewFragment. The page ends by going to an address whose
 * query carries the result after "q=" (Base64); that address is not loaded: the page is closed
 * and the fragment's listener told that signing is done. Other addresses load as usual.
 */
public final class QueryWebViewClient extends WebViewClient {
    public final WebViewFragment fragment;

    public QueryWebViewClient(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return handle(request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handle(url);
    }

    private boolean handle(String url) {
        String result = WebViewFragment.decodeQuery(fragment, url);
        if (result.isEmpty()) {
            return false;
        }
        FragmentActivity activity = fragment.getActivity();
        // Back on the home activity leaves the web page (and resets the invoices screen).
        if (activity != null) {
            activity.onBackPressed();
        }
        if (fragment.listener != null) {
            fragment.listener.onDone();
        }
        return true;
    }
}
