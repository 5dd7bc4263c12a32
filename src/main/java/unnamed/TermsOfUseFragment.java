/*
 * Shows terms-of-use HTML in a WebView and lets the user save a PDF copy. onCreateView builds the
 * binding, shows the validate button only when callbacks are set and otherwise configures the home
 * toolbar, then binds the presenter and calls loadHTMl; displayHtml loads HTML into the WebView.
 * downloadSuccess opens the system document picker, whose result opens an output stream on the
 * chosen URI and launches an ExportPdfTask on the IO dispatcher. The presenter is unbound in
 * onDestroyView, pairing with the bind in onCreateView.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;

import java.io.OutputStream;
import java.util.Locale;

import lu.belviria.telecom.mypost.mvp.presenter.TermsOfUsePresenter;
import lu.belviria.telecom.mypost.mvp.view.TermsOfUseView;
import lu.belviria.telecom.mypost.service.AnalyticsService;
import lu.belviria.telecom.mypost.ui.activity.HomeActivity;
import lu.belviria.telecom.mypost.ui.fragment.HiltCallbackFragment;
import lu.belviria.telecom.mypost.util.LanguageUtil;
import lu.belviria.telecom.mypost.util.ViewUtil;
import lu.belviria.telecom.mypost.util.constant.AutomatedTestConstant;

public final class TermsOfUseFragment extends HiltCallbackFragment implements TermsOfUseView, ErrorDisplayable {
    public static final int DEFAULT_REQUEST_CODE = 0;

    /**
     * Set in onCreateView; getBinding throws before that.
     */
    public TermsOfUseBinding binding;
    public TermsOfUsePresenter presenter;
    /**
     * Optional host hooks; they must be assigned before onCreateView to show the validate button,
     * since they are only read there.
     */
    public Callbacks callbacks;
    /**
     * Registered in the constructor because AndroidX requires result launchers to be registered
     * before the fragment is created.
     */
    public final ActivityResultLauncher exportLauncher;

    public TermsOfUseFragment() {
        StartActivityForResult contract = new StartActivityForResult();

        // Handles the document picker result started by downloadSuccess.
        ActivityResultCallback callback = new ActivityResultCallback() {
            @Override
            public final void onActivityResult(Object result) {
                try {
                    ActivityResult activityResult = (ActivityResult) result;
                    Intrinsics.checkNotNullParameter(activityResult, "result");

                    // Any result other than RESULT_OK (-1), such as a cancelled picker, is
                    // ignored.
                    if (activityResult.getResultCode() != -1) return;

                    Intent intent = activityResult.getData();
                    // Stays null when there is no result data, no URI, no attached context or no
                    // resolver; the task is still launched with it.
                    OutputStream outputStream = null;
                    Uri uri;
                    if (intent != null && (uri = intent.getData()) != null) {
                        Context context = TermsOfUseFragment.this.getContext();
                        if (context != null) {
                            ContentResolver cr = context.getContentResolver();
                            if (cr != null) {
                                outputStream = cr.openOutputStream(uri);
                            }
                        }
                    }
                    // Runs the export off the main thread on a new IO-dispatcher scope not tied to
                    // the fragment's lifecycle, passing the chosen stream and this fragment.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new ExportPdfTask(outputStream, TermsOfUseFragment.this, null));
                } catch (Throwable e) {
                    // Any throwable, including a FileNotFoundException from openOutputStream,
                    // propagates unwrapped.
                    throw sneakyThrow(e);
                }
            }

            // Rethrows checked exceptions without declaring them.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };

        this.exportLauncher = registerForActivityResult(contract, callback);
    }

    /**
     * Throws Kotlin's UninitializedPropertyAccessException while binding is null, that is, before
     * onCreateView; the throw null is never reached.
     */
    public final TermsOfUseBinding getBinding() {
        TermsOfUseBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    /**
     * Same guard for the presenter, which must be injected before onCreateView uses it.
     */
    public final TermsOfUsePresenter getPresenter() {
        TermsOfUsePresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        return presenter;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to the container; the fragment manager attaches the returned
        // root.
        View rootView = inflater.inflate(2131558861, container, false);

        // Bind views
        Button validateButton = (Button) ViewBindings.findChildViewById(rootView, 2131362041);
        // Each required child view is checked, and a missing one throws with its resource name.
        if (validateButton == null) {
            String resName = rootView.getResources().getResourceName(2131362041);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }
        LinearLayout buttonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362879);
        if (buttonContainer == null) {
            String resName = rootView.getResources().getResourceName(2131362879);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }
        WebView webView = (WebView) ViewBindings.findChildViewById(rootView, 2131363742);
        if (webView == null) {
            String resName = rootView.getResources().getResourceName(2131363742);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        // The root must be a ConstraintLayout, or the cast throws.
        this.binding = new TermsOfUseBinding(
                (ConstraintLayout) rootView,
                validateButton,
                buttonContainer,
                webView
        );

        // Content descriptions come from automated-test constants.
        getBinding().webView.setContentDescription(AutomatedTestConstant.TermOfUse.WEBVIEW.value());
        getBinding().validateButton.setContentDescription(AutomatedTestConstant.TermOfUse.VALIDATE_BUTTON.value());
        getBinding().webView.setHorizontalScrollBarEnabled(false);
        getBinding().webView.setScrollContainer(false);
        getBinding().webView.getSettings().setAllowFileAccess(true);
        getBinding().webView.getSettings().setLoadWithOverviewMode(true);

        // With callbacks set, onLoaded fires once per view creation and the validate button stays
        // visible; without them the button is hidden, the content gets 30 dp of bottom padding and
        // the toolbar is configured.
        Callbacks cb = this.callbacks;
        boolean hasCallbacks;
        if (cb != null) {
            cb.onLoaded();
            hasCallbacks = true;
        } else {
            hasCallbacks = false;
        }

        if (hasCallbacks) {
            getBinding().validateButton.setVisibility(View.VISIBLE);
        } else {
            getBinding().validateButton.setVisibility(View.GONE);
            getBinding().contentLayout.setPadding(0, 0, 0, ViewUtil.dpToPx(30));
            setupToolbar();
        }

        // Binding comes before loadHTMl, so the view is attached to the presenter when loading
        // starts.
        getPresenter().bind(this);
        getPresenter().loadHTMl();

        // The locale is refreshed before the button text is read from resources.
        LanguageUtil.refreshLocale(getContext());
        getBinding().validateButton.setText(2131952038);
        getBinding().validateButton.setOnClickListener(new ClickDispatcher(this, 17));

        ConstraintLayout root = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.getRoot()");
        return root;
    }

    @Override
    public final void onDestroyView() {
        // Unbound before super.onDestroyView, matching the bind in onCreateView.
        getPresenter().unbind();
        super.onDestroyView();
    }

    @Override
    public final void displayHtml(String html) {
        Intrinsics.checkNotNullParameter(html, "html");
        // Loaded with a base URL, the HTML MIME type, UTF-8 encoding and an empty history URL.
        getBinding().webView.loadDataWithBaseURL("www.portal.example", html, "text/html", "UTF-8", "");
    }

    @Override
    public final void downloadFailed() {
        Context context = getContext();
        // No dialog is shown when the fragment is detached and has no context.
        if (context != null) {
            String errorMsg = context.getString(2131952062);
            showErrorDialog(errorMsg);
        }
    }

    @Override
    public final void downloadSuccess() {
        // Asks the system picker to create an openable PDF with a suggested file name; the chosen
        // location arrives in the result callback registered in the constructor.
        Intent intent = new Intent("android.intent.action.CREATE_DOCUMENT");
        intent.addCategory("android.intent.category.OPENABLE");
        intent.setType("application/pdf");
        intent.putExtra("android.intent.extra.TITLE", "myapp_cgu.pdf");
        exportLauncher.launch(intent);     // Calls the registered ActivityResultLauncher
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reports the screen name to analytics on every resume.
        AnalyticsService service = AnalyticsService.getInstance();
        FragmentActivity activity = getActivity();
        service.setScreenName("cgu", activity);
    }

    @Override
    public final void hideLoading() {
        hideLoader();
    }

    @Override
    public final void setupToolbar() {
        String title = null;
        HomeActivity homeActivity = null;

        // The title stays null when the fragment has no activity.
        Context context = getActivity();
        if (context != null) {
            title = context.getString(2131952420);
        }

        FragmentActivity activityRef = getActivity();
        // Each toolbar step re-reads the activity and acts only when it is a HomeActivity.
        HomeActivity hActivity = activityRef instanceof HomeActivity ? (HomeActivity) activityRef : null;
        if (hActivity != null) {
            String capitalized = null;
            // The title is recased with the first letter upper and the rest lower in the default
            // locale, so "TERMS OF USE" becomes "Terms of use"; an empty title makes substring(0,
            // 1) throw.
            if (title != null) {
                String firstLetter = title.substring(0, 1);
                Intrinsics.checkNotNullExpressionValue(firstLetter, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                capitalized = firstLetter.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(capitalized, "this as java.lang.String).toUpperCase(locale)");
            }
            String rest = null;
            if (title != null) {
                String sub = title.substring(1);
                Intrinsics.checkNotNullExpressionValue(sub, "this as java.lang.String).substring(startIndex)");
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                rest = sub.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(rest, "this as java.lang.String).toLowerCase(locale)");
            }

            String formattedTitle = String.format("%s%s", capitalized, rest);
            Intrinsics.checkNotNullExpressionValue(formattedTitle, "format(format, *args)");

            hActivity.setToolbar(false, false, formattedTitle, "");
        }

        FragmentActivity fHost = getActivity();
        HomeActivity footerHost = fHost instanceof HomeActivity ? (HomeActivity) fHost : null;
        if (footerHost != null) footerHost.resetToolbar();

        FragmentActivity menuHost = getActivity();
        HomeActivity menuActivity = menuHost instanceof HomeActivity ? (HomeActivity) menuHost : null;
        if (menuActivity != null) {
            // Shows the toolbar action button and routes its clicks to a ClickHandler2 bound to
            // this fragment.
            View.OnClickListener listener = new ClickHandler2(this, 10);
            menuActivity.binding.toolbarActionButton.setVisibility(View.VISIBLE);
            menuActivity.binding.toolbarActionButton.setOnClickListener(listener);
        }

        FragmentActivity homeHost = getActivity();
        if (homeHost instanceof HomeActivity) homeActivity = (HomeActivity) homeHost;
        if (homeActivity != null) {
            // The refresh runs last, after the title, reset and action button are set.
            homeActivity.refreshToolbar();
        }
    }

    @Override
    public final void showLoading() {
        showLoader();
    }

    /**
     * Host hooks; in this class only onLoaded is invoked, from onCreateView.
     */
    public interface Callbacks {
        void onLoaded();

        void onDismiss();
    }
}
