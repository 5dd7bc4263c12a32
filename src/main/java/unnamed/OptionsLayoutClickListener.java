package unnamed;

import android.view.View;

import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentActivity;

/**
 * Tap on the renewal options bar (or on the dimmed overlay while the panel is open); kind 0: the
 * duration and price panel opens or closes.
 */
public final class OptionsLayoutClickListener implements View.OnClickListener {
    public final RecommitmentActivity activity;
    public final int kind;

    public OptionsLayoutClickListener(RecommitmentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.activity.toggleOptionDetail();
    }
}
