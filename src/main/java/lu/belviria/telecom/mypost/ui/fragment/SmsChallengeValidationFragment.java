/*
 * Screen for entering the 8-character SMS challenge code. onTextChanged restyles the field and the
 * next button from the code length. Next hands the typed code to the Listener, resend asks the
 * Listener for a new code, and contact starts a customer service call. Each click handler disables
 * its own view and posts a runnable 1000 ms later. While resumed, the fragment observes the
 * keyboard height to keep the next button above the keyboard. Views are bound in onCreateView and
 * unbound in onDestroyView, so the view fields are null outside that span.
 */
package lu.belviria.telecom.mypost.ui.fragment;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.service.AnalyticsService;
import lu.belviria.telecom.mypost.util.KeyboardHeightUtil;
import lu.belviria.telecom.mypost.util.Navigator;
import lu.belviria.telecom.mypost.util.constant.AutomatedTestConstant;

import unnamed.EnableContactRunnable;
import unnamed.EnableNextRunnable;
import unnamed.EnableResendRunnable;
import unnamed.HideIndicatorRunnable;
import unnamed.SmsChallengeValidationBaseFragment;
import androidx.core.content.res.ResourcesCompat;

/**
 * {@link Fragment} to handle the SMS validation code of the SMS challenge.
 */
