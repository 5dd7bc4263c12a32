package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import androidx.activity.result.ActivityResultLauncher;
import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import lu.belviria.telecom.mypost.MyPostApplication;
import lu.belviria.telecom.mypost.model.dataModel.InvoiceSettingsModel;
import lu.belviria.telecom.mypost.model.eventbus.InvalidEmailEvent;
import lu.belviria.telecom.mypost.ui.activity.ActivationRequestActivity;
import lu.belviria.telecom.mypost.ui.activity.ConnectionActivity;
import lu.belviria.telecom.mypost.ui.activity.GdprActivity;
import lu.belviria.telecom.mypost.ui.activity.HomeActivity;
import lu.belviria.telecom.mypost.ui.activity.OptionOrderResumeActivity;
import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentActivity;
import lu.belviria.telecom.mypost.ui.adapter.invoice.InvoiceSettingsItem;
import lu.belviria.telecom.mypost.ui.fragment.option.ActivateRequestedOptionFragment;
import lu.belviria.telecom.mypost.ui.fragment.option.AvailableActivableOptionFragment;
import lu.belviria.telecom.mypost.ui.fragment.option.BaseOptionDetailsFragment;
import lu.belviria.telecom.mypost.ui.view.onboarding.OnboardingView7;
import lu.belviria.telecom.mypost.util.Navigator;
import lu.belviria.telecom.mypost.util.PermissionUtil;
import lu.belviria.telecom.mypost.util.TextUtil;
import lu.belviria.telecom.mypost.util.ViewUtil;

/**
 * One listener shared by many screens. The action picks the branch and the concrete type that
 * target must have. A mismatch throws ClassCastException on click.
 */
