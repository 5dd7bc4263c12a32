package unnamed;

import com.mikepenz.fastadapter.adapters.ItemAdapter;
import android.app.Dialog;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Date;

import lu.belviria.telecom.mypost.MyPostApplication;
import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionDetailModel;
import lu.belviria.telecom.mypost.model.eventbus.RedemptionCodeEvent;
import lu.belviria.telecom.mypost.service.SessionService;
import lu.belviria.telecom.mypost.ui.activity.ActivationRequestActivity;
import lu.belviria.telecom.mypost.ui.activity.ConnectionActivity;
import lu.belviria.telecom.mypost.ui.activity.EditProfileActivity;
import lu.belviria.telecom.mypost.ui.activity.HomeActivity;
import lu.belviria.telecom.mypost.ui.activity.LanguageModificationActivity;
import lu.belviria.telecom.mypost.ui.activity.TrackParcelActivity;
import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentActivity;
import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentBaseActivity;
import lu.belviria.telecom.mypost.ui.fragment.LoginFragment;
import lu.belviria.telecom.mypost.ui.view.CustomSwitch;
import lu.belviria.telecom.mypost.util.LanguageUtil;
import lu.belviria.telecom.mypost.util.Navigator;
import lu.belviria.telecom.mypost.util.PositionUpdate;
import lu.belviria.telecom.mypost.util.RecommitmentListener;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;
import lu.belviria.telecom.mypost.util.ViewUtil;

/**
 * Dispatches a click by caseIndex. The target must be of the type that case casts it to, or
 * onClick throws ClassCastException. Any index outside 0 to 18 goes to the default branch, which
 * treats target as a Dialog.
 */
public final class ViewClickHandler implements View.OnClickListener {
    
    public final int caseIndex;
    public final Object target;
    
    public ViewClickHandler(final Object target, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }
    
