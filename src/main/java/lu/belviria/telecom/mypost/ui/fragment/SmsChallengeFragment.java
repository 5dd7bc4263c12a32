/*
 * Drives a sign-in step where the user picks one of two radio options, phone or data, and types a
 * number that is checked as it is typed and then handed to the hosting activity to request a code.
 * Each keystroke reaches onTextChanged, which calls applyInputState with the expected length for
 * the checked option. That method picks one of four looks (blank, incomplete, valid, invalid),
 * enables Next only when the text is valid, and stores the accepted text in phoneNumber. Switching
 * options fades the number block out, swaps its title, prefix, hint and helper, clears the field
 * and fades it back in. onNextClicked passes phoneNumber to whichever listener the host provided
 * in onAttach, and the null checks throughout exist because unbind in onDestroyView nulls the
 * bound view fields.
 */
package lu.belviria.telecom.mypost.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.network.URLBuilder;
import lu.belviria.telecom.mypost.service.AnalyticsService;
import lu.belviria.telecom.mypost.util.DataBoxUtil;
import lu.belviria.telecom.mypost.util.LanguageUtil;
import lu.belviria.telecom.mypost.util.Navigator;
import lu.belviria.telecom.mypost.util.PhoneUtil;
import lu.belviria.telecom.mypost.util.constant.AutomatedTestConstant;

import unnamed.BaseFragment;
import androidx.core.content.res.ResourcesCompat;

/**
 * The fragment is its own TextWatcher and OnCheckedChangeListener, so onCreateView registers this
 * same instance on the phone field and on the radio group.
 */
