package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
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
        if (this.kind == 0) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", this.activity.getPackageName(), null));
            // Request code 2: on return, onActivityResult reloads the profile data.
            this.activity.startActivityForResult(intent, 2);
            this.dialog.dismiss();
            return;
        }
        ProfileManagementActivity.openOverlaySettings(this.activity, this.dialog);
    }
}
