package unnamed;

import android.view.View;

import lu.belviria.telecom.mypost.model.dataModel.option.OptionDetailModel;
import androidx.fragment.app.FragmentActivity;

import lu.belviria.telecom.mypost.ui.activity.ActivationRequestActivity;
import lu.belviria.telecom.mypost.ui.activity.AdvantagesActivity;
import lu.belviria.telecom.mypost.ui.activity.HomeActivity;
import lu.belviria.telecom.mypost.ui.fragment.option.BaseOptionDetailsFragment;
import lu.belviria.telecom.mypost.util.Navigator;
import lu.belviria.telecom.mypost.util.ViewUtil;

/**
 * Click listener shared by several screens; type picks the action run on target.
 */
public final class OffersCancelListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public OffersCancelListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // "Skip" of an accepted request: the answer is sent without a comment.
                ((ActivationRequestActivity) this.target).showSecureConfirmDialog("", true);
                return;
            case 1:
                // Back arrow of the advantages screen.
                ((AdvantagesActivity) this.target).onBackPressed();
                return;
            case 4: {
                // "Cancel the renewal" of the dialog shown on back while the contract documents
                // are unchecked: the draft is cancelled and the contract screen is left.
                RecommitmentContractFragment fragment = (RecommitmentContractFragment) this.target;
                fragment.presenter.cancelDraft(fragment.requestId);
                fragment.documentsChecked = true;
                if (fragment.getActivity() != null) {
                    fragment.getActivity().onBackPressed();
                }
                return;
            }
            case 5:
                // Dimmed overlay of the home screen's action menu: a tap closes the menu.
                ((HomeActivity) this.target).dismissMenu();
                return;
            case 8: {
                // "Details" of an advantage row.
                AdvantageItem item = (AdvantageItem) this.target;
                if (item.listener != null) {
                    item.listener.onDetailsClicked();
                }
                return;
            }
            case 12: {
                // "Edit" of a line card: the card closes and the line's profile editor opens.
                AccountFragment fragment = (AccountFragment) this.target;
                AccountFavoriteController controller = (AccountFavoriteController) fragment.listener;
                if (controller.parentDialog != null) {
                    controller.parentDialog.dismiss();
                }
                FragmentActivity activity = controller.getActivity();
                if (activity != null) {
                    Navigator.showEditProfileView(activity, fragment.account.getMsisdn());
                }
                return;
            }
            case 17:
                // "Cancel" of the renewal options' network error dialog: the renewal is left.
                ((RecommitmentOfferOptionsFragment) this.target).recommitmentOptionsListener.cancelRecommitment();
                return;
            case 14:
                // Back arrow of the activated, not editable option screen.
                ((BaseOptionDetailsFragment) this.target).getActivity().onBackPressed();
                return;
            case 19:
                // Upgrade row of an option page: the Blacknut upgrade popup, whose confirmation is
                // posted as ConfirmUpgradeBlacknutEvent. target is the option offered.
                if (this.target instanceof OptionDetailModel) {
                    ViewUtil.showUpgradeBlacknutOptionPopup(view.getContext());
                }
                return;
            default:
                throw new IllegalStateException("No click action " + this.type + " for " + this.target);
        }
    }
}
