package unnamed;

import android.view.View;

import lu.belviria.telecom.mypost.ui.fragment.SmsChallengeValidationFragment;

/**
 * Enables a button again once its click lockout is over; posted with a delay by the click
 * handler. The action picks the screen and the type target must have.
 */
public final class EnableResendRunnable implements Runnable {
    public final Object target;
    public final int action;

    public EnableResendRunnable(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (action) {
            case 7: {
                // SMS code step: the resend button is clickable again. The view may be gone by
                // then, because unbind sets the field to null.
                View button = ((SmsChallengeValidationFragment) target).resendButton;
                if (button != null) {
                    button.setEnabled(true);
                }
                return;
            }
            default:
                throw new IllegalStateException("No enable action " + action + " for " + target);
        }
    }
}
