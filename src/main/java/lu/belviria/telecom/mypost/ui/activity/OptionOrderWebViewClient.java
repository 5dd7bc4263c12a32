/*
 * Watches navigation inside a web-based order and payment page and turns certain URLs into an
 * activity result. shouldOverrideUrlLoading classifies each URL, sets a result code on the
 * referenced activity and finishes it. The page-finished and main-frame error callbacks hide that
 * activity's loading indicator; the error callback first shows an error dialog. All of it reaches
 * the activity through the webActivity field of the held reference.
 */
package lu.belviria.telecom.mypost.ui.activity;

import android.app.Activity;
import android.util.Log;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.util.ViewUtil;

public final class OptionOrderWebViewClient extends WebViewClient {
    public final OptionOrderWebActivityRef activity;

    public OptionOrderWebViewClient(OptionOrderWebActivityRef optionOrderWebWebActivityRef) {
        super();
        this.activity = optionOrderWebWebActivityRef;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Only URLs under either payment portal prefix (live or test host) are checked for success
        // or error, and such a URL containing neither word loads normally. The abort check applies
        // only to URLs outside those prefixes.
        if (url.startsWith("https://cdn.payments.example/".concat("portal/payment")) || url.startsWith("https://cdn-test.payments.example/portal/payment")) {
            if (url.contains("success")) {
                activity.webActivity.setResult(Activity.RESULT_OK);
                activity.webActivity.finish();
                return true;
            } else if (url.contains("error")) {
                // Result codes are RESULT_OK (-1) for success, 2 for error and 3 for abort, so
                // neither custom code collides with RESULT_OK or RESULT_CANCELED (0). Returning
                // true stops the WebView from loading the intercepted URL.
                activity.webActivity.setResult(2);
                activity.webActivity.finish();
                return true;
            }
        } else if (url.contains("abort")) {
            activity.webActivity.setResult(3);
            activity.webActivity.finish();
            return true;
        }
        // Every other URL is left to the WebView to load.
        return false;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        Log.e("onPageFinished", "loading " + url);
        super.onPageFinished(view, url);
        activity.webActivity.hideLoadingIndicator();
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // An error dialog is shown only when the main page fails, not for other resources.
        if (request.isForMainFrame()) {
            ViewUtil.showBasicInfoDialog(activity.webActivity, R.string.general_error_message_title);
            activity.webActivity.hideLoadingIndicator();
        }
        super.onReceivedError(view, request, error);
    }
}
