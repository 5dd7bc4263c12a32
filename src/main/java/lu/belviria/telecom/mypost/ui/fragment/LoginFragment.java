/*
 * Login screen fragment that signs the user in through an embedded WebView and relays the outcome
 * to a presenter and a host navigator. onCreateView builds the binding, binds the presenter,
 * starts SMS user consent and sets up the WebView. The presenter then calls back through the
 * LoginView methods: startLoginFlow loads the login page, showSmsChallengeView opens the SMS
 * challenge, and showHomeView routes to onboarding or home. The presenter is bound in onCreateView
 * and unbound in onDestroyView, and the SMS receiver is registered in onStart and unregistered in
 * onStop.
 */
package lu.belviria.telecom.mypost.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.common.Feature;
import com.huawei.hms.framework.common.ContextCompat;

import java.lang.ref.WeakReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import kotlin.text.StringsKt;
import lu.belviria.telecom.mypost.model.eventbus.LanguageChangeEvent;
import lu.belviria.telecom.mypost.model.network.response.AuthenticationNetworkResponse;
import lu.belviria.telecom.mypost.mvp.presenter.LoginPresenter;
import lu.belviria.telecom.mypost.mvp.view.LoginView;
import lu.belviria.telecom.mypost.service.AnalyticsService;
import lu.belviria.telecom.mypost.service.SessionService;
import lu.belviria.telecom.mypost.ui.activity.SmsChallengeActivity;
import lu.belviria.telecom.mypost.util.LanguageUtil;
import lu.belviria.telecom.mypost.util.OnboardingManager;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;
import lu.belviria.telecom.mypost.util.SmsBroadcastReceiver;
import lu.belviria.telecom.mypost.util.ViewUtil;
import lu.belviria.telecom.mypost.util.constant.AutomatedTestConstant;

import unnamed.SmsReceiverListener;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import unnamed.LoginNavigator;
import unnamed.LoadingIndicatorTask;
import androidx.activity.result.ActivityResultLauncher;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import unnamed.ShowLoadingTask;
import unnamed.LoginFragmentBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.BaseMvpFragment;
import org.greenrobot.eventbus.EventBus;

/**
 * Every navigation call goes through navigator, which stays null unless the host activity
 * implements LoginNavigator, so each use checks it first.
 */
public final class LoginFragment extends BaseMvpFragment implements LoginView {

    /**
     * Assigned only in onCreateView once all four child views are found; members that read
     * binding.errorView or binding.webView expect it to be set.
     */
    public LoginFragmentBinding binding;
    @Inject
    public LoginPresenter presenter;
    /**
     * Read once in onCreate from the host intent; when true, onCreateView asks the presenter to
     * refresh the account immediately.
     */
    public boolean needSmsValidation;
    public LoginNavigator navigator;

