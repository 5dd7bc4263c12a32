package unnamed;

import android.view.View;

import lu.belviria.telecom.mypost.ui.activity.SmsChallengeValidationActivity;

/**
 * Stops a screen's loading animation and hides it; posted to the loader view so it runs on the UI
 * thread. The action picks the screen and the type target must have.
 */
public final class LoaderStopTask implements Runnable {
    public final Object target;
    public final int action;

    public LoaderStopTask(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (action) {
            case 5: {
                // SMS challenge, code step: the animation stops and the container is hidden, as on
                // the number step.
                SmsChallengeValidationActivity activity = (SmsChallengeValidationActivity) target;
                activity.loader.cancelAnimation();
                activity.loaderContainer.setVisibility(View.INVISIBLE);
                return;
            }
            default:
                throw new IllegalStateException("No loader action " + action + " for " + target);
        }
    }
}
