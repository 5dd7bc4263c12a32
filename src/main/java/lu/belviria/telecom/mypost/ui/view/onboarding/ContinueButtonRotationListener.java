package lu.belviria.telecom.mypost.ui.view.onboarding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import lu.belviria.telecom.mypost.util.ViewUtil;

/**
 * Listener to rotate the continue button once it appears.
 */
public final class ContinueButtonRotationListener extends AnimatorListenerAdapter {

    /**
     * The button is always read through owner.view rather than cached, so the callbacks see it
     * once it has been cleared.
     */
    public final OnboardingView3.TopImageListener owner;

    /**
     * Create this listener.
     *
     * @param owner the listener that owns this instance
     */
    public ContinueButtonRotationListener(final OnboardingView3.TopImageListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(final Animator animation) {
        // Does nothing when the button is already unbound.
        if (owner.view.continueFab != null) {
            // Initialize its rotation at -90° because we want button to start from the bottom and rotate to 0° during the animation
            owner.view.continueFab.setRotation(-90);
            //set alpha to 1
            owner.view.continueFab.setAlpha(1.f);

            // The button slides in first and then rotates from -90 to 0. The rotation set above
            // has to match that start angle.
            ViewUtil.slideUpIntoPosition(owner.view.continueFab, 500, 300, 0, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Checked again because the button may have been cleared while the slide was
                    // running.
                    if (owner.view.continueFab != null) {
                        ViewUtil.rotateView(owner.view.continueFab, -90, 0, 200);
                    }
                }
            });
        }
    }
}
