package unnamed;

import android.view.View;

import lu.belviria.telecom.mypost.ui.activity.OptionOrderResumeActivity;

/**
 * OK of the order result dialog: the order screen, whose result is already set, closes and hands
 * that result to the screen that opened it.
 */
public final class ActivityAction implements View.OnClickListener {
    public final OptionOrderResumeActivity activity;
    public final int kind;

    public ActivityAction(OptionOrderResumeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
