package unnamed;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

import lu.belviria.telecom.mypost.model.eventbus.LogoutEvent;
import lu.belviria.telecom.mypost.ui.activity.ChangePasswordActivity;
import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentContractActivity;

/**
 * OK listener of dialogs shared by several screens; the action picks the branch and the type
 * target must have. Screens other than the ones below add their own case.
 */
public final class CancelRecommitmentListener implements View.OnClickListener {
    public final Object target;
    public final int action;

    public CancelRecommitmentListener(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // Password changed: the dialog asks to log in with the new password, so the session
                // ends (LogoutEvent) and the form closes.
                EventBus.getDefault().post(new LogoutEvent());
                ((ChangePasswordActivity) target).finish();
                return;
            case 3:
                // Renewal contract: the user confirmed leaving, so the screen closes without
                // signing.
                ((RecommitmentContractActivity) target).finish();
                return;
            default:
                return;
        }
    }
}