public class SmsChallengeValidationFragment extends SmsChallengeValidationBaseFragment implements TextWatcher,
        KeyboardHeightUtil.KeyboardHeightObserver {

    /**
     * This and the following bound fields are filled by SmsChallengeValidationFragment_ViewBinding
     * when ButterKnife.bind runs and are set back to null by unbind.
     */
    @BindView(2131362221)
    public EditText codeEdit;

    @BindView(2131362223)
    public View codeUnderline;

    @BindView(2131362450)
    public TextView errorTextview;

    @BindView(2131362047)
    public LinearLayout buttonContact;

    @BindView(2131363060)
    public Button nextButton;

    @BindView(2131363338)
    public Button resendButton;

    @BindView(2131363635)
    public TextView titleTextview;

    @BindView(2131363518)
    public TextView subtitleTextview;

    @BindView(2131362222)
    public TextView codeTitleTextview;

    @BindView(2131362271)
    public TextView contactCustumerServiceTextview;

    @BindView(2131363050)
    public TextView needHelpTextview;

    /**
     * Set only if the attaching context implements Listener, and cleared in onDestroy. While it is
     * null, submitting and resending reach no one.
     */
    public Listener listener;
    /**
     * Bottom margin last given to the next button: the keyboard height plus 50, never below 0.
     */
    public int keyboardMargin = 0;
    /**
     * Created for each view in onCreateView and closed in onDestroyView. It reports to this
     * fragment only between onResume and onPause.
     */
    public KeyboardHeightUtil keyboardHeightUtil;
    public Unbinder unbinder;
    /**
     * Shown at the end of the code field only while the text is exactly 8 characters long.
     */
    public Drawable validCodeIcon;

    public interface Listener {

        void onResendRequested();

        /**
         * Receives the raw field text. The next button is enabled only at length 8, but this value
         * is not checked again.
         */
        void onCodeSubmitted(String code);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Listener) {
            listener = (Listener) context;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        listener = null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle bundle = getArguments();
        if (bundle != null) {
            bundle.getString("MSISDN");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.f_sms_challenge_validation, container, false);
        // Must run before the lines below, since every bound field is null until then.
        unbinder = ButterKnife.bind(this, view);
        titleTextview.setContentDescription(AutomatedTestConstant.SMSChallengeValidation.TITLE.value());
        subtitleTextview.setContentDescription(AutomatedTestConstant.SMSChallengeValidation.DESCRIPTION.value());
        codeTitleTextview.setContentDescription(AutomatedTestConstant.SMSChallengeValidation.CODE_SMS_TEXT.value());
        codeEdit.setContentDescription (AutomatedTestConstant.SMSChallengeValidation.CODE_SMS_EDITTEXT.value());
        resendButton.setContentDescription(AutomatedTestConstant.SMSChallengeValidation.SEND_NEW_CODE_BUTTON.value());
        needHelpTextview.setContentDescription(AutomatedTestConstant.SMSChallenge.NEED_HELP_TEXT.value());
        contactCustumerServiceTextview.setContentDescription(AutomatedTestConstant.SMSChallenge.CONTACT_CUSTOMER_SERVICE_TEXT.value());
        buttonContact.setContentDescription(AutomatedTestConstant.SMSChallenge.CONTACT_CUSTOMER_SERVICE_BUTTON.value());
        nextButton.setContentDescription (AutomatedTestConstant.SMSChallenge.NEXT_BUTTON.value());

        validCodeIcon = getContext().getResources().getDrawable(2131231140);
        getContext().getResources().getDrawable(2131231142);

        // Removed again in onDestroyView before unbind, so no text change reaches this fragment
        // once its view fields are cleared.
        codeEdit.addTextChangedListener(this);
        keyboardHeightUtil = new KeyboardHeightUtil(getActivity());
        resendButton.setPaintFlags(resendButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Queued on the view, so it runs on the main thread after onCreateView has returned.
        view.post(new HideIndicatorRunnable(this,6));
        // Applies the empty-code styling as the starting state. This works here only because
        // binding has already set the fields.
        resetCodeState();
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        keyboardHeightUtil.close();
        // The watcher is removed before unbind while codeEdit is still set, because unbind then
        // nulls the field.
        codeEdit.removeTextChangedListener(this);
        unbinder.unbind();
    }

    @OnClick(2131363060)
    public void onNextClicked() {
        // Disabled at once so repeated taps cannot submit the same code twice.
        nextButton.setEnabled(false);
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Both the input service and the fragment view may be null, and the keyboard is hidden
        // only when both exist.
        if (imm != null) {
            if (getView() != null) {
                imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
            }
        }
        // Analytics and submission both happen only when a listener is attached.
        if (listener != null) {
            AnalyticsService.getInstance().sendEvent("auth", "validate_code", "sms_challenge_validation");
            String smsChallengeCode = codeEdit.getText().toString();
            listener.onCodeSubmitted(smsChallengeCode);
        }

        // The no-argument Handler uses the looper of the calling thread, here the click thread,
        // and runs the runnable 1000 ms later.
        new Handler().postDelayed(new EnableNextRunnable(this, 9), 1000);
    }

    @OnClick(2131363338)
    public void onResendClicked() {
        resendButton.setEnabled(false);
        // Unlike onNextClicked, this event is sent even when no listener is attached.
        AnalyticsService.getInstance().sendEvent("auth", "request_new_code", "sms_challenge_new");
        if (listener != null) {
            listener.onResendRequested();
        }
        new Handler().postDelayed(new EnableResendRunnable(this, 7), 1000);
    }

    @OnClick(2131362047)
    public void onContactClicked() {
        buttonContact.setEnabled(false);
        AnalyticsService.getInstance().sendEvent("auth", "sms_help", "sms_challenge_help");
        Navigator.makeCustomerServiceCall(getActivity());

        new Handler().postDelayed(new EnableContactRunnable(this,7), 1000);
    }

    @Override
    public final void onKeyboardHeightChanged(int height, int orientation) {
        // Keeps the next button above the keyboard
        this.keyboardMargin = height + 50;
        // A negative height is clamped: for example, -80 + 50 = -30 becomes 0, while 300 gives a
        // margin of 350.
        if (this.keyboardMargin < 0) {
            this.keyboardMargin = 0;
        }
        // The cast assumes the button sits directly in a ConstraintLayout; any other parent's
        // params would throw ClassCastException.
        ConstraintLayout.LayoutParams params =
                (ConstraintLayout.LayoutParams) nextButton.getLayoutParams();
        params.setMargins(0, 0, 0, keyboardMargin);
        nextButton.setLayoutParams(params);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Detached while paused so that keyboard changes are ignored until onResume sets the
        // observer again.
        keyboardHeightUtil.setKeyboardHeightObserver(null);
    }

    @Override
    public final void onResume() {
        super.onResume();
        keyboardHeightUtil.setKeyboardHeightObserver(this);
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int i, int i1, int i2) {
        // Not handled
    }

    @Override
    public final void onTextChanged(CharSequence text, int i, int i1, int i2) {
        // text holds the whole current field content. "" resets the field, "1234567" gives grey
        // styling with the button disabled, and "12345678" gives blue styling, the valid icon and
        // an enabled button. A length above 8 matches no branch, so the previous styling stays.
        if (text.length() == 0) {
            resetCodeState();
        } else if (text.length() < 8) {
            if (codeEdit != null && codeUnderline != null && errorTextview != null && nextButton != null) {
                codeUnderline.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.mypost_dark_grey, null));
                codeEdit.setTextColor(ResourcesCompat.getColor(getResources(), R.color.mypost_dark_grey, null));
                codeEdit.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                errorTextview.setVisibility(View.GONE);
                nextButton.setEnabled(false);
                nextButton.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.mypost_disabled_blue, null));
            }
        } else if (text.length() == 8) {
            if (codeEdit != null && codeUnderline != null && errorTextview != null && nextButton != null) {
                codeUnderline.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.mypost_blue, null));
                codeEdit.setTextColor(ResourcesCompat.getColor(getResources(), R.color.mypost_blue, null));
                codeEdit.setCompoundDrawablesWithIntrinsicBounds(null, null, validCodeIcon, null);
                errorTextview.setVisibility(View.GONE);
                nextButton.setEnabled(true);
                nextButton.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.mypost_blue, null));
            }
            text.toString();
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Not handled
    }

    /**
     * Styling for an empty code: disabled-blue colours, no icon, no error and a disabled next
     * button. The null check turns it into a no-op before binding or after unbind.
     */
    public final void resetCodeState() {
        if (codeEdit != null && codeUnderline != null && errorTextview != null && nextButton != null) {
            codeUnderline.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.mypost_disabled_blue, null));
            codeEdit.setTextColor(ResourcesCompat.getColor(getResources(), R.color.mypost_disabled_blue, null));
            codeEdit.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            errorTextview.setVisibility(View.GONE);
            nextButton.setEnabled(false);
            nextButton.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.mypost_disabled_blue, null));
        }
    }
}
