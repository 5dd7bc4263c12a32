/*
 * Click listener that dispatches on an int kind fixed at construction; kind 1 cancels the
 * recommitment on a RecommitmentActivity target.
 */
package unnamed;

import android.view.View;

import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentActivity;

/**
 * Cancel button of the "reservation ended" dialog; kind 1: the renewal is abandoned.
 */
public final class ReservationEndedCancelClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ReservationEndedCancelClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        // Checked at click time: any kind other than 1 throws IllegalStateException naming kind
        // and target, and a target of another type fails the cast.
        switch (this.kind) {
            case 1:
                ((RecommitmentActivity) this.target).cancelRecommitment();
                return;
            default:
                throw new IllegalStateException("No click action " + this.kind + " for " + this.target);
        }
    }
}
