package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import lu.belviria.telecom.mypost.util.Navigator;

/**
 * Click listener of a line's card; type picks the action run on target.
 */
public final class HostClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public HostClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 13: {
                // "Manage" of the card: the card closes and the barrings of the line open.
                AccountFragment fragment = (AccountFragment) this.target;
                AccountFavoriteController controller = (AccountFavoriteController) fragment.listener;
                if (controller.parentDialog != null) {
                    controller.parentDialog.dismiss();
                }
                FragmentActivity activity = controller.getActivity();
                if (activity != null) {
                    Navigator.showBarrringsManagementFragment(activity, fragment.account);
                }
                return;
            }
            default:
                throw new IllegalStateException("No click action " + this.type + " for " + this.target);
        }
    }
}
