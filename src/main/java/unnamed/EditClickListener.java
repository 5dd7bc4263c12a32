package unnamed;

import android.view.View;

import lu.belviria.telecom.mypost.ui.activity.ProfileDisponibilityActivityV2;
import lu.belviria.telecom.mypost.ui.activity.ProfileManagementActivity;
import lu.belviria.telecom.mypost.util.Navigator;

/**
 * Click listener of the edit buttons of the profile screens; type picks the action run on
 * target.
 */
public final class EditClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public EditClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 2:
                // Edit button of the lines list activity: the lines can be reordered.
                ((ProfileDisponibilityActivityV2) this.target).contactsFragment.startEditMode();
                return;
            case 0: {
                // Edit button of the line's profile screen: the line's photo and alias are edited;
                // the edited account comes back as request 207.
                ProfileManagementActivity activity = (ProfileManagementActivity) this.target;
                Navigator.showEditProfileView(activity, activity.account.getMsisdn());
                return;
            }
            default:
                throw new IllegalStateException("No click action " + this.type + " for " + this.target);
        }
    }
}
