package unnamed;

import android.view.View;

import lu.belviria.telecom.mypost.ui.activity.ActivationRequestActivity;
import lu.belviria.telecom.mypost.ui.activity.HomeActivity;
import lu.belviria.telecom.mypost.ui.activity.OptionRequestsActivity;
import lu.belviria.telecom.mypost.ui.fragment.option.BaseOptionDetailsFragment;
import lu.belviria.telecom.mypost.util.IntentUtil;
import lu.belviria.telecom.mypost.util.Navigator;

/**
 * Click listener shared by several screens; type picks the action run on target.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 1:
                // OK of the answer dialog: the request sheet returns its launch intent and closes.
                ((ActivationRequestActivity) this.target).closeScreen();
                return;
            case 2:
                // Positive button of the 4p advantages popup of the home screen.
                Navigator.showAdvantages4p((HomeActivity) this.target);
                return;
            case 10: {
                // Deactivated-line overlay of a line card: the card closes and the line is picked,
                // as its confirmation asks.
                AccountFavoriteController controller = (AccountFavoriteController) ((AccountFragment) this.target).listener;
                controller.confirmListener.onConfirm();
                return;
            }
            case 6:
                // The log-out row of an account list.
                ((LogoutItem) this.target).onLogout.invoke();
                return;
            case 5:
                // "Need help" of the option requests screen opens the assistance contacts.
                IntentUtil.processAssistance((OptionRequestsActivity) this.target);
                return;
            case 13:
            case 15:
                // Back arrow of the annulation-pending and pending-answer option screens.
                ((BaseOptionDetailsFragment) this.target).getActivity().onBackPressed();
                return;
            case 14: {
                // Confirmation of a Blacknut upgrade: activates the option shown in the pager.
                BaseOptionDetailsFragment fragment = (BaseOptionDetailsFragment) this.target;
                fragment.presenter.activateOption(fragment.optionContainer.getCurrentItem());
                return;
            }
            case 21: {
                // "Renew" of the renewal promo: once the promo has slid away, the line's current
                // renewal request shows the draft, the pending delivery or the renewal intro.
                HomeActivity activity = (HomeActivity) ((PromoRecommitmentFragment) this.target).getActivity();
                activity.hideOverlay(new OverlayDismissListener(activity, 2));
                return;
            }
            default:
                throw new IllegalStateException("No click action " + this.type + " for " + this.target);
        }
    }
}
