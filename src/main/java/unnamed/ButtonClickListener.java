package unnamed;

import android.view.View;

import lu.belviria.telecom.mypost.ui.activity.ActivationRequestActivity;
import lu.belviria.telecom.mypost.ui.activity.BarringsManagementActivity;

/**
 * Click listener shared by several screens; type picks the action run on target.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ButtonClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // "Send" of an activation request: the request goes to the admin with the typed
                // comment.
                ActivationRequestActivity activity = (ActivationRequestActivity) this.target;
                activity.presenter.activateOption(activity.getIntent().getStringExtra("ARGS_OPTION_ID"), activity.binding.commentInput.getText().toString());
                return;
            }
            case 1:
                // Back arrow of the barrings screen.
                ((BarringsManagementActivity) this.target).onBackPressed();
                return;
            default:
                throw new IllegalStateException("No click action " + this.type + " for " + this.target);
        }
    }
}
