/*
 * Shows the details of one option, or of two side by side, as pages of a ViewPager fed by
 * OptionPagerAdapter, and implements OptionDetailsView so the presenter can drive loading, errors,
 * success messages and the closing of the screen. The fragment is registered on the default
 * EventBus between onStart and onStop, so the upgrade confirmation event is handled only while it
 * is started. Activation and deactivation first go through SecurityUtil.showSecureView and show a
 * confirmation dialog only when that call returns false. The outcome goes back to the caller by
 * finishing the host activity with RESULT_OK.
 */
package lu.belviria.telecom.mypost.ui.fragment.option;

import android.app.Activity;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;
import lu.belviria.telecom.mypost.model.dataModel.consumption.ConsumptionBalanceDetailModel;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionDetailModel;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionRequestModel;
import lu.belviria.telecom.mypost.model.eventbus.ConfirmUpgradeBlacknutEvent;
import lu.belviria.telecom.mypost.model.internal.NetworkError;
import lu.belviria.telecom.mypost.mvp.presenter.OptionDetailsPresenter;
import lu.belviria.telecom.mypost.mvp.view.OptionDetailsView;
import lu.belviria.telecom.mypost.service.AnalyticsService;
import lu.belviria.telecom.mypost.ui.view.CustomSwitch;
import lu.belviria.telecom.mypost.util.Navigator;
import lu.belviria.telecom.mypost.util.OptionActivationStatusManager;
import lu.belviria.telecom.mypost.util.SecurityUtil;
import lu.belviria.telecom.mypost.util.ViewUtil;
import lu.belviria.telecom.mypost.util.constant.AutomatedTestConstant;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ErrorViewProvider;
import unnamed.ActionClickListener;
import unnamed.ClickDispatcher;
import unnamed.OptionPagerAdapter;
import org.greenrobot.eventbus.Subscribe;
import unnamed.DeliveryRetryListener;
import unnamed.BaseFragment;
import unnamed.ActivateOptionAction;
import unnamed.OptionActivator;
import unnamed.UpgradeCancelListener;
import unnamed.DeactivateOptionAction;
import unnamed.DeactivateCancelListener;
import org.greenrobot.eventbus.EventBus;
import unnamed.ActivateCancelListener;

public class BaseOptionDetailsFragment extends BaseFragment implements OptionDetailsView {

    public static final int DEFAULT_FLAG = 0;
    /**
     * Read by requestOptionActivation; PendingOptionAnswerFragment also reads this key as a
     * literal string, so renaming it breaks that lookup too.
     */
    private static final String ARGS_OPTION_ID = "ARGS_OPTION_ID";
    private static final String ARGS_OPTION_SECOND_ID = "ARGS_OPTION_SECOND_ID";

