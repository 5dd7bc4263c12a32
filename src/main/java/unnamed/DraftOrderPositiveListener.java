/*
 * Keeps the home activity and one draft's request id from when the popup is built. On the positive
 * click it hands both to Navigator.showRecommitmentContractFragment.
 */
package unnamed;

import android.view.View;

import lu.belviria.telecom.mypost.ui.activity.HomeActivity;
import lu.belviria.telecom.mypost.util.Navigator;

/**
 * Draft renewal popup, positive button: continues the draft request with this id.
 */
public final class DraftOrderPositiveListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final int requestId;

    public DraftOrderPositiveListener(HomeActivity activity, int requestId) {
        this.activity = activity;
        this.requestId = requestId;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; only the stored requestId decides which request opens, so
        // each listener serves exactly one draft.
        Navigator.showRecommitmentContractFragment(activity, requestId);
    }
}
