package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import lu.belviria.telecom.mypost.ui.activity.ProfileManagementActivity;

/**
 * "Open settings" of the contacts permission dialog (kind 0): the app's settings open and the
 * dialog closes.
 */
public final class PermissionDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final ProfileManagementActivity activity;
    public final AlertDialog dialog;

    public PermissionDialogClickListener(int kind, ProfileManagementActivity activity, AlertDialog dialog) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ProfileManagementActivity.openOverlaySettings(this.activity, this.dialog);
    }
}
