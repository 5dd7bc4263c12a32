package unnamed;

import android.view.View;

import lu.belviria.telecom.mypost.ui.activity.ActivationRequestActivity;
import lu.belviria.telecom.mypost.ui.activity.AdvantagesInformationsActivity;

/**
 * Click listener shared by several screens; type picks the action run on target.
 */
public final class ScreenClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ScreenClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // "Skip" of an activation request: the request is sent to the admin without a
                // comment.
                ActivationRequestActivity activity = (ActivationRequestActivity) this.target;
                activity.presenter.activateOption(activity.getIntent().getStringExtra("ARGS_OPTION_ID"), "");
                return;
            }
            case 1:
                // Back arrow of the advantages information screen.
                ((AdvantagesInformationsActivity) this.target).onBackPressed();
                return;
            default:
                throw new IllegalStateException("No click action " + this.type + " for " + this.target);
        }
    }
}
