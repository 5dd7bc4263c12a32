/*
 * One click listener serves many screens, and the action number chosen at construction picks the
 * branch and the type that target is cast to. A target that does not match its action throws
 * ClassCastException on click. Actions 6 to 9, 14 and 16 throw instead of acting. Every number not
 * listed, negatives included, falls to the default branch, which expects an OnboardingView7.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import org.greenrobot.eventbus.EventBus;
import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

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
import lu.belviria.telecom.mypost.util.TextUtil;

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
            case 6:
            case 7:
            case 8:
            case 9:
            case 14:
            case 16:
                // Click-action items, the mandate list, DocumentRefusedFragment, the role
                // selector and the renewal offer screen set their own listeners now; nothing
                // builds these actions.
                throw new UnsupportedOperationException("ClickHandler2 action " + this.action);
            // Actions 0 and 2 both hand the click to the activity's back handling, so whatever the
            // activity does for the system back key runs here too.
            case 0:
                ActivationRequestActivity host = (ActivationRequestActivity) target;
                host.onBackPressed();
                return;
            case 1:
                ((ConnectionActivity) target).presenter.onLanguageSwitchClick("en");
                return;
            case 2:
                GdprActivity this0 = (GdprActivity) target;
                int zero = GdprActivity.zero;
                // checkNotNullParameter throws a NullPointerException for a null target before
                // onBackPressed runs.
                Intrinsics.checkNotNullParameter(this0, "this$0");
                this0.onBackPressed();
                return;
            case 3:
                OptionOrderResumeActivity opt_res_act = (OptionOrderResumeActivity) target;
                // The flag is set before finishing, and the result is RESULT_CANCELED, so whoever
                // started this activity receives a cancel result while orderSubmitted is true.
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
                // The preferences screen is opened with the context of the row's item view, so the
                // holder must already hold a view.
                Navigator.showInvoicePreferencesView(((InvoiceSettingsItem.ViewHolder) target).itemView.getContext());
                return;
            case 10:
                TermsOfUseFragment termsFragment = (TermsOfUseFragment) target;
                int defaultRequestCode = TermsOfUseFragment.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(termsFragment, "this$0");
                // Starts the terms-of-use download through the fragment's presenter, and the click
                // returns without waiting for it.
                termsFragment.getPresenter().downloadCGU();
                return;
            case 11:
                InvoiceSettingsFragment it = (InvoiceSettingsFragment) target;
                int invoiceState = InvoiceSettingsFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(it, "this$0");
                // The email is checked only when the method is exactly "EMAIL", and a null email
                // skips the check. Example: method "EMAIL" with "abc" fails validation, so the
                // code posts InvalidEmailEvent, disables save and returns before the model is
                // touched.
                if (Intrinsics.areEqual(it.currentCommunicationMethod, "EMAIL")) {
                    String email = it.currentEmail;
                    if (email != null && !TextUtil.isValidEmail(email)) {
                        EventBus.getDefault().post(new InvalidEmailEvent());
                        it.setSaveEnabled(false);
                        return;
                    }
                }
                // The chosen method and email are copied only into a loaded model, and a null
                // model skips both steps.
                InvoiceSettingsModel invoiceSettingsModel = it.settingsModel;
                if (invoiceSettingsModel != null) {
                    invoiceSettingsModel.setCommunicationMethod(it.currentCommunicationMethod);
                }
                InvoiceSettingsModel invoiceSettingsModel2 = it.settingsModel;
                if (invoiceSettingsModel2 != null) {
                    invoiceSettingsModel2.setPreferredCommunicationEmail(it.currentEmail);
                }
                // The current method becomes the new baseline even when there is no model and
                // nothing is saved.
                it.initialCommunicationMethod = it.currentCommunicationMethod;
                InvoiceSettingsModel invoiceSettingsModel3 = it.settingsModel;
                if (invoiceSettingsModel3 != null) {
                    InvoiceSettingsViewModel invoiceSettingsViewModel = it.viewModel;
                    if (invoiceSettingsViewModel != null) {
                        // The save runs as a coroutine in the view model's scope, so it continues
                        // after this click returns and is cancelled along with that scope.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(invoiceSettingsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveInvoiceSettingsBlock(invoiceSettingsViewModel, invoiceSettingsModel3, null));
                        return;
                    } else {
                        // A null viewModel means the lateinit property was never set, so Kotlin's
                        // uninitialized-property exception is thrown.
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
                return;
            case 12:
                ActivateRequestedOptionFragment activateRequestedOptionFragment = (ActivateRequestedOptionFragment) target;
                // Both ids come from the fragment's arguments, so the fragment must have been
                // created with an arguments bundle. "accepted_key" is passed along with the option
                // name from the presenter.
                Navigator.showOptionActivationView(activateRequestedOptionFragment,
                        activateRequestedOptionFragment.getArguments().getString("ARGS_OPTION_ID"),
                        activateRequestedOptionFragment.getArguments().getString("ARGS_REQUEST_ID"), "accepted_key",
                        activateRequestedOptionFragment.presenter.getRequestedOptionName());
                return;
            case 13:
                // The target must be an AvailableActivableOptionFragment, though only the
                // presenter it inherits from BaseOptionDetailsFragment is used.
                BaseOptionDetailsFragment optionFragment = (AvailableActivableOptionFragment) target;
                optionFragment.presenter.handleActivateClick();
                return;
            case 15:
                RecommitmentContractsFragment recommitmentContractsFragment = (RecommitmentContractsFragment) target;
                int defaultIndex = RecommitmentContractsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(recommitmentContractsFragment, "this$0");
                FragmentActivity activity = recommitmentContractsFragment.getActivity();
                // Navigation happens only when the host is a HomeActivity. From any other host, or
                // with no activity attached, the click does nothing.
                HomeActivity homeActivity = activity instanceof HomeActivity ? (HomeActivity) activity : null;
                if (homeActivity != null) {
                    Navigator.showInvoiceChallengeResultLauncher(homeActivity);
                    return;
                }
                return;
            case 17:
                ((RecommitmentSummaryFragment) target).presenter.getBillDeliveryAddress();
                return;
            default:
                // With no onboarding host set, the click is a no-op rather than finishing
                // onboarding.
                OnboardingView7 onboardingView = (OnboardingView7) target;
                OnboardingPagerAdapter.OnboardingHost onboardingHost = onboardingView.host;
                if (onboardingHost != null) {
                    onboardingHost.finishOnboarding();
                    return;
                }
                return;
        }
    }
}
