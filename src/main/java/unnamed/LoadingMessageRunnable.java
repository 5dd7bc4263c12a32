package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Shows recommitment_loading_msg_contract_<step> and, while the loading animation still runs, posts the next step 2.5
 * seconds later.
 */
public final class LoadingMessageRunnable implements Runnable {
    public final RecommitmentSummaryFragment owner;
    public final int step;

    public LoadingMessageRunnable(RecommitmentSummaryFragment owner, int step) {
        this.owner = owner;
        this.step = step;
    }

    @Override
    public final void run() {
        // Resolves the string by name, e.g. step 2 gives recommitment_loading_msg_contract_2; getIdentifier returns 0
        // when no such resource exists.
        int identifier = this.owner.getResources().getIdentifier("recommitment_loading_msg_contract_" + this.step, "string", this.owner.requireContext().getPackageName());
        this.owner.binding.loadingMessageText.setText(identifier);
        RecommitmentSummaryFragment recommitmentSummaryFragment = this.owner;
        boolean z = recommitmentSummaryFragment.binding.loadingAnimation.isAnimating();
        if (z) {
            // Cycle through messages 1..3 while the animation keeps running
            int nextStep = this.step == 3 ? 1 : this.step + 1;
            recommitmentSummaryFragment.loadingTimeoutRunnable = new LoadingMessageRunnable(recommitmentSummaryFragment, nextStep);
            // Each pass overwrites handler and loadingTimeoutRunnable, so these fields always
            // point at the most recent post.
            recommitmentSummaryFragment.handler = new Handler(Looper.getMainLooper());
            recommitmentSummaryFragment.handler.postDelayed(recommitmentSummaryFragment.loadingTimeoutRunnable, 2500L);
        }
    }
}
