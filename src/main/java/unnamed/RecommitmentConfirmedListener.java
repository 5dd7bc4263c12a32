package unnamed;

import android.app.Activity;
import android.view.View;

import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentContractActivity;

/**
 * OK button of the "renewal confirmed" dialog; kind 2: the contract screen ends with RESULT_OK.
 * value is the message the dialog was opened with.
 */
public final class RecommitmentConfirmedListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final String value;

    public RecommitmentConfirmedListener(int kind, Object target, String value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 2:
                RecommitmentContractActivity activity = (RecommitmentContractActivity) this.target;
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                return;
            default:
                throw new IllegalStateException("No click action " + this.kind + " for " + this.target);
        }
    }
}
