package unnamed;

import android.view.View;

import lu.belviria.telecom.mypost.ui.activity.SmsChallengeActivity;

/**
 * Shows a screen's loading animation; posted to the loader view so it runs on the UI thread. The
 * action picks the screen and the type target must have.
 */
public final class ShowLoaderTask implements Runnable {
    public final Object target;
    public final int action;

    public ShowLoaderTask(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (action) {
            case 7: {
                // SMS challenge, number step: the loader container covers the screen and plays.
                SmsChallengeActivity activity = (SmsChallengeActivity) target;
                activity.loaderContainer.setVisibility(View.VISIBLE);
                activity.loader.playAnimation();
                return;
            }
            default:
                throw new IllegalStateException("No loader action " + action + " for " + target);
        }
    }
}