public final class ClickHandler2 implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ClickHandler2(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                ActivationRequestActivity host = (ActivationRequestActivity) target;
                int activationState = ActivationRequestActivity.INITIAL_STATE;
                host.onBackPressed();
                return;
            case 1:
                ((ConnectionActivity) target).presenter.onLanguageSwitchClick("en");
                return;
            case 2:
                GdprActivity this0 = (GdprActivity) target;
                int zero = GdprActivity.zero;
                // Throws if target is null.
                Intrinsics.checkNotNullParameter(this0, "this$0");
                this0.onBackPressed();
                return;
            case 3:
                OptionOrderResumeActivity opt_res_act = (OptionOrderResumeActivity) target;
                // The flag is set before the activity finishes with RESULT_CANCELED.
                opt_res_act.orderSubmitted = true;
                opt_res_act.setResult(Activity.RESULT_CANCELED);
                opt_res_act.finish();
                return;
            case 4:
                RecommitmentActivity host2 = (RecommitmentActivity) target;
                boolean contractShown = RecommitmentActivity.contractShown;
                host2.toggleFilterLayout();
                return;
            case 5:
                Navigator.showInvoicePreferencesView(((InvoiceSettingsItem.ViewHolder) target).itemView.getContext());
                return;
            case 6:
                ClickActionHolder actionHolder = (ClickActionHolder) target;
                Intrinsics.checkNotNullParameter(actionHolder, "this$0");
                actionHolder.onClick.invoke();
                return;
            case 7:
                MandateItem mandateItemClickCallback = (MandateItem) target;
                MandateItem.Handler handler = mandateItemClickCallback.handler;
                String code = mandateItemClickCallback.mandate.getCode();
                ((MandateHandler) handler).fragment.presenter.downlaodPdfContract(code);
                return;
            case 8:
                ClickActionItem actionItem = (ClickActionItem) target;
                Intrinsics.checkNotNullParameter(actionItem, "this$0");
                actionItem.onClick.invoke();
                return;
            case 9:
                DocumentRefusedFragment documentFragment = (DocumentRefusedFragment) target;
                int initialIndex = DocumentRefusedFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(documentFragment, "this$0");
                // Without camera permission this click only requests it. The picture chooser opens
                // only on a click made while the permission is held.
                if (!PermissionUtil.appHasPermission("android.permission.CAMERA", documentFragment.D())) {
                    documentFragment.permissionLauncher.launch("android.permission.CAMERA");
                    return;
                }
                ViewUtil.showChoosePictureResultLauncherDialog(documentFragment.D(),
                        (ActivityResultLauncher) documentFragment.cameraLauncher, (ActivityResultLauncher) documentFragment.galleryLauncher);
                return;
            case 10:
                TermsOfUseFragment termsFragment = (TermsOfUseFragment) target;
                int defaultRequestCode = TermsOfUseFragment.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(termsFragment, "this$0");
                termsFragment.getPresenter().downloadCGU();
                return;
            case 11:
                InvoiceSettingsFragment it = (InvoiceSettingsFragment) target;
                int invoiceState = InvoiceSettingsFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(it, "this$0");
                // Only the EMAIL method validates the address. A null email skips validation.
                if (Intrinsics.areEqual(it.currentCommunicationMethod, "EMAIL")) {
                    String email = it.currentEmail;
                    // An invalid address posts InvalidEmailEvent, disables saving, and returns
                    // before the model or the initial method is changed.
                    if (email != null && !TextUtil.isValidEmail(email)) {
                        EventBus.getDefault().post(new InvalidEmailEvent());
                        it.setSaveEnabled(false);
                        return;
                    }
                }
                InvoiceSettingsModel invoiceSettingsModel = it.settingsModel;
                if (invoiceSettingsModel != null) {
                    invoiceSettingsModel.setCommunicationMethod(it.currentCommunicationMethod);
                }
                InvoiceSettingsModel invoiceSettingsModel2 = it.settingsModel;
                if (invoiceSettingsModel2 != null) {
                    invoiceSettingsModel2.setPreferredCommunicationEmail(it.currentEmail);
                }
                // The current method becomes the initial one before the save is launched, whether
                // or not a model exists.
                it.initialCommunicationMethod = it.currentCommunicationMethod;
                InvoiceSettingsModel invoiceSettingsModel3 = it.settingsModel;
                // Nothing is saved when settingsModel is null. A missing viewModel with a model
                // present throws instead.
                if (invoiceSettingsModel3 != null) {
                    InvoiceSettingsViewModel invoiceSettingsViewModel = it.viewModel;
                    if (invoiceSettingsViewModel != null) {
                        KotlinHelpers.launch(SharedHelpers.scopeOf(invoiceSettingsViewModel), null, 0, new SaveInvoiceSettingsBlock(invoiceSettingsViewModel, invoiceSettingsModel3, null), 3);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
                return;
            case 12:
                ActivateRequestedOptionFragment activateRequestedOptionFragment = (ActivateRequestedOptionFragment) target;
                int optionRequestState = ActivateRequestedOptionFragment.INITIAL_STATE;
                // The option and request ids come from the fragment's arguments and may be null if
                // absent.
                Navigator.showOptionActivationView(activateRequestedOptionFragment,
                        activateRequestedOptionFragment.g_2.getString("ARGS_OPTION_ID"),
                        activateRequestedOptionFragment.g_2.getString("ARGS_REQUEST_ID"), "accepted_key",
                        activateRequestedOptionFragment.presenter.getRequestedOptionName());
                return;
            case 13:
                BaseOptionDetailsFragment optionFragment = (AvailableActivableOptionFragment) target;
                int optionState = AvailableActivableOptionFragment.INITIAL_STATE;
                optionFragment.presenter.handleActivateClick();
                return;
            case 14:
                RoleSelector roleSelector = (RoleSelector) target;
                Intrinsics.checkNotNullParameter(roleSelector, "this$0");
                // Passes null to updateRole.
                roleSelector.updateRole(null);
                return;
            case 15:
                RecommitmentContractsFragment recommitmentContractsFragment = (RecommitmentContractsFragment) target;
                int defaultIndex = RecommitmentContractsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(recommitmentContractsFragment, "this$0");
                FragmentActivity activity = recommitmentContractsFragment.A();
                HomeActivity homeActivity = activity instanceof HomeActivity ? (HomeActivity) activity : null;
                // Navigation happens only when the fragment's activity is a HomeActivity;
                // otherwise the click does nothing.
                if (homeActivity != null) {
                    Navigator.showInvoiceChallengeResultLauncher(homeActivity);
                    return;
                }
                return;
            case 16:
                RecommitmentOfferFragment offerFragment = (RecommitmentOfferFragment) target;
                int offerState = RecommitmentOfferFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(offerFragment, "this$0");
                MyPostApplication application = MyPostApplication.sharedInstance;
                // The event is saved before the host check, so it is recorded even when no
                // navigation follows.
                MyPostApplication.Companion.getInstance().saveEvent("102", null);
                FragmentActivity activity2 = offerFragment.A();
                HomeActivity homeActivity2 = activity2 instanceof HomeActivity ? (HomeActivity) activity2 : null;
                if (homeActivity2 != null) {
                    String msisdn = offerFragment.msisdn;
                    // An unset msisdn throws instead of navigating.
                    if (msisdn == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("msisdn");
                        throw null;
                    }
                    Navigator.showRecommitmentView(homeActivity2, 3, msisdn, (ActivityResultLauncher) offerFragment.recommitmentLauncher);
                    return;
                }
                return;
            case 17:
                ((RecommitmentSummaryFragment) target).presenter.getBillDeliveryAddress();
                return;
            default:
                // Handles action 18 and every other unmatched value. Nothing happens if the view
                // has no click listener.
                OnboardingView7 onboardingView = (OnboardingView7) target;
                OnboardingPagerAdapter.OnboardingHost onboardingHost = onboardingView.clickListener;
                if (onboardingHost != null) {
                    onboardingHost.finishOnboarding();
                    return;
                }
                return;
        }
    }
}
