/*
 * Shows an option the user can activate, with its variants paged through optionContainer under a
 * tab layout. onCreateView binds the views, tags them for automated tests, wires the listeners and
 * asks the presenter to load the option by two ids taken from the arguments. A pro order panel
 * offers two paths: a request path through presenter.activateOrRequest and a card path that
 * launches OptionOrderResumeActivity with code 200. When a code 210 result returns OK, the host
 * activity finishes with RESULT_OK and "requested_key" set to true. A TerminateBlacknutEvent
 * triggers deactivateOption while a subscriber account is in session.
 */
package lu.belviria.telecom.mypost.ui.fragment.option;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daasuu.ei.R;

import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionDetailModel;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionRequestModel;
import lu.belviria.telecom.mypost.model.eventbus.TerminateBlacknutEvent;
import lu.belviria.telecom.mypost.service.SessionService;
import lu.belviria.telecom.mypost.ui.activity.OptionOrderResumeActivity;
import lu.belviria.telecom.mypost.util.Navigator;
import lu.belviria.telecom.mypost.util.OptionActivationStatusManager;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;
import lu.belviria.telecom.mypost.util.TextUtil;
import lu.belviria.telecom.mypost.util.ViewUtil;
import lu.belviria.telecom.mypost.util.constant.AutomatedTestConstant;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ErrorViewProvider;

public class AvailableActivableOptionFragment extends VariantOptionDetailsFragment {

    @BindView(R.id.activation_layout)
    public ConstraintLayout activationConstraintLayout;
    @BindView(R.id.activation_switch)
    public Switch activationSwitch;
    @BindView(R.id.switch_container)
    public View switchContainer;
    @BindView(R.id.text_switch)
    public TextView textSwitch;
    @BindView(R.id.pro_order_close_imageview)
    public ImageView proOrderCloseImageView;
    @BindView(R.id.pro_order_request_button)
    public Button proRequestButton;
    @BindView(R.id.pro_order_card_button)
    public Button proOrderButton;
    @BindView(R.id.payment_text)
    public TextView paymentText;
    @BindView(R.id.terminate_option_button)
    public Button terminateOptionButton;

