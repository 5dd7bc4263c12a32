package unnamed;

import android.view.View;

import lu.belviria.telecom.mypost.ui.activity.SmsChallengeValidationActivity;

/**
 * Starts a screen's loading animation; posted to the loader view so it runs on the UI thread. The
 * action picks the screen and the type target must have.
 */
public final class LoaderStartTask implements Runnable {
    public final Object target;
    public final int action;

    public LoaderStartTask(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (action) {
            case 5: {
                // SMS challenge, code step: the loader container covers the screen and plays.
                SmsChallengeValidationActivity activity = (SmsChallengeValidationActivity) target;
                activity.loaderContainer.setVisibility(View.VISIBLE);
                activity.loader.playAnimation();
                return;
            }
            default:
                throw new IllegalStateException("No loader action " + action + " for " + target);
        }
    }
}
