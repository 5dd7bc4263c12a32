package unnamed;

import android.view.View;

import lu.belviria.telecom.mypost.ui.activity.HomeActivity;

/**
 * Draft renewal popup, secondary button: the draft is cancelled and a new renewal starts.
 */
public final class DraftOrderSecondaryListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final int requestId;

    public DraftOrderSecondaryListener(HomeActivity activity, int requestId) {
        this.activity = activity;
        this.requestId = requestId;
    }

    @Override
    public final void onClick(View view) {
        activity.presenter.cancelDraft(requestId);
        activity.showRecommitmentIntro();
    }
}
