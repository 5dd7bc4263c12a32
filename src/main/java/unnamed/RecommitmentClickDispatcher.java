package unnamed;

import android.view.View;

import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentActivity;

/**
 * Clicks of the renewal screen; kind 0: the "no contribution" price is picked (highlighted like
 * any price option), kind 1: the phone filter panel opens or closes.
 */
public final class RecommitmentClickDispatcher implements View.OnClickListener {
    public final RecommitmentActivity activity;
    public final int kind;

    public RecommitmentClickDispatcher(RecommitmentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                new PriceOptionClickListener(this.activity, 0).onClick(view);
                return;
            case 1:
                this.activity.toggleFilterLayout();
                return;
            default:
                throw new IllegalStateException("No click action " + this.kind);
        }
    }
}
