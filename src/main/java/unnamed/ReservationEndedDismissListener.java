/*
 * Click listener that dispatches on an int kind fixed at construction; kind 4 finishes a
 * RecommitmentContractActivity target.
 */
package unnamed;

import android.view.View;

import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentContractActivity;

/**
 * Cancel button of the "reservation ended" dialog; kind 4: the contract screen closes.
 */
public final class ReservationEndedDismissListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ReservationEndedDismissListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        // Checked at click time: any kind other than 4 throws IllegalStateException naming kind
        // and target, and a target of another type fails the cast.
        switch (this.kind) {
            case 4:
                ((RecommitmentContractActivity) this.target).finish();
                return;
            default:
                throw new IllegalStateException("No click action " + this.kind + " for " + this.target);
        }
    }
}
