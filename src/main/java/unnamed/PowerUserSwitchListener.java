package unnamed;

import android.view.View;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;
import lu.belviria.telecom.mypost.ui.activity.ProfileManagementActivity;

/**
 * Power-user switch of the line's profile screen (kind 4). The switch already shows the asked
 * state: on asks for POWER_USER, off for USER. Once confirmed the screen applies the role as for
 * request 206; refused, the switches go back to the line's role.
 */
public final class PowerUserSwitchListener implements View.OnClickListener {
    public final ProfileManagementActivity activity;
    public final int kind;

    public PowerUserSwitchListener(ProfileManagementActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (activity.binding.powerUserSwitch.isChecked()) {
            AdminSwitchListener.confirmRole(activity, AccountModel.Roles.POWER_USER, R.string.administrator_access_message_power_user,
                    R.string.administrator_access_dialog_button_power_user, R.drawable.ic_power);
        } else {
            AdminSwitchListener.confirmRole(activity, AccountModel.Roles.USER, R.string.administrator_access_revoke_message_power_user,
                    R.string.administrator_access_revoke_dialog_button_power_user, R.drawable.ic_power);
        }
    }
}
