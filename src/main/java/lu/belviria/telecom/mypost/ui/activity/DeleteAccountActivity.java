/*
 * Hosts account deletion in a WebView whose first page load carries the user's web token. onCreate
 * checks the required views, binds the presenter, configures the WebView and its client, then asks
 * the presenter to refresh the token; tokenRefreshed starts an empty POST to the session URL. The
 * client intercepts that URL, repeats the POST itself over OkHttp with the stored web token and a
 * language-specific redirect, and hands the result back as the page. A later navigation to the
 * login path shows the account-deleted dialog, and a loading overlay stays up until a page
 * finishes.
 */
package lu.belviria.telecom.mypost.ui.activity;

import kotlin.text.StringsKt;
import lu.belviria.telecom.mypost.R;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Arrays;

import lu.belviria.telecom.mypost.mvp.presenter.DeleteAccountPresenter;
import lu.belviria.telecom.mypost.mvp.view.DeleteAccountView;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;
import lu.belviria.telecom.mypost.util.ViewUtil;

import unnamed.ActivityClickListener;
import unnamed.AddClickListener;
import unnamed.DeleteAccountBinding;
import okhttp3.OkHttpClient;
import unnamed.OkHttpClientFactory;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import unnamed.ScreenTracker;

public final class DeleteAccountActivity extends LanguageActivity implements DeleteAccountView {

    public static final int INITIAL_STATE = 0;

    public DeleteAccountPresenter presenter;
    public DeleteAccountBinding binding;

    /**
     * Returns null before onCreate has built the binding.
     */
    public final DeleteAccountBinding getBinding() {
        return this.binding;
    }

    @Override
    public TextView getErrorView() {
        return this.getBinding().errorView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenTracker.inject(this);
        View view = this.getLayoutInflater().inflate(R.layout.activity_delete_account, null, false);
        // Tracks the id being looked up, so the throw after the block can name it.
        int missingId;
        // Binds the required views, reporting the first one missing from the layout
        bind:
        {
            missingId = R.id.delete_account_view;
            if (view.findViewById(missingId) == null) {
                break bind;
            }
            missingId = R.id.loading_view;
            FrameLayout loadingView = view.findViewById(missingId);
            if (loadingView == null) {
                break bind;
            }
            missingId = R.id.action_button_2;
            ImageView actionButton = view.findViewById(missingId);
            if (actionButton == null) {
                break bind;
            }
            ConstraintLayout root = (ConstraintLayout) view;
            missingId = R.id.error_view;
            TextView errorView = view.findViewById(missingId);
            if (errorView == null) {
                break bind;
            }
            missingId = R.id.toolbar_layout;
            if (view.findViewById(missingId) == null) {
                break bind;
            }
            missingId = R.id.label_text;
            if (view.findViewById(missingId) == null) {
                break bind;
            }
            missingId = R.id.web_view;
            WebView webView = view.findViewById(missingId);
            if (webView == null) {
                break bind;
            }
            missingId = R.id.delete_account_view_2;
            if (view.findViewById(missingId) == null) {
                break bind;
            }
            // Only five views are kept; the rest were checked for presence alone.
            this.binding = new DeleteAccountBinding(webView, loadingView, actionButton, errorView, root);
            this.setContentView(this.getBinding().root);

            // The presenter is bound before refreshToken is called at the end of onCreate, so it
            // has a view when it reports back.
            this.presenter.bind(this);
            this.getBinding().actionButton.setOnClickListener(new AddClickListener(this, 1));
            WebSettings webSettings = this.getBinding().webView.getSettings();
            // JavaScript and DOM storage are on for the web page. Wide viewport with overview mode
            // fits the page to the screen width, and pinch zoom works without on-screen zoom
            // buttons.
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDisplayZoomControls(false);
            webSettings.setSupportZoom(true);
            webSettings.setDefaultTextEncodingName("utf-8");
            // The overlay covers the WebView until onPageFinished hides it.
            this.getBinding().loadingView.setVisibility(View.VISIBLE);
            this.getBinding().webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    super.shouldOverrideUrlLoading(view, request);

                    Uri uri;
                    String url;
                    // Each step is null-checked, and the match is a case-sensitive substring test.
                    // A navigation to the login path opens the account-deleted dialog and returns
                    // true, so the WebView does not load that page itself.
                    if (request != null && (uri = request.getUrl()) != null
                            && (url = uri.toString()) != null
                            && StringsKt.contains(url, "auth/?TAM_OP=login", false)) {
                        DeleteAccountActivity activity = DeleteAccountActivity.this;
                        ViewUtil.showAccountDeletedDialog(activity, new ActivityClickListener(activity, 1));
                        return true;
                    }
                    // Any other URL is loaded by the WebView as usual.
                    return false;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Runs after every finished page, so later navigations also leave the overlay
                    // hidden.
                    DeleteAccountActivity.this.getBinding().loadingView.setVisibility(View.GONE);
                }

                // Loads the session page by posting the user's web token itself
                @Override
                public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                    // A null request becomes the string "null", which never matches the check
                    // below.
                    String url = String.valueOf(request == null ? null : request.getUrl());
                    // Only this exact session URL is replaced.
                    if (url.equals("https://id.operator.example/mga/sps/oauth/oauth20/session")) {
                        try {
                            // The redirect carries the current app language, so a language of fr
                            // yields ?lang=fr.
                            String redirectUri = String.format("https://selfcare.operator.example?lang=%s", Arrays.copyOf(new Object[]{SharedPreferenceManager.getInstance().getCurrentLanguage()}, 1));

                            OkHttpClient client = OkHttpClientFactory.provideOkHttpClient();
                            Request.Builder requestBuilder = new Request.Builder();
                            requestBuilder.url(url.trim());
                            MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded");
                            // The form body sends the stored web token as access_token, together
                            // with the redirect URI.
                            String body = String.format("access_token=%s&redirect_uri=%s", Arrays.copyOf(new Object[]{SharedPreferenceManager.getInstance().getUserWebToken(), redirectUri}, 2));
                            requestBuilder.method("POST", RequestBody.create(mediaType, body));
                            requestBuilder.addHeader("Origin", "file://");

                            // execute blocks until the reply arrives; WebView calls
                            // shouldInterceptRequest off the UI thread.
                            Response response = client.newCall(requestBuilder.build()).execute();
                            MediaType contentType = response.body() == null ? null : response.body().contentType();
                            // The charset from the response's Content-Type is used when present,
                            // otherwise utf-8.
                            String encoding = contentType == null || contentType.charset() == null ? "utf-8" : contentType.charset().name();
                            ResponseBody responseBody = response.body();
                            // The MIME type is left null, and the WebView reads the body stream as
                            // the page content.
                            return new WebResourceResponse(null, encoding, responseBody == null ? null : responseBody.byteStream());
                        } catch (Exception e) {
                        }
                    }

                    // Reached for every other URL and when the manual POST throws, so the WebView
                    // makes the request itself.
                    return null;
                }
            });

            this.presenter.refreshToken();
            return;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void tokenRefreshed() {
        // This empty POST is normally replaced by shouldInterceptRequest, which catches this URL
        // and sends the token-bearing request instead.
        this.getBinding().webView.postUrl("https://id.operator.example/mga/sps/oauth/oauth20/session", new byte[]{});
    }
}
