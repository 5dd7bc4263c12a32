/*
 * Routes the login WebView's navigations. URLs containing "signin" are reloaded in the same view.
 * A URL that starts with redirectUrl ends the login: the web cache is cleared, the soft keyboard
 * is hidden and the "code" query parameter goes to the fragment's presenter. URLs containing
 * "/selfcare/" are blocked, and any other URL loads normally. Everything runs through the
 * fragment's binding, activity and presenter.
 */
package lu.belviria.telecom.mypost.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.net.UrlQuerySanitizer;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.text.StringsKt;

public final class LoginWebViewClient extends WebViewClient {

    public final LoginFragment fragment;
    public final String redirectUrl;

    public LoginWebViewClient(LoginFragment fragment, String redirectUrl) {
        this.fragment = fragment;
        this.redirectUrl = redirectUrl;
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        super.shouldOverrideUrlLoading(view, url);
        // The match is case-sensitive and may be anywhere in the URL; loading it here and
        // returning true keeps the page inside this WebView.
        if (StringsKt.contains(url, "signin", false)) {
            view.loadUrl(url);
            return true;
        }
        // This test runs after the signin test, so a redirect URL that also contains "signin" is
        // only reloaded and never yields a code.
        if (StringsKt.startsWith(url, redirectUrl, false)) {
            ((WebView) fragment.getBinding().webview).clearCache(true);
            Context context = fragment.getActivity();
            // getActivity() is null once the fragment is detached, and then the keyboard is not
            // touched.
            Object systemService = context != null ? context.getSystemService(Activity.INPUT_METHOD_SERVICE) : null;
            InputMethodManager imm = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
            if (imm != null) {
                // The token stays null when there is no activity or no view has focus.
                IBinder windowToken = null;
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    View currentFocus = activity.getCurrentFocus();
                    if (currentFocus != null) {
                        windowToken = currentFocus.getWindowToken();
                    }
                }
                imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
            }

            UrlQuerySanitizer sanitizer = new UrlQuerySanitizer();
            // Without this, every parameter that was not registered would be dropped, and "code"
            // would never be found.
            sanitizer.setAllowUnregisteredParamaters(true);
            sanitizer.parseUrl(url); // parseUrl() is a void function, so this has to be done separately.

            // This is null when the URL has no code parameter; the presenter gets it as it is.
            String code = sanitizer.getValue("code");

            fragment.getPresenter().onCodeReceived(code);

            return true;
        }
        // Returning true for "/selfcare/" URLs stops them loading; any other URL returns false and
        // the WebView loads it itself.
        return StringsKt.contains(url, "/selfcare/", false);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }
}
