/*
 * Dispatches a view click to one of several targets, with caseIndex choosing both the type target
 * is cast to and the action run. Most cases call a single method on an activity, fragment, item or
 * switch; case 3 toggles the reordering mode of the home screen, and case 16 picks which number to
 * ask offers for. A fixed set of indexes throws, and any index without its own case, negative ones
 * included, treats target as a Dialog and passes it with the clicked view to ViewUtil.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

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
import lu.belviria.telecom.mypost.ui.view.CustomSwitch;
import lu.belviria.telecom.mypost.util.Navigator;
import lu.belviria.telecom.mypost.util.ViewUtil;

public final class ViewClickHandler implements View.OnClickListener {
    
    /**
     * Set once in the constructor; it must match the type its case casts target to, or the click
     * throws ClassCastException.
     */
    public final int caseIndex;
    public final Object target;
    
    public ViewClickHandler(final Object target, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }
    
    @Override
    public final void onClick(View view) {
        final int caseIndex = this.caseIndex;
        // Never reassigned, so it stays false; case 16 passes it when the flow type is 1.
        boolean fallback = false;
        switch (caseIndex) {
            // Passes the current text of the input field and false to the secure confirm dialog.
            case 0: {
                ((ActivationRequestActivity)this.target).showSecureConfirmDialog(((ActivationRequestActivity)this.target).binding.inputField.getText().toString(), false);
                break;
            }
            case 1:
            case 4:
            case 7:
            case 9:
            case 11:
            case 12:
            case 14: {
                // ConnectionActivity, LanguageModificationActivity, the delivery address step,
                // DocumentRefusedFragment, InvoiceChallengeFragment and the back-press fragment
                // set their own listeners now, and PhoneOptionItem is never built; nothing builds
                // these cases.
                throw new UnsupportedOperationException("ViewClickHandler case " + caseIndex);
            }
            case 2: {
                ((EditProfileActivity)this.target).onBackPressed();
                break;
            }
            case 3: {
                // Leaves the reordering mode and reports the new positions, or enters it
                final HomeActivity homeActivity = (HomeActivity)this.target;
                // A null controller makes the click do nothing.
                final AccountFavoriteController controller = homeActivity.profileDisponibilityFragment;
                if (controller != null) {
                    // The title follows the controller's edit mode (showFavoriteTitle and
                    // showDefaultTitle), so isFavoriteMode tells which way to go.
                    if (homeActivity.isFavoriteMode) {
                        controller.finishEditMode();
                    } else {
                        controller.startEditMode();
                    }
                }
                break;
            }
            case 5: {
                ((TrackParcelActivity)this.target).finish();
                break;
            }
            // Runs the item's own click callback; case 8 does the same for a language item.
            case 6: {
                ((ActionButtonItem)this.target).onClick.invoke();
                break;
            }
            case 8: {
                ((LanguageSelectionItem)this.target).onClick.invoke();
                break;
            }
            // The fragment's listener must be an AccountFavoriteController, whose confirm listener
            // receives the click.
            case 10: {
                ((AccountFavoriteController)((AccountFragment)this.target).listener).confirmListener.onConfirm();
                break;
            }
            case 13: {
                final InvoiceListFragment invoiceListFragment = (InvoiceListFragment)this.target;
                // A detached fragment has no activity, so the click is ignored; the invoices are
                // copied into a new list before being handed on.
                if (invoiceListFragment.getActivity() != null) {
                    Navigator.showInvoiceEvolutionView(invoiceListFragment.getActivity(), new ArrayList<>(invoiceListFragment.invoices));
                }
                break;
            }
            case 15: {
                ((RecommitmentOfferOptionsFragment)this.target).recommitmentOfferOptionsPresenter.getOfferOptions(RecommitmentBaseActivity.findOfferItemCode());
                break;
            }
            case 16: {
                final RecommitmentPackageChoiceFragment offersFragment = (RecommitmentPackageChoiceFragment)this.target;
                // Asks for offers for the listener's requested-for number when it is set and not
                // empty, else for the selected account's msisdn; the flag is true unless the
                // activity's flowType is 1. E.g. flowType 1 with an empty requested-for value
                // sends the account msisdn and false.
                offersFragment.presenter.getOffers(offersFragment.recommitmentListener.getRequestedFor() != null && !offersFragment.recommitmentListener.getRequestedFor().isEmpty()
                        ? offersFragment.recommitmentListener.getRequestedFor() : SessionService.getInstance().getSelectedAccount().getMsisdn(),
                        ((RecommitmentActivity)offersFragment.getActivity()).flowType != 1 ? true : fallback);
                break;
            }
            case 17: {
                ((CustomSwitch)this.target).toggle(true);
                break;
            }
            case 18: {
                // Posts the option's code on the default EventBus, where subscribers registered
                // for RedemptionCodeEvent receive it.
                EventBus.getDefault().post(new RedemptionCodeEvent(((OptionDetailModel)this.target).getCode()));
                break;
            }
            default: {
                // Reached by every index with no case of its own, so target must be a Dialog here.
                ViewUtil.onTerminateBlacknutCancelClick((Dialog)this.target, view);
                break;
            }
        }
    }
}
