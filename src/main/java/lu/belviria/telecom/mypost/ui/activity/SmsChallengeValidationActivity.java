/*
 * Second step of the SMS challenge. It shows the code-entry fragment for the MSISDN passed in the
 * "msisdn" extra and sends entered codes to the presenter. Fragment callbacks (onCodeSubmitted,
 * onResendRequested) reach the presenter through validateCode and requestCode. The presenter
 * answers through onSmsChallengeCallback and onCodeReceivedCallback. A valid code sets RESULT_OK
 * and finishes, which SmsChallengeActivity treats as success; every other exit keeps the
 * RESULT_CANCELED set in onCreate.
 */
package lu.belviria.telecom.mypost.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;

import javax.inject.Inject;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.mvp.presenter.SmsChallengeValidationPresenter;
import lu.belviria.telecom.mypost.mvp.view.SmsChallengeValidationView;
import lu.belviria.telecom.mypost.service.AnalyticsService;
import lu.belviria.telecom.mypost.ui.fragment.SmsChallengeValidationFragment;
import lu.belviria.telecom.mypost.util.LanguageUtil;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;
import lu.belviria.telecom.mypost.util.ViewUtil;
import lu.belviria.telecom.mypost.util.constant.AutomatedTestConstant;

import unnamed.ErrorViewProvider;
import unnamed.LoaderStartTask;
import unnamed.LoaderStopTask;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import unnamed.ContextHost;

public class SmsChallengeValidationActivity extends ContextHost implements SmsChallengeValidationFragment.Listener, SmsChallengeValidationView, ErrorViewProvider {

    /**
     * Filled by SmsChallengeValidationActivity_ViewBinding during ButterKnife.bind, which also
     * routes backButton's clicks to onBackClicked.
     */
    @BindView(R.id.container)
    public View containerView;
    @BindView(R.id.global_loader)
    public LottieAnimationView loader;
    @BindView(R.id.global_loader_container)
    public FrameLayout loaderContainer;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.toolbar_back_button)
    public ImageView backButton;
    @BindView(butterknife.R.id.title)
    public TextView title;
    @BindView(R.id.content_global_errors_of_view)
    public TextView errorView;
    @Inject
    public SmsChallengeValidationPresenter presenter;
    /**
     * Taken from the "msisdn" extra in onCreate and reused for both resend and validation; it is
     * null if the extra is absent.
     */
    public String phoneNumber;

    @Override
    public final void onResendRequested() {
        requestCode();
    }

    @Override
    public final void setAccessibilityDescriptions() {
        backButton.setContentDescription(AutomatedTestConstant.SMSChallengeValidation.TOOLBAR_BACK_BUTTON.value());
        title.setContentDescription(AutomatedTestConstant.SMSChallengeValidation.TOOLBAR_TITLE.value());
    }

    /**
     * Toolbar setup runs on every call, but the fragment is added only when no fragment with this
     * tag exists, so a recreated activity keeps the restored fragment instead of adding a second
     * one.
     */
    @Override
    public final void displayCodeFragment() {
        toolbar.setVisibility(View.VISIBLE);
        getDelegate().setSupportActionBar(toolbar);
        if (getSupportFragmentManager().findFragmentByTag("SMS_CHALLENGE_VALIDATION_FRAGMENT") != null) {
            return;
        }
        Fragment fragment = new SmsChallengeValidationFragment();
        Bundle arguments = new Bundle();
        arguments.putString("MSISDN", phoneNumber);
        fragment.setArguments(arguments);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.container, fragment, "SMS_CHALLENGE_VALIDATION_FRAGMENT");
        transaction.commit();
    }

    @Override
    public final TextView getErrorView() {
        return errorView;
    }

    @Override
    public final void hideLoadingIndicator() {
        if (loader != null) {
            loader.post(new LoaderStopTask(this, 5));
        }
    }

    /**
     * Public so the binding's BackClickListener can call it; it does the same as the system back
     * action.
     */
    @OnClick({R.id.toolbar_back_button})
    public void onBackClicked() {
        onBackPressed();
    }

    @Override
    public final void onCodeReceivedCallback() {
        // A successful resend only informs the user through a snackbar; no state changes here.
        ViewUtil.showSnackBar(this, containerView, 2131952295, 2131099739, null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LanguageUtil.setNewLocaleRuntime(this, SharedPreferenceManager.getInstance().getCurrentLanguage());
        setContentView(2131558453);

        // Stays RESULT_CANCELED unless onSmsChallengeCallback reports a valid code.
        setResult(RESULT_CANCELED);

        phoneNumber = getIntent().getStringExtra("msisdn");

        ButterKnife.bind(this);
        presenter.bind(this);

        // Called on every creation; displayCodeFragment itself avoids adding a duplicate fragment.
        displayCodeFragment();
    }

    @Override
    public final void onErrorOccurred() {
    }

    @Override
    public final void onResume() {
        super.onResume();
        AnalyticsService.getInstance().setScreenName("sms_challenge_code", this);
    }

    /**
     * Success logs sms_challenge_success, sets RESULT_OK and finishes. Failure picks a snackbar by
     * errorCode: "1510" and "1519" each log their own analytics event and show their own message,
     * while any other code, null or empty, shows the generic error message.
     */
    @Override
    public final void onSmsChallengeCallback(boolean isValid, String errorCode) {
        if (isValid) {
            AnalyticsService.getInstance().sendEvent("auth", "sms_challenge_success", "sms_challenge_success");
            setResult(RESULT_OK);
            finish();
        } else {
            if (errorCode != null && !errorCode.isEmpty()) {

                if (errorCode.equals("1510")) {
                    AnalyticsService.getInstance().sendEvent("auth", "error_code", "sms_challenge_fail");
                    ViewUtil.showSnackBar(this, containerView, 2131952292, 2131100849, null);
                } else if (errorCode.equals("1519")) {
                    AnalyticsService.getInstance().sendEvent("auth", "too_many_errors_code", "sms_challenge_too_many_fail");
                    ViewUtil.showSnackBar(this, containerView, 2131952296, 2131100849, null);
                } else {
                    ViewUtil.showSnackBar(this, containerView, 2131951975, 2131100849, null);
                }

            } else {
                ViewUtil.showSnackBar(this, containerView, 2131951975, 2131100849, null);
            }
        }
    }

    @Override
    public final void requestCode() {
        // The keyboard is hidden only if some view has focus, and the code request is sent either
        // way. HIDE_NOT_ALWAYS leaves a keyboard that was opened with SHOW_FORCED on screen.
        InputMethodManager inputMgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = SmsChallengeValidationActivity.this.getCurrentFocus();
        if (view != null) {
            inputMgr.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        presenter.smsCodeRequest(phoneNumber);
    }

    @Override
    public final void onCodeSubmitted(@NonNull String codeReceived) {
        validateCode(codeReceived);
    }

    @Override
    public final void showLoadingIndicator() {
        if (loader != null) {
            loader.post(new LoaderStartTask(this, 5));
        }
    }

    @Override
    public final void validateCode(@NonNull String codeReceived) {
        presenter.smsCodeValidation(phoneNumber, codeReceived);
    }
}
