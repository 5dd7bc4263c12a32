package unnamed;

import android.view.View;

import lu.belviria.telecom.mypost.ui.activity.ProfileDisponibilityActivityV2;

/**
 * Click listener of the confirm texts of the profile screens; type picks the action run on
 * target.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public ConfirmClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 1: {
                // The title of the lines list activity reads "Done" while editing: the new order
                // is saved. Outside edit mode it does nothing.
                ProfileDisponibilityActivityV2 activity = (ProfileDisponibilityActivityV2) this.target;
                if (activity.editMode) {
                    activity.contactsFragment.finishEditMode();
                }
                return;
            }
            default:
                throw new IllegalStateException("No click action " + this.type + " for " + this.target);
        }
    }
}
