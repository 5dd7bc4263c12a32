/*
 * First step of an SMS challenge flow. It hosts the phone-number fragment, has the presenter check
 * the number, requests an SMS code and then starts SmsChallengeValidationActivity. The number
 * entered in the fragment is stored in phoneNumber with a "352" prefix, and each later step uses
 * that stored value. A RESULT_OK from the validation screen (request 101) or a completed ICCID
 * link finishes this activity with RESULT_OK; leaving any other way keeps the RESULT_CANCELED set
 * in onCreate. Presenter answers arrive through the SmsChallengeView callbacks, and loader changes
 * are posted onto the loader view.
 */
package lu.belviria.telecom.mypost.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;

import javax.inject.Inject;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.mvp.presenter.SmsChallengePresenter;
import lu.belviria.telecom.mypost.mvp.view.SmsChallengeView;
import lu.belviria.telecom.mypost.service.AnalyticsService;
import lu.belviria.telecom.mypost.ui.fragment.SmsChallengeFragment;
import lu.belviria.telecom.mypost.util.LanguageUtil;
import lu.belviria.telecom.mypost.util.Navigator;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;
import lu.belviria.telecom.mypost.util.ViewUtil;

import unnamed.ErrorViewProvider;
import unnamed.ShowLoaderTask;
import unnamed.TaskRunnable;
import unnamed.DeliveryRetryListener;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import unnamed.BaseLoaderActivity;

public class SmsChallengeActivity extends BaseLoaderActivity implements SmsChallengeFragment.SmsCodeRequestListener, SmsChallengeView, SmsChallengeFragment.DataCodeRequestListener, ErrorViewProvider {

    public static final int DEFAULT_CODE = 0;
    @Inject
    public SmsChallengePresenter presenter;
    /**
     * These fields are filled by SmsChallengeActivity_ViewBinding when ButterKnife.bind runs in
     * onCreate, and are null before that.
     */
    @BindView(R.id.container)
    public View containerView;
    @BindView(R.id.content_global_errors_of_view)
    public TextView errorView;
    @BindView(R.id.global_loader)
    public LottieAnimationView loader;
    @BindView(R.id.global_loader_container)
    public FrameLayout loaderContainer;
    /**
     * Holds the "352"-prefixed number once a check has started; while it is null, goToNextStep
     * does nothing.
     */
    public String phoneNumber;

    @Override
    public final void setAccessibilityDescriptions() {
    }

    @Override
    public final void checkPhoneNumberValidity(@NonNull String requestPhoneNumber) {
        // Example: input "123" is stored and checked as "352123".
        phoneNumber = "352" + requestPhoneNumber;
        presenter.checkPhoneValidity(phoneNumber);
    }

    @Override
    public final void displayPhoneFragment() {
        SmsChallengeFragment fragment = new SmsChallengeFragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // The fragment is added, not replaced, so onCreate calls this only on a fresh start.
        transaction.add(R.id.container, fragment, "SMS_CHALLENGE_FRAGMENT");
        transaction.commit();
    }

    @Override
    public final TextView getErrorView() {
        return errorView;
    }

    @Override
    public final void goToNextStep() {
        // Proceeds only after checkPhoneNumberValidity has stored a non-empty number. The
        // validation screen gets that prefixed number as the "msisdn" extra and reports back under
        // request 101.
        if (phoneNumber != null && !phoneNumber.isEmpty()) {
            final Intent launchActivityIntent = new Intent(this, SmsChallengeValidationActivity.class);
            launchActivityIntent.putExtra("msisdn", phoneNumber);
            startActivityForResult(launchActivityIntent, 101);
        }
    }

    @Override
    public final void hideLoadingIndicator() {
        if (loader != null) {
            // Posted to the loader's message queue so the change runs on the UI thread after
            // pending work; the null check covers calls made while the field is unbound.
            loader.post(new TaskRunnable(this, 4));
        }
    }

    @Override
    public final void requestSmsCode(@NonNull String phoneNumber) {
        checkPhoneNumberValidity(phoneNumber);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful validation (request 101, RESULT_OK) closes this screen; a cancelled
        // validation leaves the user on it.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            showHomeView();
        }
    }

    @Override
    public final void onCodeReceivedCallback() {
        goToNextStep();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LanguageUtil.setNewLocaleRuntime(this, SharedPreferenceManager.getInstance().getCurrentLanguage());
        setContentView(2131558452);

        // Set as the default result, so backing out of the flow reports cancellation to the
        // caller.
        setResult(RESULT_CANCELED);

        ButterKnife.bind(this);
        presenter.bind(this);

        // After recreation the fragment manager restores the existing fragment, so adding one
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            displayPhoneFragment();
        }
    }

    @Override
    public final void onErrorOccurred() {
        ViewUtil.showSnackBar(this, containerView, 2131951975, 2131100849, null);
    }

    /**
     * A valid number goes straight to an SMS code request using the stored prefixed number. An
     * invalid one branches on errorCode, ignoring case. "PRO" shows a dialog whose button opens
     * the pro app store view. "OTHER" or "NOT_FOUND" shows a dialog whose button uses
     * DeliveryRetryListener. Any other code shows the generic error snackbar.
     */
    @Override
    public final void onPhoneNumberValidityCallback(boolean isValid, String errorCode) {
        if (isValid) {
            requestCode(phoneNumber);
        } else {
            if (errorCode.equalsIgnoreCase("PRO")) {
                AnalyticsService.getInstance().setScreenName("pro_error_popup", this);
                ViewUtil.showProErrorDialog(this, getString(2131951973), getString(2131951972),
                        getString(2131951976), new View.OnClickListener() {
                            @Override
                            public final void onClick(View v) {
                                Navigator.openProAppStoreView(SmsChallengeActivity.this);
                            }
                        });
            } else if (errorCode.equalsIgnoreCase("OTHER") || errorCode.equalsIgnoreCase("NOT_FOUND")) {
                AnalyticsService.getInstance().setScreenName("other_error_popup", this);
                ViewUtil.showProErrorDialog(this, getString(2131951973), getString(2131951971),
                        getString(2131952055), new DeliveryRetryListener(this, 6));
            } else {
                ViewUtil.showSnackBar(this, containerView, 2131951975, 2131100849, null);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        AnalyticsService.getInstance().setScreenName("sms_challenge", this);
    }

    @Override
    public final void onTestIccidLinkIsDoneCallBack() {
        showHomeView();
    }

    @Override
    public final void requestCode(@NonNull String phoneNumber) {
        presenter.smsCodeRequest(phoneNumber);
    }

    @Override
    public final void showHomeView() {
        // RESULT_OK tells the launching activity that the challenge passed, and finish returns
        // control to it.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public final void showLoadingIndicator() {
        if (loader != null) {
            loader.post(new ShowLoaderTask(this, 7));
        }
    }

    /**
     * ICCID path: the ICCID is linked through the presenter, and onTestIccidLinkIsDoneCallBack
     * then finishes with RESULT_OK without any SMS step.
     */
    @Override
    public final void requestDataCode(@NonNull String iccid) {
        presenter.linkIccidNumber(iccid);
    }
}