public class SmsChallengeFragment extends BaseFragment
        implements TextWatcher, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.sms_challenge_title_textview)
    public TextView titleTextview;

    @BindView(R.id.sms_challenge_subtitle_textview)
    public TextView subtitleTextview;

    @BindView(R.id.sms_challenge_package_choice)
    public RadioGroup packageChoice;

    @BindView(R.id.sms_challenge_phone_package)
    public RadioButton phonePackage;

    @BindView(R.id.sms_challenge_data_package)
    public RadioButton dataPackage;

    @BindView(R.id.sms_challenge_number_title)
    public TextView numberTitle;

    @BindView(R.id.sms_challenge_phone_prefix_textview)
    public TextView prefixTextview;

    @BindView(R.id.sms_challenge_phone_edit)
    public EditText phoneEdit;

    @BindView(R.id.sms_challenge_phone_error_textview)
    public TextView errorTextview;

    @BindView(R.id.sms_challenge_info_textview)
    public TextView infoTextview;

    @BindView(R.id.sms_challenge_subinfo_textview)
    public TextView subinfoTextview;

    @BindView(R.id.sms_challenge_next_button)
    public Button nextButton;

    @BindView(R.id.sms_challenge_offer_button)
    public Button offerButton;

    @BindView(R.id.sms_challenge_help_button)
    public LinearLayout buttonContact;

    @BindView(R.id.sms_challenge_contact_custumer_service_text_view)
    public TextView contactCustumerServiceTextview;

    @BindView(R.id.sms_challenge_need_help_text_view)
    public TextView needHelpTextview;

    /**
     * Both icons are loaded once in onCreateView; applyInputState shows one of them as the field's
     * end-side compound drawable, or neither.
     */
    public Drawable validIcon;
    public Drawable invalidIcon;

    /**
     * Returned by ButterKnife.bind in onCreateView; calling unbind on it nulls every bound view
     * field of this fragment.
     */
    public Unbinder unbinder;

    /**
     * Holds the last text that passed validation for the checked option. It is null whenever the
     * field has changed and is not currently valid, and it is read both by onNextClicked and by
     * that method's delayed re-enable.
     */
    public String phoneNumber;
    /**
     * Shown only while the data option is checked and hidden for the phone option, as set in
     * onCheckedChanged.
     */
    @BindView(R.id.sms_challenge_sim_helper)
    public LinearLayout simHelperLinearLayout;

    /**
     * Set in onAttach only when the host context implements the matching interface, and cleared in
     * onDestroy; while one is null, Next does nothing for that option.
     */
    public SmsCodeRequestListener smsCodeListener;
    public DataCodeRequestListener dataCodeListener;

    public interface SmsCodeRequestListener {
        void requestSmsCode(String phoneNumber);
    }

    public interface DataCodeRequestListener {
        void requestDataCode(String phoneNumber);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The two checks are independent, so a host may implement both interfaces, either one, or
        // neither.
        if (context instanceof SmsCodeRequestListener) {
            smsCodeListener = (SmsCodeRequestListener) context;
        }
        if (context instanceof DataCodeRequestListener) {
            dataCodeListener = (DataCodeRequestListener) context;
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_sms_challenge, container, false);

        // Binding must come before every line below, because the view fields stay null until the
        // binder fills them.
        unbinder = ButterKnife.bind(this, view);

        // Each view gets a fixed content description taken from AutomatedTestConstant instead of a
        // translated string.
        titleTextview.setContentDescription(AutomatedTestConstant.SMSChallenge.TITLE.value());
        subtitleTextview.setContentDescription(AutomatedTestConstant.SMSChallenge.DESCRIPTION.value());
        prefixTextview.setContentDescription(AutomatedTestConstant.SMSChallenge.PHONE_NUMBER_PREFIX.value());
        phoneEdit.setContentDescription(AutomatedTestConstant.SMSChallenge.PHONE_NUMBER_EDITTEXT.value());
        infoTextview.setContentDescription(AutomatedTestConstant.SMSChallenge.INFO_TEXT.value());
        subinfoTextview.setContentDescription(AutomatedTestConstant.SMSChallenge.DISCOVER_OFFER_TEXT.value());
        offerButton.setContentDescription(AutomatedTestConstant.SMSChallenge.DISCOVER_OFFER_BUTTON.value());
        buttonContact.setContentDescription(AutomatedTestConstant.SMSChallenge.CONTACT_CUSTOMER_SERVICE_BUTTON.value());
        needHelpTextview.setContentDescription(AutomatedTestConstant.SMSChallenge.NEED_HELP_TEXT.value());
        contactCustumerServiceTextview.setContentDescription(AutomatedTestConstant.SMSChallenge.CONTACT_CUSTOMER_SERVICE_TEXT.value());
        nextButton.setContentDescription(AutomatedTestConstant.SMSChallenge.NEXT_BUTTON.value());
        errorTextview.setContentDescription(AutomatedTestConstant.SMSChallenge.PHONE_NUMBER_ERROR.value());

        validIcon = requireContext().getResources().getDrawable(R.drawable.ic_field_number_valid);
        invalidIcon = requireContext().getResources().getDrawable(R.drawable.ic_field_number_invalid);

        // The phone option starts in the regular font; onCheckedChanged later switches the two
        // options between medium for the checked one and book for the other.
        phonePackage.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.gotham_regular));

        phoneEdit.addTextChangedListener(this);
        packageChoice.setOnCheckedChangeListener(this);

        // Applies the untouched look before any input. If the phone option is not checked at this
        // point, the card backgrounds are used.
        resetInputState();

        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The watcher is removed before unbind, so later text callbacks no longer reach a fragment
        // whose view fields have been nulled.
        phoneEdit.removeTextChangedListener(this);
        unbinder.unbind();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops the references to the host so the fragment no longer holds the activity after it
        // is destroyed.
        smsCodeListener = null;
        dataCodeListener = null;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        // Cleared first so that any edit invalidates the stored number until applyInputState
        // accepts the new text.
        phoneNumber = null;

        // This returns early once the views are unbound. If neither option is checked, the switch
        // below matches nothing and the field's look stays unchanged.
        if(packageChoice == null || phonePackage == null || dataPackage == null){
            return;
        }

        // Second argument is the expected input length for the selected package
        switch (packageChoice.getCheckedRadioButtonId()) {
            case R.id.sms_challenge_phone_package:
                // Example: with the phone option checked and "62111" typed, the length 5 is below
                // 9, so the field gets the incomplete look and Next stays disabled.
                applyInputState(text, 9, R.id.sms_challenge_phone_package);
                break;
            case R.id.sms_challenge_data_package:
                applyInputState(text, 19, R.id.sms_challenge_data_package);
                break;
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // The animations and their end callbacks touch all these views, so nothing runs after the
        // views are unbound.
        if (packageChoice == null || dataPackage == null || phonePackage == null ||
                numberTitle == null || prefixTextview == null || phoneEdit == null) {
            return;
        }

        // The option is compared by view id. The phone and data branches differ only in the fonts,
        // title string, prefix visibility, hint and helper visibility.
        if (packageChoice.getCheckedRadioButtonId() == phonePackage.getId()) {
            phonePackage.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.gotham_medium));
            dataPackage.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.gotham_book));

            // The four views fade to alpha 0 over 100 ms. Their content is swapped only in
            // onAnimationEnd, so the change happens while they are invisible.
            List<ObjectAnimator> animList = new ArrayList<>();
            animList.add(ObjectAnimator.ofFloat(numberTitle, "alpha", 0f));
            animList.add(ObjectAnimator.ofFloat(prefixTextview, "alpha", 0f));
            animList.add(ObjectAnimator.ofFloat(phoneEdit, "alpha", 0f));
            animList.add(ObjectAnimator.ofFloat(simHelperLinearLayout, "alpha", 0f));

            ObjectAnimator[] animArray = animList.toArray(new ObjectAnimator[animList.size()]);
            AnimatorSet set = new AnimatorSet();
            set.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // The fade may finish after onDestroyView has nulled the fields, so the
                    // callback stops here in that case.
                    if(numberTitle == null){
                        return;
                    }
                    numberTitle.setText(requireActivity().getString(R.string.sms_challenge_number_title_number));
                    prefixTextview.setVisibility(View.VISIBLE);
                    // Clearing the text fires onTextChanged, which nulls phoneNumber and, because
                    // the text is empty, runs resetInputState; the explicit call below then
                    // applies the untouched look for the newly checked option.
                    phoneEdit.setText("");
                    phoneEdit.setHint("621 111 111");
                    simHelperLinearLayout.setVisibility(View.GONE);

                    resetInputState();

                    // A second set fades the same four views back to alpha 1 over 100 ms; the sim
                    // helper's alpha is restored even though it is now GONE.
                    List<ObjectAnimator> animList = new ArrayList<>();
                    animList.add(ObjectAnimator.ofFloat(numberTitle, "alpha", 1f));
                    animList.add(ObjectAnimator.ofFloat(prefixTextview, "alpha", 1f));
                    animList.add(ObjectAnimator.ofFloat(phoneEdit, "alpha", 1f));
                    animList.add(ObjectAnimator.ofFloat(simHelperLinearLayout, "alpha", 1f));

                    ObjectAnimator[] animArray = animList.toArray(new ObjectAnimator[animList.size()]);

                    AnimatorSet set = new AnimatorSet();
                    set.playTogether(animArray);
                    set.setDuration(100);
                    set.start();
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });

            set.playTogether(animArray);
            set.setDuration(100);
            set.start();

        } else if (packageChoice.getCheckedRadioButtonId() == dataPackage.getId()) {
            phonePackage.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.gotham_book));
            dataPackage.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.gotham_medium));

            List<ObjectAnimator> animList = new ArrayList<>();
            animList.add(ObjectAnimator.ofFloat(numberTitle, "alpha", 0f));
            animList.add(ObjectAnimator.ofFloat(prefixTextview, "alpha", 0f));
            animList.add(ObjectAnimator.ofFloat(phoneEdit, "alpha", 0f));
            animList.add(ObjectAnimator.ofFloat(simHelperLinearLayout, "alpha", 0f));

            ObjectAnimator[] animArray = animList.toArray(new ObjectAnimator[animList.size()]);
            AnimatorSet set = new AnimatorSet();
            set.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    if(numberTitle == null){
                        return;
                    }
                    numberTitle.setText(requireActivity().getString(R.string.sms_challenge_number_title_card));
                    prefixTextview.setVisibility(View.GONE);
                    phoneEdit.setText("");
                    phoneEdit.setHint("893520100000000");
                    simHelperLinearLayout.setVisibility(View.VISIBLE);

                    resetInputState();

                    List<ObjectAnimator> animList = new ArrayList<>();
                    animList.add(ObjectAnimator.ofFloat(numberTitle, "alpha", 1f));
                    animList.add(ObjectAnimator.ofFloat(prefixTextview, "alpha", 1f));
                    animList.add(ObjectAnimator.ofFloat(phoneEdit, "alpha", 1f));
                    animList.add(ObjectAnimator.ofFloat(simHelperLinearLayout, "alpha", 1f));

                    ObjectAnimator[] animArray = animList.toArray(new ObjectAnimator[animList.size()]);

                    AnimatorSet set = new AnimatorSet();
                    set.playTogether(animArray);
                    set.setDuration(100);
                    set.start();
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });

            set.playTogether(animArray);
            set.setDuration(100);
            set.start();
        }
    }

    /**
     * The method chooses the look by length and then by validator. Empty text resets the field.
     * Text shorter than length is treated as incomplete with no icon. Text of at least length is
     * passed to PhoneUtil or DataBoxUtil, depending on checkId, so over-long input is judged by
     * the validator, not by length. The result is either the valid look with phoneNumber stored,
     * or the error look.
     */
    public final void applyInputState(CharSequence text, int length, int checkId) {

        if (text.length() == 0) {
            resetInputState();

        } else if (text.length() < length) {
            // The incomplete state returns here if unbound, leaving phoneNumber null as
            // onTextChanged set it.
            if(phoneEdit == null || nextButton == null || errorTextview == null){
                return;
            }

            phoneEdit.setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorSmsChallengeHint, null));
            phoneEdit.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

            // The prefix background is styled only for the phone option, because the prefix is
            // hidden in data mode.
            if (packageChoice.getCheckedRadioButtonId() == R.id.sms_challenge_phone_package) {
                phoneEdit.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_field_number_untouched, null));
                prefixTextview.setBackgroundColor(getResources().getColor(R.color.colorSmsChallengeNextButton));
            } else {
                phoneEdit.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_field_card_untouched, null));
            }

            errorTextview.setVisibility(View.GONE);

            // Next stays disabled while the input is incomplete, and its background uses the same
            // color as the disabled state elsewhere.
            nextButton.setEnabled(false);
            nextButton.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.colorSmsChallengeNextButton, null));
        } else if ((checkId == R.id.sms_challenge_phone_package && PhoneUtil.isValid(text.toString())) ||
                (checkId == R.id.sms_challenge_data_package && DataBoxUtil.isValid(text.toString()))) {

            // Reaching this point means the length is at least the expected one and the validator
            // for checkId accepted the text; for example, the data option with 19 characters that
            // DataBoxUtil.isValid accepts.
            if(phoneEdit != null && nextButton != null && errorTextview != null){
                phoneEdit.setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorWhite, null));
                phoneEdit.setCompoundDrawablesWithIntrinsicBounds(null, null, validIcon, null);

                if (packageChoice.getCheckedRadioButtonId() == R.id.sms_challenge_phone_package) {
                    phoneEdit.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_field_number_valid, null));
                    prefixTextview.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                } else {
                    phoneEdit.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_field_card_valid, null));
                }

                errorTextview.setVisibility(View.GONE);

                nextButton.setEnabled(true);
                nextButton.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.colorWhite, null));
            }
            // The number is stored even when the views are already unbound, because this
            // assignment sits outside the null check.
            phoneNumber = text.toString();
        } else {
            // This error state covers text that is long enough but was rejected, such as 9
            // characters with the phone option that PhoneUtil.isValid refuses; it shows the error
            // color, the invalid icon and the error text.
            if(phoneEdit == null || nextButton == null || errorTextview == null){
                return;
            }

            phoneEdit.setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorSmsChallengeError, null));
            phoneEdit.setCompoundDrawablesWithIntrinsicBounds(null, null, invalidIcon, null);

            if (packageChoice.getCheckedRadioButtonId() == R.id.sms_challenge_phone_package) {
                phoneEdit.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_field_number_error, null));
                prefixTextview.setBackgroundColor(getResources().getColor(R.color.colorSmsChallengeError));
            } else {
                phoneEdit.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_field_card_error, null));
            }

            errorTextview.setVisibility(View.VISIBLE);

            nextButton.setEnabled(false);
            nextButton.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.colorSmsChallengeNextButton, null));
        }
    }

    /**
     * The neutral look is applied from onCreateView, for empty input, and after each option
     * switch. It is the only state that colors the text with the Next button's color.
     */
    public final void resetInputState() {
        if(phoneEdit == null || nextButton == null || errorTextview == null){
            return;
        }

        phoneEdit.setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorSmsChallengeNextButton, null));
        phoneEdit.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        if (packageChoice.getCheckedRadioButtonId() == R.id.sms_challenge_phone_package) {
            phoneEdit.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_field_number_untouched, null));
            prefixTextview.setBackgroundColor(getResources().getColor(R.color.colorSmsChallengeNextButton));
        } else {
            phoneEdit.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_field_card_untouched, null));
        }

        errorTextview.setVisibility(View.GONE);

        // Every reset leaves Next disabled, so a valid entry must be typed again after a switch or
        // a clear.
        nextButton.setEnabled(false);
        nextButton.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.colorSmsChallengeNextButton, null));
    }

    @OnClick(R.id.sms_challenge_next_button)
    public void onNextClicked() {
        // Next is disabled at once so repeated taps cannot send several requests during the
        // one-second delay below.
        nextButton.setEnabled(false);
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only while the fragment still has a view whose window token can
        // be used.
        if (imm != null && getView() != null) {
            imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        }

        if (packageChoice.getCheckedRadioButtonId() == phonePackage.getId()) {
            if (smsCodeListener != null) {
                // Only the phone path sends this analytics event before requesting the code.
                AnalyticsService.getInstance().sendEvent("auth", "request_code", "sms_challenge");
                smsCodeListener.requestSmsCode(phoneNumber);
            }
        } else if (packageChoice.getCheckedRadioButtonId() == dataPackage.getId()) {
            if (dataCodeListener != null) {
                dataCodeListener.requestDataCode(phoneNumber);
            }
        }

        // new Handler() uses the calling thread's looper, here the main thread of the click. After
        // 1000 ms Next is re-enabled only if phoneNumber is still non-null, and the null check
        // skips the update once the view is unbound.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (nextButton != null) {
                    nextButton.setEnabled(phoneNumber != null);
                }
            }
        }, 1000);
    }

    @OnClick(R.id.sms_challenge_offer_button)
    public void onOfferClicked() {
        // The button is disabled while the offer URL is opened in an ACTION_VIEW intent for the
        // current language, and re-enabled after 1000 ms if still bound.
        offerButton.setEnabled(false);
        String url = URLBuilder.getOfferUrl(LanguageUtil.getLanguage());
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (offerButton != null) {
                    offerButton.setEnabled(true);
                }
            }
        }, 1000);
    }

    @OnClick(R.id.sms_challenge_help_button)
    public void onContactClicked() {
        // The help button is disabled while the customer-service call is started through
        // Navigator, and re-enabled after one second if still bound.
        buttonContact.setEnabled(false);
        Navigator.makeCustomerServiceCall(requireActivity());

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (buttonContact != null) {
                    buttonContact.setEnabled(true);
                }
            }
        }, 1000);
    }
}
