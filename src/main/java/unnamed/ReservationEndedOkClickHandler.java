package unnamed;

import android.view.View;

import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentActivity;

/**
 * Restart button of the "reservation ended" dialog; kind 1: the renewal flow starts over. The
 * expired reservation is dropped, and the recreated screen clears the summary in onCreate.
 */
public final class ReservationEndedOkClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ReservationEndedOkClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 1:
                RecommitmentActivity activity = (RecommitmentActivity) this.target;
                activity.phoneReservation = null;
                activity.recreate();
                return;
            default:
                throw new IllegalStateException("No click action " + this.kind + " for " + this.target);
        }
    }
}
