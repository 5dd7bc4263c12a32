package unnamed;

import android.app.Activity;
import android.view.View;

import lu.belviria.telecom.mypost.ui.activity.DeleteAccountActivity;

/**
 * Click listener shared by several screens; the action picks the branch and the type target must
 * have (a mismatch throws ClassCastException on click). Screens other than the ones below add
 * their own case.
 */
public final class AddClickListener implements View.OnClickListener {
    public final Object target;
    public final int action;

    public AddClickListener(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 1:
                // Account deletion: the toolbar button closes the deletion page.
                ((DeleteAccountActivity) target).finish();
                return;
            case 2:
                // Line picker (ProfileListActivity): the back arrow of the toolbar leaves the list.
                ((Activity) target).onBackPressed();
                return;
            default:
                return;
        }
    }
}
