package unnamed;

import android.view.View;

/**
 * Second button of the "a renewal is already in progress" dialog of the contracts screen: the
 * draft is cancelled and the renewal starts over for the line.
 */
public final class DraftOrderConfirmAction implements View.OnClickListener {
    public final RecommitmentContractsFragment fragment;
    public final String msisdn;
    public final int requestId;

    public DraftOrderConfirmAction(RecommitmentContractsFragment fragment, String msisdn, int requestId) {
        this.fragment = fragment;
        this.msisdn = msisdn;
        this.requestId = requestId;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getPresenter().cancelDraft(this.requestId);
        this.fragment.showRecommitmentIntro(this.msisdn);
    }
}