    public AvailableActivableOptionFragment() {
        super(2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 210 is handled entirely here, and a non-OK result for it is dropped instead of
        // being passed to the superclass.
        if (requestCode == 210) {
            if (resultCode == Activity.RESULT_OK) {
                // The incoming Intent is returned to the host's caller with requested_key added,
                // so its other extras pass through unchanged.
                data.putExtra("requested_key", true);
                Activity activity = getActivity();
                // When the fragment is already detached, no result is set and nothing is finished.
                if (activity != null) {
                    activity.setResult(Activity.RESULT_OK, data);
                    activity.finish();
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558797, container, false);
        ButterKnife.bind(this, view);
        // These content descriptions give automated tests stable handles on the views, and they
        // are also what accessibility services read out.
        textSwitch.setContentDescription(AutomatedTestConstant.OptionDetail.CGU_TEXT.value());
        activationSwitch.setContentDescription(AutomatedTestConstant.OptionDetail.CGU_SWITCH.value());
        proOrderButton.setContentDescription(AutomatedTestConstant.OptionDetail.PAYMENT_CARD.value());
        proRequestButton.setContentDescription(AutomatedTestConstant.OptionDetail.PAYMENT_INVOICE.value());
        paymentText.setContentDescription(AutomatedTestConstant.OptionDetail.PAYMENT_TEXT.value());
        proOrderCloseImageView.setContentDescription(AutomatedTestConstant.OptionDetail.CLOSE_PAYMENT.value());


        icBack.setOnClickListener(v -> getActivity().onBackPressed());

        presenter.bind(this);
        // The adapter must be attached before tabLayout.setupWithViewPager below, because that
        // call builds the tabs from the adapter's pages.
        optionContainer.setAdapter(optionAdapter);
        optionAdapter.screenName = "AvailableActivableOptionFragment";
        // Activation taps are passed to the presenter instead of being handled in the fragment.
        bottomButton.setOnClickListener(v -> presenter.handleActivateClick());
        ViewUtil.updateColorOfBackgroundShape(getContext(), bottomButton, 2131099840);
        // Bundle.getLong returns 0 when ARGS_OPTION_SECOND_ID is absent, so a missing second id
        // reaches the presenter as 0.
        presenter.showOptionDetails(getArguments().getString("ARGS_OPTION_ID"),
                getArguments().getLong("ARGS_OPTION_SECOND_ID"));


        textSwitch.setMovementMethod(LinkMovementMethod.getInstance());
        tabLayout.setupWithViewPager(optionContainer);
        // Each switch toggle re-styles the bottom button through the inherited
        // setBottomButtonAsActivation.
        activationSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> setBottomButtonAsActivation(bottomButton, isChecked));

        // The LinkMovementMethod set above is what makes the ClickableSpan in this label open the
        // conditions view when tapped.
        textSwitch.setText(TextUtil.underlineString(getActivity().getString(2131951817),
                getActivity().getString(2131951819), new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Navigator.openConditionsView(getActivity());
                    }
                }));


        proOrderCloseImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing hides the pro panel at once, with no fade.
                setProViewVisibility(false);
            }
        });

        proRequestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.activateOrRequest();
            }
        });

        proOrderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.startProOrderFlow(0);
            }
        });


        optionContainer.setAdapter(optionAdapter);
        optionAdapter.screenName = "AvailableActivableOptionFragment";


        return view;
    }

    @Override
    public void displayOptionDetails(OptionDetailModel optionDetail, OptionDetailModel
            upSellOption, OptionRequestModel optionRequest, AccountModel requesterAccount) {

        // Both conditions must hold, a catalog name containing "BLACKNUT" and an ACTIVATED status;
        // the activation block then goes INVISIBLE, which keeps its layout space, and the
        // terminate button opens a confirmation popup.
        if (optionDetail.getCatalogName().contains("BLACKNUT")
                && OptionActivationStatusManager.ActivationStatus.ACTIVATED.equalsStatus(optionDetail.getActivationStatus())) {
            activationConstraintLayout.setVisibility(View.INVISIBLE);
            terminateOptionButton.setVisibility(View.VISIBLE);
            terminateOptionButton.setOnClickListener(v -> ViewUtil.showTerminateBlacknutOptionPopup(AvailableActivableOptionFragment.this.getContext()));

        }
        // Any activated option, Blacknut or not, gets a different bottom button label.
        if (OptionActivationStatusManager.ActivationStatus.ACTIVATED.equalsStatus(optionDetail.getActivationStatus())) {
            bottomButton.setText(2131952621);
        }
        // The superclass fills the shared detail views after these status-specific changes.
        super.displayOptionDetails(optionDetail, upSellOption, optionRequest, requesterAccount);
    }

    @Override
    public TextView getErrorView() {
        if (getActivity() != null) {
            return ((ErrorViewProvider) getActivity()).getErrorView();
        } else {
            return null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTerminateBlacknutEvent(TerminateBlacknutEvent event) {
        // With no subscriber account in the session, the event is ignored.
        AccountModel subscriberAccount = SessionService.getInstance().getSubscriberAccount();
        if (subscriberAccount != null) {
            deactivateOption();
        }
    }

    @Override
    public void startProOrderFlow(OptionDetailModel optionDetailModel) {
        // The panel is hidden before launching; because the activity's startActivityForResult is
        // used, the code 200 result goes to the host activity's onActivityResult.
        setProViewVisibility(false);
        Intent orderIntent = new Intent(getActivity(), OptionOrderResumeActivity.class);
        orderIntent.putExtra("OPTION_DETAIL_EXTRA", optionDetailModel);
        getActivity().startActivityForResult(orderIntent, 200);
    }

    @Override
    public void setProViewVisibility(boolean visible) {
        // Does nothing until the pro panel view has been bound.
        if (proOrderView == null) {
            return;
        }
        if (visible) {
            boolean isAdmin = SharedPreferenceManager.getInstance().getHasAdmin();
            boolean isPOWER = SharedPreferenceManager.getInstance().getHasPower();
            proRequestButton.setText(2131952561);
            // The request button is shown when either the power flag or the admin flag is set and
            // hidden otherwise; its text is set in every case.
            if (isPOWER) {
                proRequestButton.setVisibility(View.VISIBLE);
            } else if (isAdmin) {
                proRequestButton.setVisibility(View.VISIBLE);
            } else {
                proRequestButton.setVisibility(View.GONE);
            }
            // Alpha is reset to 0 before the 250 ms fade to 1, so every show starts fully
            // transparent; hiding also sets alpha to 0 for the same reason.
            proOrderView.setAlpha(0.0f);
            proOrderView.setVisibility(View.VISIBLE);
            ObjectAnimator fadeIn = ObjectAnimator.ofFloat(proOrderView, "alpha", 1.0f);
            fadeIn.setDuration(250L);
            fadeIn.start();
        } else {
            proOrderView.setAlpha(0.0f);
            proOrderView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUserCanActivate(boolean canActivate) {
        // Only a false value changes anything, by hiding the switch and disabling the button;
        // passing true leaves the views as they are.
        if (!canActivate) {
            switchContainer.setVisibility(View.GONE);
            bottomButton.setEnabled(false);
            bottomButton.setBackgroundColor(ResourcesCompat.getColor(getResources(), 2131100835, null));
        }
    }
}