    /**
     * Not assigned in this class; onDestroyView calls unbind on it, so it must be set before the
     * view is torn down.
     */
    public OptionDetailsPresenter presenter;
    /**
     * displayOptionDetails clears and refills its options list, and each entry becomes one pager
     * page.
     */
    public OptionPagerAdapter optionAdapter = new OptionPagerAdapter();
    @Nullable
    @BindView(R.id.proOrderView)
    public ConstraintLayout proOrderView;
    @Nullable
    @BindView(R.id.bottomButton)
    public Button bottomButton;
    @Nullable
    @BindView(R.id.optionContainer)
    public ViewPager optionContainer;
    @Nullable
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.toolbarText)
    public TextView toolbarText;
    @BindView(R.id.icBack)
    public View icBack;
    @Nullable
    @BindView(R.id.loader)
    public LottieAnimationView loader;
    @Nullable
    @BindView(R.id.errorBanner)
    public TextView errorBanner;
    @BindView(R.id.foregroundView)
    public View foregroundView;
    @Nullable
    @BindView(R.id.container)
    public ConstraintLayout container;

    /**
     * The option id may be null, because Bundle accepts null strings; the second id is stored as a
     * primitive long.
     */
    public static Bundle createArguments(long secondBalanceId, String optionId) {
        final Bundle bundle = new Bundle();
        bundle.putString(ARGS_OPTION_ID, optionId);
        bundle.putLong(ARGS_OPTION_SECOND_ID, secondBalanceId);
        return bundle;
    }

    @Override
    public void onStart() {
        // mark the lifecycle callback as called
        super.onStart();
        // Paired with the unregister in onStop; EventBus throws if the same subscriber is
        // registered twice without an unregister in between.
        EventBus.getDefault().register(this);
        // Optional binding, so layouts without a bottom button are skipped.
        if (bottomButton != null) {
            bottomButton.setContentDescription(AutomatedTestConstant
                    .OptionDetail.BOTTOM_BUTTON.value());
        }
        // The analytics screen name depends on the concrete subclass: a
        // PendingOptionAnswerFragment reports "option_response", and any subclass other than the
        // two checked reports "option_detail".
        String screenName;
        if (this instanceof PendingOptionAnswerFragment)
            screenName = "option_response";
        else if (this instanceof ActivateRequestedOptionFragment)
            screenName = "option_request";
        else screenName = "option_detail";

        AnalyticsService.getInstance().setScreenName(screenName, this.getActivity());
    }

    @Override
    public void onDestroyView() {
        // Detaches this view from the presenter before the superclass releases the view hierarchy.
        presenter.unbind();
        // mark the lifecycle callback as called
        super.onDestroyView();
    }

    @Override
    public final void showLoadingIndicator() {
        // The overlay is toggled only when a loader exists, so a layout without a loader shows
        // neither.
        if (loader != null) {
            loader.setVisibility(View.VISIBLE);
            loader.playAnimation();
            if (foregroundView != null)
                foregroundView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void hideLoadingIndicator() {
        if (loader != null) {
            loader.setVisibility(View.GONE);
            loader.cancelAnimation();
            if (foregroundView != null)
                foregroundView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void showErrorMessage(NetworkError networkError) {
        // networkError may be null, because onErrorOccurred passes null.
        ViewUtil.displayErrorBanner(errorBanner, networkError);
    }

    @Override
    public TextView getErrorView() {
        // The host activity is cast to ErrorViewProvider, so a host that does not implement it
        // throws ClassCastException; the result is null while the fragment is detached.
        if (getActivity() != null) {
            return ((ErrorViewProvider) getActivity()).getErrorView();
        }
        return null;
    }

    @Override
    public final void onErrorOccurred() {
        showErrorMessage(null);
    }

    @Override
    public final void onGeneralErrorOccurred() {
        ViewUtil.showBasicInfoDialog(getActivity(), 2131951744);
    }

    @Override
    public final void showDashboardView(boolean isDeactivation) {
        // Both branches finish with RESULT_OK; only deactivation adds the DEACTIVATION_KEY extra,
        // so the caller can tell the two apart. Nothing happens while the fragment is detached.
        if (isDeactivation) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("DEACTIVATION_KEY", true);
            Activity itemActivity = getActivity();
            if (itemActivity != null) {
                itemActivity.setResult(Activity.RESULT_OK, resultIntent);
                itemActivity.finish();
            }

        } else {
            Activity itemActivity = getActivity();
            if (itemActivity != null) {
                itemActivity.setResult(Activity.RESULT_OK, null);
                itemActivity.finish();
            }
        }

    }

    /**
     * Empty here and not final, so subclasses can override it.
     */
    @Override
    public void setProViewVisibility(boolean visible) {

    }

    @Override
    public void setUserCanActivate(boolean canActivate) {

    }

    @Override
    public final void requestOptionActivation() {
        // Needs arguments carrying ARGS_OPTION_ID; getArguments() returns null when none were set,
        // and this line would then throw.
        Navigator.showOptionActivationView(this, getArguments().getString(ARGS_OPTION_ID), "requested_key");
    }

    @Override
    public final void showSuccessInfo() {
        Activity activity = getActivity();
        if (activity != null) {
            // The snackbar is anchored on container, which is an optional binding.
            ViewUtil.showSnackBar(activity, container, 2131952606,
                    2131099679, null);
        }
    }

    @Override
    public final void deactivateOption() {
        // The confirmation dialog appears only when showSecureView returns false; when it returns
        // true, this method does nothing more.
        if (getActivity() != null && !SecurityUtil.showSecureView(getActivity(), 2131952588,
                new DeactivateOptionAction(0, this), null, null)) {
            ViewUtil.showConfirmActionDialog(getActivity(), 2131231154,
                    getActivity().getString(2131952590),
                    getActivity().getString(2131952588),
                    new ClickDispatcher(this, 19),
                    new DeactivateCancelListener(0));
        }
    }

    @Override
    public void displayOptionDetails(OptionDetailModel optionDetail, OptionDetailModel optionDetail2, OptionRequestModel currentOptionRequest, AccountModel accountModel) {
        // With a second option the toolbar shows a fixed title and the tabs stay visible; with one
        // option the tabs are hidden and the title comes from that option.
        if (optionDetail2 != null)
            toolbarText.setText(2131952593);
        else {
            if (tabLayout != null)
                tabLayout.setVisibility(View.GONE);
            toolbarText.setText(optionDetail.getTitle());
        }
        // Clearing first makes repeated calls replace the pages instead of adding to them.
        optionAdapter.options.clear();
        boolean askChoice = false;
        // display in view pager
        if (optionDetail != null && optionDetail2 == null && optionDetail.getBalances().size() > 1)
            askChoice = true;

        // Example: one option with three balances gives three pages, each a copy whose description
        // is that balance's title label and whose balance list holds only that balance.
        if (askChoice) {
            List<OptionDetailModel> optionDetailList = new ArrayList<>();
            if (optionDetail != null && optionDetail.getBalances() != null) {
                for (ConsumptionBalanceDetailModel balance : optionDetail.getBalances()) {
                    OptionDetailModel optionCopy = new OptionDetailModel(optionDetail);
                    optionCopy.setDescription(balance.getTitleLabel());
                    optionCopy.getBalances().clear();
                    optionCopy.getBalances().add(balance);
                    optionDetailList.add(optionCopy);
                }
            }
            optionAdapter.options.addAll(optionDetailList);

        } else {
            // Otherwise one page, or two when a second option is given, in that order.
            optionAdapter.options.add(optionDetail);
            if (optionDetail2 != null)
                optionAdapter.options.add(optionDetail2);
        }
        // notify the pager that its content changed
        optionAdapter.notifyDataSetChanged();
    }

    /**
     * The terms switch gates the bottom button: it is enabled, and takes the active colour, only
     * while the switch is on.
     */
    public final Unit setBottomButtonAsActivation(Button button, CustomSwitch.State state) {
        return setBottomButtonAsActivation(button, state == CustomSwitch.State.ON);
    }

    /**
     * Returns Unit.INSTANCE so it can be used where a Kotlin function returning Unit is expected;
     * the colour resources differ between the enabled and disabled states.
     */
    public final Unit setBottomButtonAsActivation(Button button, boolean activated) {
        button.setEnabled(activated);
        ViewUtil.updateColorOfBackgroundShape(getContext(), button, activated ? 2131099840 : 2131100835);
        return Unit.INSTANCE;
    }

    @Override
    public final void manageFragmentDisplay(OptionDetailModel optionDetail) {


    }

    @Override
    public void startProOrderFlow(OptionDetailModel optionDetail) {

    }

    @Override
    public final void activateOption(boolean isPro) {
        // optionContainer is an optional binding, yet both branches read its current page, so this
        // path needs a layout that contains the pager.
        if (isPro)
            presenter.startProOrderFlow(optionContainer.getCurrentItem());
        else {
            OptionDetailModel optionDetail = presenter.getCurrentOption(optionContainer.getCurrentItem());
            // Upgradable options get the upgrade popup instead of the activation confirmation
            // below.
            if (OptionActivationStatusManager.ActivationStatus.UPGRADABLE.equalsStatus(
                    optionDetail.getActivationStatus()
            ))
                ViewUtil.showUpgradeBlacknutOptionPopup(getContext());
            else {
                final Activity activity = getActivity();

                // Same pattern as deactivateOption: the dialog appears only when showSecureView
                // returns false.
                if (activity != null && !SecurityUtil.showSecureView(activity, 2131952563, new ActivateOptionAction(this), null, null))
                    ViewUtil.showConfirmActionDialog(activity, 2131231154,
                            activity.getString(2131952577),
                            activity.getString(2131952563),
                            new DeliveryRetryListener(this, 16),
                            new ActivateCancelListener(1));
            }
        }
    }

    /**
     * Delivered on the main thread, and only between onStart and onStop while the fragment is
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfirmUpgradeBlacknutEvent(ConfirmUpgradeBlacknutEvent event) {
        if (getActivity() != null && !SecurityUtil.showSecureView(getActivity(), 2131952563, new OptionActivator(this), null, null))
            ViewUtil.showConfirmActionDialog(getActivity(), 2131231154,
                    getActivity().getString(2131952577),
                    getActivity().getString(2131952563),
                    new ActionClickListener(this, 14),
                    new UpgradeCancelListener());
    }

    @Override
    public final void onStop() {
        // Unregisters before the superclass stop, mirroring the registration in onStart.
        EventBus.getDefault().unregister(this);
        // mark the lifecycle callback as called
        super.onStop();
    }
}
