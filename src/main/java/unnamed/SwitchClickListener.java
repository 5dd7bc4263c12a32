package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import lu.belviria.telecom.mypost.util.Navigator;

/**
 * Click listener of a line's card; type picks the action run on target.
 */
public final class SwitchClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public SwitchClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 12: {
                // "Details" of the card: the card closes and the line's profile page opens.
                AccountFragment fragment = (AccountFragment) this.target;
                AccountFavoriteController controller = (AccountFavoriteController) fragment.listener;
                if (controller.parentDialog != null) {
                    controller.parentDialog.dismiss();
                }
                FragmentActivity activity = controller.getActivity();
                if (activity != null) {
                    Navigator.showProfileManagement(activity, fragment.account);
                }
                return;
            }
            default:
                throw new IllegalStateException("No click action " + this.type + " for " + this.target);
        }
    }
}
