package lu.belviria.telecom.mypost.ui.view.onboarding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import lu.belviria.telecom.mypost.util.ViewUtil;

/**
 * Listener to rotate the continue button once it appears.
 */
public final class ContinueButtonRotationListener extends AnimatorListenerAdapter {

    /**
     * The button is always read through owner.owner rather than cached, so the callbacks see it
     * once it has been cleared.
     */
    public final TopImageListener owner;

    /**
     * Create this listener.
     *
     * @param owner the listener that owns this instance
     */
    public ContinueButtonRotationListener(final TopImageListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(final Animator animation) {
        // Does nothing when the button is already unbound.
        if (owner.owner.continueFab != null) {
            // Initialize its rotation at -90° because we want button to start from the bottom and rotate to 0° during the animation
            owner.owner.continueFab.setRotation(-90);
            //set alpha to 1
            owner.owner.continueFab.setAlpha(1.f);

            // The button slides in first and then rotates from -90 to 0. The rotation set above
            // has to match that start angle.
            ViewUtil.slideUpIntoPosition(owner.owner.continueFab, 500, 300, 0, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Checked again because the button may have been cleared while the slide was
                    // running.
                    if (owner.owner.continueFab != null) {
                        ViewUtil.rotateView(owner.owner.continueFab, -90, 0, 200);
                    }
                }
            });
        }
    }
}