    @Override
    public final void onClick(View view) {
        final int caseIndex = this.caseIndex;
        // Never reassigned, so it is always false, and case 16 reads that value.
        boolean fallback = false;
        switch (caseIndex) {
            case 0: {
                ((ActivationRequestActivity)this.target).showSecureConfirmDialog(((ActivationRequestActivity)this.target).binding.inputField.getText().toString(), false);
                break;
            }
            // The loading view is reset before the login fragment opens the login URL. The
            // fragment found by that id must be a LoginFragment.
            case 1: {
                ((ConnectionActivity)this.target).binding.loadingView.reset();
                ((ConnectionActivity)this.target).binding.loadingView.setBackgroundResource(2131099852);
                ((LoginFragment)((ConnectionActivity)this.target).getSupportFragmentManager().findFragmentById(2131362900)).getPresenter().openLoginUrl();
                break;
            }
            case 2: {
                ((EditProfileActivity)this.target).onBackPressed();
                break;
            }
            case 3: {
                // Leaves the reordering mode and reports the new positions, or enters it
                final HomeActivity homeActivity = (HomeActivity)this.target;
                // With no controller the click does nothing.
                final AccountFavoriteController controller = homeActivity.accountFavoriteController;
                if (controller != null) {
                    if (homeActivity.editMode) {
                        // With more than five accounts the list has two sections, so positions are
                        // collected from both ranges. With five or fewer, only the second range is
                        // read.
                        if (controller.accounts.size() > 5) {
                            final ArrayList<PositionUpdate> updates = new ArrayList<>();
                            // Range bounds are inclusive, and indexes at or past the adapter's
                            // itemCount are skipped, so a range longer than the list reads nothing
                            // extra. Rows that are not AccountItem are skipped, and each update
                            // records the adapter index as the new position.
                            for (int i = controller.firstSectionStart; i <= controller.firstSectionEnd; i++) {
                                final ItemAdapter adapter = controller.adapter;
                                if (adapter.itemCount > i) {
                                    final ListItem item = adapter.getItem(i);
                                    if (item instanceof AccountItem) {
                                        updates.add(new PositionUpdate(((AccountItem)item).account, i));
                                    }
                                }
                            }
                            for (int i = controller.secondSectionStart; i <= controller.secondSectionEnd; i++) {
                                final ItemAdapter adapter = controller.adapter;
                                if (adapter.itemCount > i) {
                                    final ListItem item = adapter.getItem(i);
                                    if (item instanceof AccountItem) {
                                        updates.add(new PositionUpdate(((AccountItem)item).account, i));
                                    }
                                }
                            }
                            // When nothing was collected the presenter is not called, and edit
                            // mode ends through the callback directly if one is set.
                            if (!updates.isEmpty()) {
                                controller.presenter.onPositionsChanged(updates);
                            } else {
                                final AccountFavoriteController.Callback callback = controller.callback;
                                if (callback != null) {
                                    callback.onEditModeFinished();
                                }
                            }
                        } else {
                            final ArrayList<PositionUpdate> updates = new ArrayList<>();
                            for (int i = controller.secondSectionStart; i <= controller.secondSectionEnd; i++) {
                                final ItemAdapter adapter = controller.adapter;
                                if (adapter.itemCount > i) {
                                    final ListItem item = adapter.getItem(i);
                                    if (item instanceof AccountItem) {
                                        updates.add(new PositionUpdate(((AccountItem)item).account, i));
                                    }
                                }
                            }
                            if (!updates.isEmpty()) {
                                controller.presenter.onPositionsChanged(updates);
                            } else {
                                final AccountFavoriteController.Callback callback = controller.callback;
                                if (callback != null) {
                                    callback.onEditModeFinished();
                                }
                            }
                        }
                    } else if (controller.accounts.size() > 5) {
                        final AccountFavoriteController.Callback callback = controller.callback;
                        if (callback != null) {
                            callback.onEditModeStarted();
                        }
                        controller.binding.editButton.animate().alpha(0.0F).setDuration(100L).start();
                        controller.binding.editButton.setVisibility(8);
                        controller.binding.doneButton.setVisibility(0);
                        controller.touchCallback.dragEnabled = true;
                        controller.adapter.refresh();
                        final ArrayList items = new ArrayList<>();
                        // Must run before the titles below, which read the section lists it fills.
                        controller.splitAccountsBySection();
                        // A count of 0 or 1 picks the first string and anything larger the second.
                        // For 3 accounts the title is "3 " followed by the second string.
                        final String firstTitle = controller.firstSectionAccounts.size() <= 1 ? controller.firstSectionAccounts.size() + " " + controller.getActivity().getString(2131952269)
                                : controller.firstSectionAccounts.size() + " " + controller.getActivity().getString(2131952268);
                        items.add(new SectionHeaderItem(2131231349, firstTitle, controller.getActivity().getString(2131952702), 1));
                        for (AccountModel model : controller.firstSectionAccounts) {
                            items.add(new AccountItem(model, true, true, false, null, true, controller.itemClickListener));
                        }
                        final String secondTitle = controller.secondSectionAccounts.size() <= 1 ? controller.secondSectionAccounts.size() + " " + controller.getActivity().getString(2131952269)
                                : controller.secondSectionAccounts.size() + " " + controller.getActivity().getString(2131952268);
                        items.add(new SectionHeaderItem(2131231237, secondTitle, controller.getActivity().getString(2131952664), 2));
                        for (AccountModel model : controller.secondSectionAccounts) {
                            items.add(new AccountItem(model, true, true, false, null, true, controller.itemClickListener));
                        }
                        controller.adapter.differ.submitList(items);
                    } else {
                        final AccountFavoriteController.Callback callback = controller.callback;
                        if (callback != null) {
                            callback.onEditModeStarted();
                        }
                        controller.binding.editButton.animate().alpha(0.0F).setDuration(100L).start();
                        controller.binding.doneButton.setVisibility(0);
                        controller.binding.editButton.setVisibility(8);
                        controller.touchCallback.dragEnabled = true;
                        controller.adapter.refresh();
                        final ArrayList items = new ArrayList<>();
                        final String title = controller.accounts.size() <= 1 ? controller.accounts.size() + " " + controller.getActivity().getString(2131952269)
                                : controller.accounts.size() + " " + controller.getActivity().getString(2131952268);
                        items.add(new SectionHeaderItem(2131231349, title, controller.getActivity().getString(2131952508), 0));
                        for (AccountModel model : controller.accounts) {
                            items.add(new AccountItem(model, true, true, false, controller, true, controller.itemClickListener));
                        }
                        controller.adapter.differ.submitList(items);
                    }
                }
                break;
            }
            case 4: {
                final LanguageModificationActivity languageActivity = (LanguageModificationActivity)this.target;
                // The locale is applied before the presenter call and the text refresh, so
                // updateTexts runs after the change.
                LanguageUtil.setNewLocaleRuntime(languageActivity, "fr");
                languageActivity.presenter.onLanguageSelected("fr");
                languageActivity.updateSelection();
                languageActivity.updateTexts();
                // -1 is Activity.RESULT_OK for the activity that started this one.
                languageActivity.setResult(-1);
                break;
            }
            case 5: {
                ((TrackParcelActivity)this.target).finish();
                break;
            }
            case 6: {
                ((ActionButtonItem)this.target).onClickAction.invoke();
                break;
            }
            case 7: {
                ((PhoneOptionItem)this.target).onClickAction.invoke();
                break;
            }
            case 8: {
                ((LanguageSelectionItem)this.target).onClickAction.invoke();
                break;
            }
            case 9: {
                final DeliveryAddressItem.Listener listener = ((DeliveryAddressItem)this.target).listener;
                if (listener != null) {
                    // The listener must be a ListenerDispatcher wrapping a
                    // RecommitmentStepFragment. A null recommitmentListener makes the click a
                    // no-op.
                    final RecommitmentListener recommitmentListener = ((RecommitmentStepFragment)((ListenerDispatcher)listener).target).recommitmentListener;
                    if (recommitmentListener != null) {
                        recommitmentListener.goToFragment(4);
                    }
                }
                break;
            }
            case 10: {
                ((AccountFavoriteController)((AccountFragment)this.target).listener).confirmListener.onConfirm();
                break;
            }
            case 11: {
                final DocumentRefusedFragment refusedFragment = (DocumentRefusedFragment)this.target;
                // The event and the current date are recorded before the popup closes. CANCEL is
                // reported to the view model even when the activity is already gone.
                MyPostApplication.Companion.getInstance().trackEvent("003");
                SharedPreferenceManager.Companion.getInstance().setCheckDocumentLastDate(new Date());
                final FragmentActivity activity = refusedFragment.getActivity();
                if (activity != null) {
                    Navigator.closeFragment(activity, "DOCUMENT_REFUSED_POPUP");
                }
                ((DocumentRefusedViewModel)refusedFragment.viewModel.getValue()).onAction(DocumentRefusedViewModel.Action.CANCEL);
                break;
            }
            case 12: {
                final InvoiceChallengeFragment challengeFragment = (InvoiceChallengeFragment)this.target;
                // Disabled before submitting so a second tap cannot send the challenge again. The
                // runnable posted below runs one second later on the current thread's looper.
                challengeFragment.binding.validateButton.setEnabled(false);
                final InvoiceChallengeFragment.Listener listener = challengeFragment.listener;
                if (listener != null) {
                    // The phone number is sent with "352" prepended. Submission needs a listener,
                    // but the delayed runnable is posted either way.
                    listener.onChallengeSubmitted(OutlineUtil.newBuilder("352").append(challengeFragment.phoneNumber).toString(), challengeFragment.invoiceId, challengeFragment.invoiceDate, challengeFragment.invoiceAmount);
                }
                new Handler().postDelayed(new RunnableDispatcher(challengeFragment, 5), 1000L);
                break;
            }
            case 13: {
                final InvoiceListFragment invoiceListFragment = (InvoiceListFragment)this.target;
                if (invoiceListFragment.getActivity() != null) {
                    // Passes a new ArrayList copy rather than the fragment's own list.
                    Navigator.showInvoiceEvolutionView(invoiceListFragment.getActivity(), new ArrayList<>(invoiceListFragment.invoices));
                }
                break;
            }
            case 14: {
                ((BackPressFragment)this.target).getActivity().onBackPressed();
                break;
            }
            case 15: {
                ((RecommitmentOptionsFragment)this.target).presenter.getOfferOptions(RecommitmentBaseActivity.getOfferId());
                break;
            }
            case 16: {
                final RecommitmentOffersFragment offersFragment = (RecommitmentOffersFragment)this.target;
                // requestedFor is used when it is non-null and non-empty, otherwise the selected
                // account's MSISDN. The flag is true unless flowType is 1, because fallback is
                // false. The host activity must be a RecommitmentActivity.
                offersFragment.presenter.getOffers(offersFragment.request.getRequestedFor() != null && !offersFragment.request.getRequestedFor().isEmpty()
                        ? offersFragment.request.getRequestedFor() : SessionService.getInstance().getSelectedAccount().getMsisdn(),
                        ((RecommitmentActivity)offersFragment.getActivity()).flowType != 1 ? true : fallback);
                break;
            }
            case 17: {
                ((CustomSwitch)this.target).setSwitchState(true);
                break;
            }
            case 18: {
                EventDispatcher.getDefault().post(new RedemptionCodeEvent(((OptionDetailModel)this.target).getCode()));
                break;
            }
            default: {
                ViewUtil.onTerminateBlacknutCancelClick((Dialog)this.target, view);
                break;
            }
        }
    }
}
