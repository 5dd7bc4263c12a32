/*
 * Shows a web page or PDF described by intent extras in an embedded WebView. onCreate applies the
 * stored language, inflates webview_frag and checks each required view, failing with a
 * NullPointerException that names the first missing ID. It then configures the WebView, shows the
 * loading overlay until a page finishes, wires the back and download buttons, and sets the title
 * from TITLE_TAG. When URL_TAG is present, it shows the download button only for IS_PDF, clears
 * the cache and removes all cookies, handing the flag to the cookie callback. The result launcher
 * registered in the constructor re-enables the download button whenever a launched activity
 * returns.
 */
package lu.belviria.telecom.mypost.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.util.LanguageUtil;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;

import androidx.activity.result.ActivityResultCallback;
import unnamed.ClickDispatcher2;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import unnamed.ViewClickHandler2;
import androidx.viewbinding.ViewBindings;
import unnamed.WebViewBinding;
import unnamed.WebViewCallback;

public final class WebViewActivity extends AppCompatActivity {
    /** Read by the click handlers of the back and download buttons; carries nothing. */
    public static final int ZERO_CODE = 0;
    public WebViewBinding binding;
    /**
     * registerForActivityResult must be called before the activity reaches the CREATED state, and
     * registering in the constructor meets that requirement.
     */
    public final ActivityResultLauncher resultLauncher;

    public WebViewActivity() {
        ActivityResultLauncher resultLauncher = (ActivityResultLauncher) registerForActivityResult(
                new StartActivityForResult(),
                new ActivityResultCallback() {
                    @Override
                    public final void onActivityResult(Object obj) {
                        // The returned result is ignored: any return, whether OK or cancelled,
                        // re-enables the download button.
                        getBinding().downloadButton.setEnabled(true);
                    }
                });
        this.resultLauncher = resultLauncher;
    }

    /**
     * Returns null until onCreate has built the binding.
     */
    public final WebViewBinding getBinding() {
        return this.binding;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LanguageUtil.setNewLocaleRuntime(this, SharedPreferenceManager.Companion.getInstance().getCurrentLanguage());
        View view = getLayoutInflater().inflate(R.layout.webview_frag, null, false);
        // i holds the ID being checked at each step, so the final exception names the lookup that
        // failed.
        int i = R.id.loading_indicator;
        LottieAnimationView loading_indicator = (LottieAnimationView) ViewBindings.findChildViewById(view, i);
        if (loading_indicator != null) {
            i = R.id.loading_indicator_layout;
            FrameLayout loading_indicator_layout = (FrameLayout) ViewBindings.findChildViewById(view, i);
            if (loading_indicator_layout != null) {
                i = R.id.back_btn;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = R.id.dl_pdf_btn;
                    ImageView dl_pdf_btn = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (dl_pdf_btn != null) {
                        i = R.id.header_txt;
                        TextView header_txt = (TextView) ViewBindings.findChildViewById(view, i);
                        if (header_txt != null) {
                            // The root is cast directly because the layout's top element is
                            // expected to be a ConstraintLayout; any other type would throw
                            // ClassCastException here.
                            ConstraintLayout root = (ConstraintLayout) view;
                            i = R.id.toolbar_container;
                            ConstraintLayout toolbar_container = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                            if (toolbar_container != null) {
                                i = R.id.toolbar_title;
                                TextView toolbar_title = (TextView) ViewBindings.findChildViewById(view, i);
                                if (toolbar_title != null) {
                                    i = R.id.web_viewer;
                                    WebView web_viewer = (WebView) ViewBindings.findChildViewById(view, i);
                                    if (web_viewer != null) {
                                        i = R.id.web_viewer_toolbar;
                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, i);
                                        if (toolbar != null) {
                                            // loading_indicator, header_txt, toolbar_container and
                                            // the Toolbar are only checked for presence, not
                                            // stored in the binding.
                                            this.binding = new WebViewBinding(root, loading_indicator_layout, imageView, dl_pdf_btn, toolbar_title, web_viewer);
                                            setContentView(getBinding().rootView);

                                            WebSettings settings = getBinding().webView.getSettings();
                                            // JavaScript and DOM storage are enabled. Wide
                                            // viewport with overview mode zooms out so the page's
                                            // full width fits the screen.
                                            settings.setJavaScriptEnabled(true);
                                            settings.setDomStorageEnabled(true);
                                            settings.setLoadWithOverviewMode(true);
                                            settings.setUseWideViewPort(true);
                                            settings.setBuiltInZoomControls(true);
                                            // Pinch zoom stays available while the on-screen zoom
                                            // buttons are hidden.
                                            settings.setDisplayZoomControls(false);
                                            settings.setSupportZoom(true);
                                            settings.setDefaultTextEncodingName("utf-8");
                                            // 0 is View.VISIBLE, so the overlay shows from the
                                            // start; the client below sets it to 8 (View.GONE)
                                            // when a page finishes.
                                            getBinding().loadingIndicatorLayout.setVisibility(0);

                                            getBinding().webView.setWebViewClient(new WebViewClient() {
                                                @Override
                                                public final void onPageFinished(WebView webView, String str) {
                                                    super.onPageFinished(webView, str);
                                                    // Fires for every finished page, so later
                                                    // navigations also leave the overlay hidden; nothing
                                                    // in this client shows it again.
                                                    getBinding().loadingIndicatorLayout.setVisibility(8);
                                                }
                                            });

                                            getBinding().backButton.setOnClickListener(new ViewClickHandler2(WebViewActivity.this, 4));
                                            getBinding().downloadButton.setOnClickListener(new ClickDispatcher2(WebViewActivity.this, 3));

                                            Intent intent = getIntent();
                                            // The intent null check covers an activity started
                                            // without one. When TITLE_TAG is absent, the title
                                            // keeps its layout text.
                                            if ((intent != null ? intent.getStringExtra("TITLE_TAG") : null) != null) {
                                                getBinding().titleText.setText(getIntent().getStringExtra("TITLE_TAG"));
                                            }

                                            Intent intent2 = getIntent();
                                            if ((intent2 != null ? intent2.getStringExtra("URL_TAG") : null) != null) {
                                                // IS_PDF defaults to false, so without it the
                                                // download button stays GONE (8); true makes it
                                                // VISIBLE (0).
                                                boolean booleanExtra = getIntent().getBooleanExtra("IS_PDF", false);
                                                ImageView imageView3 = getBinding().downloadButton;
                                                int visibility2 = 8;
                                                if (booleanExtra) {
                                                    visibility2 = 0;
                                                }
                                                imageView3.setVisibility(visibility2);
                                                // The cache is cleared before the asynchronous
                                                // cookie removal, which reports to WebViewCallback;
                                                // that callback receives this activity and the PDF
                                                // flag.
                                                getBinding().webView.clearCache(true);
                                                CookieManager.getInstance().removeAllCookies(new WebViewCallback(WebViewActivity.this, booleanExtra));
                                            }
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // For example, if the web_viewer lookup fails, i is R.id.web_viewer and the message ends
        // with that resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
