package unnamed;

import android.view.View;

import lu.belviria.telecom.mypost.ui.activity.ActivationRequestActivity;
import lu.belviria.telecom.mypost.ui.activity.AdvantagesActivity;
import lu.belviria.telecom.mypost.ui.activity.UserClubRegisterActivity;
import lu.belviria.telecom.mypost.ui.fragment.option.BaseOptionDetailsFragment;
import lu.belviria.telecom.mypost.util.Navigator;

/**
 * Click listener shared by several screens; type picks the action run on target.
 */
public final class DeliveryRetryListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public DeliveryRetryListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // "Send" of an accepted request: the answer goes with the typed comment.
                ActivationRequestActivity activity = (ActivationRequestActivity) this.target;
                activity.showSecureConfirmDialog(activity.binding.commentInput.getText().toString(), true);
                return;
            }
            case 1:
                // Information icon of the advantages screen.
                Navigator.showAdvantagesInformations((AdvantagesActivity) this.target);
                return;
            case 7:
                // Close button of the club registration.
                ((UserClubRegisterActivity) this.target).finish();
                return;
            case 22:
                // "Retry" of the renewal summary's network error dialog: the delivery address is
                // fetched again.
                ((RecommitmentSummaryFragment) this.target).presenter.getDeliveryAddress();
                return;
            case 6:
                // Retry button of the SMS challenge's unknown-number popup: the popup has closed
                // itself, and the user stays on the number step to enter another number.
                return;
            case 16: {
                // Positive button of the activation confirmation: activates the option shown in
                // the pager.
                BaseOptionDetailsFragment fragment = (BaseOptionDetailsFragment) this.target;
                fragment.presenter.activateOption(fragment.optionContainer.getCurrentItem());
                return;
            }
            default:
                throw new IllegalStateException("No click action " + this.type + " for " + this.target);
        }
    }
}