    public final ActivityResultLauncher loginLauncher = registerForActivityResult(
            new StartActivityForResult(), activityResult -> {
                // RESULT_OK from the SMS challenge activity refreshes the account; any other
                // result, including cancel, makes the presenter open the login URL again.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    getPresenter().refreshAccount();
                } else {
                    getPresenter().openLoginUrl();
                }
            });

    public final ActivityResultLauncher smsLauncher = registerForActivityResult(
            new StartActivityForResult(), activityResult -> {
                // Only an OK result that carries data is handled; otherwise the page is left
                // untouched.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    Intent data = activityResult.getData();
                    if (data != null) {
                        final String message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                        // Take the first six-digit group of the SMS as the one-time code
                        Matcher matcher = Pattern.compile("(|^)\\d{6}").matcher(message);
                        String code;
                        // If no six-digit group is found, the code is the empty string and the
                        // page field is set to empty. For the message "Code 482913 expires soon",
                        // the code is "482913".
                        if (matcher.find()) {
                            code = matcher.group(0);
                        } else {
                            code = "";
                        }
                        ((WebView) binding.webView).evaluateJavascript(
                                String.format("document.getElementById('otpInput').value = '%s';", code),
                                null);
                        ((WebView) binding.webView).evaluateJavascript(
                                "document.getElementById('otpInput').dispatchEvent(new Event('change'))", null);
                    }
                }
            });

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not a LoginNavigator leaves navigator null, and navigation requests are
        // then ignored.
        if (context instanceof LoginNavigator) {
            navigator = (LoginNavigator) context;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Activity parentActivity = getActivity();
        Intent intent;
        // This is false when there is no activity, no intent, or no NEED_SMS_VALIDATION extra.
        needSmsValidation = parentActivity != null && (intent = parentActivity.getIntent()) != null
                && intent.getBooleanExtra("NEED_SMS_VALIDATION", false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflator, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(2131558822, container, false);
        // i holds the ID of the view being looked up, and each nested check updates it first, so
        // the exception at the end names the view that was missing.
        int i = 2131361958;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, 2131361958);
        if (lottieAnimationView != null) {
            i = 2131361959;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131361959);
            if (frameLayout != null) {
                i = 2131362447;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362447);
                if (textView != null) {
                    i = 2131363740;
                    WebView webView = (WebView) ViewBindings.findChildViewById(view, 2131363740);
                    if (webView != null) {
                        // The binding is built only when every lookup returned a view.
                        binding = new LoginFragmentBinding((ConstraintLayout) view, lottieAnimationView, frameLayout, textView, webView);
                        new WeakReference(this);
                        // The presenter is bound after the binding exists, because its callbacks
                        // such as getErrorView read the binding.
                        getPresenter().bind(this);
                        FragmentActivity activity = getActivity();
                        // SMS consent is skipped when the fragment has no activity.
                        if (activity != null) {
                            // Ask Play Services to start listening for incoming SMS
                            SmsRetrieverClient retrieverClient = SmsRetriever.getClient(activity);
                            // User consent for the next code SMS, from any sender
                            retrieverClient.startSmsUserConsent(null);
                        }
                        ((WebView) binding.webView).setContentDescription(AutomatedTestConstant.Login.WEBVIEW.value());
                        // JavaScript is on and DOM storage is off, pinch zoom works without
                        // on-screen controls, and a wide viewport is fitted to the screen.
                        WebSettings webSettings = ((WebView) binding.webView).getSettings();
                        webSettings.setJavaScriptEnabled(true);
                        webSettings.setDomStorageEnabled(false);
                        webSettings.setLoadWithOverviewMode(true);
                        webSettings.setUseWideViewPort(true);
                        webSettings.setBuiltInZoomControls(true);
                        webSettings.setDisplayZoomControls(false);
                        webSettings.setSupportZoom(true);
                        webSettings.setDefaultTextEncodingName("utf-8");
                        if (needSmsValidation) {
                            getPresenter().refreshAccount();
                        }
                        ConstraintLayout constraintLayout = (ConstraintLayout) binding.root;
                        return constraintLayout;
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Pairs with the bind call in onCreateView so the presenter stops calling into a view that
        // no longer exists.
        getPresenter().unbind();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The screen name is only recorded while the fragment is attached.
        if (getActivity() != null) {
            AnalyticsService instance = AnalyticsService.getInstance();
            instance.setScreenName("account_login", getActivity());
        }
    }

    @Override
    public final TextView getErrorView() {
        // Valid only after onCreateView has set the binding.
        TextView textView = binding.errorView;
        return textView;
    }

    /**
     * Created with the fragment and kept for its whole life; its listener is replaced on each
     * onStart.
     */
    public final SmsBroadcastReceiver smsReceiver = new SmsBroadcastReceiver();

    @Override
    public final void onStart() {
        super.onStart();
        // A new listener wrapping this fragment is attached on every start, before the receiver is
        // registered.
        smsReceiver.smsBroadcastReceiverListener = new SmsReceiverListener(this);
        IntentFilter intentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");

        if (getContext() != null) {
            // Registration is skipped without a context, while onStop unregisters without that
            // check.
            ContextCompat.registerReceiver(getContext(), smsReceiver, intentFilter);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();

        ContextCompat.unregisterReceiver(getContext(), smsReceiver);
    }

    @Override
    public final void onErrorOccurred() {
        Context context = getContext();
        if (context != null) {
            // The dialog is shown only while the fragment is attached to a context.
            ViewUtil.showBasicInfoDialog(context, 2131951979);
        }
    }

    @Override
    public final void onGeneralErrorOccurred() {
        Context context = getContext();
        if (context != null) {
            ViewUtil.showBasicInfoDialog(context, 2131951744);
        }
    }

    @Override
    public final void showAccessDeniedMessage() {
        LoginNavigator loginNavigator = navigator;
        if (loginNavigator != null) {
            loginNavigator.onAccessDenied();
        }
    }

    @Override
    public final void showHomeView() {
        hideLoadingIndicator();

        // The route is chosen in three steps. If onboarding was never seen, an onboarding event is
        // sent and onboarding opens. Otherwise, if the stored last version name is not "2.22.1",
        // the same event is sent and the app goes home when OnboardingManager reports zero
        // onboardings, or to onboarding when it reports more. Otherwise it goes home.
        SharedPreferenceManager.Companion companion = SharedPreferenceManager.Companion;
        if (!companion.getInstance().getHasSeenOnBoarding()) {
            AnalyticsService instanceLive = AnalyticsService.getInstance();
            instanceLive.sendEvent("onboarding", "onboarding_started", "start_onboarding");
            LoginNavigator loginNavigator = navigator;
            if (loginNavigator != null) {
                loginNavigator.openOnboarding();
            }
        } else if (!"2.22.1".equals(companion.getInstance().getLastVersionName())) {
            AnalyticsService instanceLive2 = AnalyticsService.getInstance();
            instanceLive2.sendEvent("onboarding", "onboarding_started", "start_onboarding");
            // Example: seen onboarding, last version "2.21.0" and an onboarding count of 0 send
            // the event and then call openHome.
            if (OnboardingManager.getInstance().getOnboardingCount() == 0) {
                LoginNavigator loginNavigator2 = navigator;
                if (loginNavigator2 != null) {
                    loginNavigator2.openHome();
                }
            } else {
                LoginNavigator loginNavigator3 = navigator;
                if (loginNavigator3 != null) {
                    loginNavigator3.openOnboarding();
                }
            }
        } else {
            LoginNavigator loginNavigator4 = navigator;
            if (loginNavigator4 != null) {
                loginNavigator4.openHome();
            }
        }
        // Whichever route was taken, the current language is then broadcast on the default
        // EventBus.
        String language = LanguageUtil.getLanguage();
        EventBus.getDefault().post(new LanguageChangeEvent(language));
    }

    @Override
    public final void showLoadingIndicator() {
        // The work is posted to the main looper, so this method can be called from any thread.
        new Handler(Looper.getMainLooper()).post(new ShowLoadingTask(this, 8));
    }

    @Override
    public final void showSmsChallengeView() {
        // Without a context there is nothing to build the intent with, so no challenge is shown.
        if (getContext() == null) {
            return;
        }
        Intent intent = new Intent(getContext(), SmsChallengeActivity.class);
        // The result comes back to loginLauncher.
        loginLauncher.launch(intent);
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    @Override
    public final void startLoginFlow(final String loginUrl, final String codeUrl) {
        // When this branch runs, a fixed token set with a 3600-second expiry is stored as a new
        // session and the account is refreshed, and the WebView is not used.
        if (StringsKt.contains("store", "mock", false)) {
            AuthenticationNetworkResponse authenticationNetworkResponse = new AuthenticationNetworkResponse();
            authenticationNetworkResponse.setAccess_token("MOCK_TOKEN");
            authenticationNetworkResponse.setRefresh_token("MOCK_REFRESH_TOKEN");
            authenticationNetworkResponse.setToken_type("TOKEN_TYPE");
            authenticationNetworkResponse.setExpires_in(3600);
            SessionService.getInstance().loginNewUser(authenticationNetworkResponse);
            getPresenter().refreshAccount();
            return;
        }
        ((WebView) binding.webView).clearCache(true);
        CookieManager.getInstance().removeAllCookies(new ValueCallback<Boolean>() {
            @Override
            public void onReceiveValue(Boolean loaded) {
                ((WebView) binding.webView).setWebViewClient(new LoginWebViewClient(LoginFragment.this, codeUrl));
                WebSettings settings = ((WebView) binding.webView).getSettings();
                settings.setJavaScriptEnabled(true);
                ((WebView) binding.webView).loadUrl(loginUrl);
            }
        });
    }

    public final LoginFragmentBinding getBinding() {
        LoginFragmentBinding loginFragmentBinding = binding;
        return loginFragmentBinding;
    }

    /**
     * Returns the injected presenter, which is null until injection has run.
     */
    public final LoginPresenter getPresenter() {
        LoginPresenter loginPresenter = presenter;
        return loginPresenter;
    }

    @Override
    public final void hideLoadingIndicator() {
        // Like showLoadingIndicator, the work is posted to the main looper so callers on any
        // thread can use it.
        new Handler(Looper.getMainLooper()).post(new LoadingIndicatorTask(this, 7));
    }
}
