package unnamed;

import android.app.Activity;
import android.view.View;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;
import lu.belviria.telecom.mypost.ui.activity.ProfileManagementActivity;
import lu.belviria.telecom.mypost.util.TextUtil;
import lu.belviria.telecom.mypost.util.ViewUtil;

/**
 * Admin switch of the line's profile screen (kind 3). The switch already shows the asked state:
 * on asks for ADMIN, off falls back to POWER_USER while the power-user switch is on, else USER.
 * Once confirmed the screen applies the role as for request 206; refused, the switches go back
 * to the line's role.
 */
public final class AdminSwitchListener implements View.OnClickListener {
    public final ProfileManagementActivity activity;
    public final int kind;

    public AdminSwitchListener(ProfileManagementActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ProfileManagementActivity activity = this.activity;
        if (activity.binding.adminSwitch.isChecked()) {
            confirmRole(activity, AccountModel.Roles.ADMIN, R.string.administrator_access_message,
                    R.string.administrator_access_dialog_button, R.drawable.ic_profile_picture);
        } else {
            confirmRole(activity, activity.binding.powerUserSwitch.isChecked() ? AccountModel.Roles.POWER_USER : AccountModel.Roles.USER,
                    R.string.administrator_access_revoke_message, R.string.administrator_access_revoke_dialog_button, R.drawable.ic_profile_picture);
        }
    }

    /**
     * Keeps the asked role pending and asks to confirm it (the message names the line's number);
     * confirmed, the screen applies it as for request 206; refused, the switches go back.
     */
    static void confirmRole(ProfileManagementActivity activity, AccountModel.Roles role, int messageId, int buttonId, int iconId) {
        String number = TextUtil.addSpaceBetweenString(activity.account.getFormatedPhoneNumber(), 3);
        activity.presenter.setPendingRole(role);
        ViewUtil.showConfirmActionDialog(activity, iconId, String.format(activity.getString(messageId), number), activity.getString(buttonId),
                v -> activity.onActivityResult(206, Activity.RESULT_OK, null),
                v -> activity.updateRole(null));
    }
}
