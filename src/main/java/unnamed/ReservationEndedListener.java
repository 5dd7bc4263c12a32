package unnamed;

import android.view.View;

import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentContractActivity;

/**
 * Restart button of the "reservation ended" dialog; kind 1: the contract screen closes, so the
 * renewal starts over from its entry point. value is the message the dialog was opened with.
 */
public final class ReservationEndedListener implements View.OnClickListener {
    public final Object target;
    public final String value;
    public final int kind;

    public ReservationEndedListener(Object target, String value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 1:
                ((RecommitmentContractActivity) this.target).closeScreen();
                return;
            default:
                throw new IllegalStateException("No click action " + this.kind + " for " + this.target);
        }
    }
}
