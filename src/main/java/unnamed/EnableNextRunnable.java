package unnamed;

import android.view.View;

import lu.belviria.telecom.mypost.ui.fragment.SmsChallengeValidationFragment;

/**
 * Enables a button again once its click lockout is over; posted with a delay by the click
 * handler. The action picks the screen and the type target must have.
 */
public final class EnableNextRunnable implements Runnable {
    public final Object target;
    public final int action;

    public EnableNextRunnable(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (action) {
            case 9: {
                // SMS code step: the next button is clickable again if the code still has its 8
                // characters. The view may be gone by then, because unbind sets the fields to null.
                SmsChallengeValidationFragment fragment = (SmsChallengeValidationFragment) target;
                View button = fragment.nextButton;
                if (button != null) {
                    button.setEnabled(fragment.codeEdit.length() == 8);
                }
                return;
            }
            default:
                throw new IllegalStateException("No enable action " + action + " for " + target);
        }
    }
}
