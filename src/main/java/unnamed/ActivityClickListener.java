package unnamed;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

import lu.belviria.telecom.mypost.model.eventbus.LogoutEvent;
import lu.belviria.telecom.mypost.ui.activity.AllInvoicesActivity;
import lu.belviria.telecom.mypost.ui.activity.DeleteAccountActivity;

/**
 * Click listener shared by several screens; the action picks the branch and the type target must
 * have (a mismatch throws ClassCastException on click). Screens other than the ones below add
 * their own case.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final Object target;
    public final int action;

    public ActivityClickListener(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // Back arrow of the invoices list.
                ((AllInvoicesActivity) target).onBackPressed();
                return;
            case 1:
                // Account deleted: the account no longer exists, so the session ends (LogoutEvent,
                // which shows the login screen) and the deletion page closes.
                EventBus.getDefault().post(new LogoutEvent());
                ((DeleteAccountActivity) target).finish();
                return;
            default:
                return;
        }
    }
}
