/*
 * Reacts only to animation end, calling setAnimating(false) on the owner's target; Android also
 * calls onAnimationEnd after a cancel.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class OnAnimationEndAdapter extends AnimatorListenerAdapter {

    public final AnimatedController owner;

    public OnAnimationEndAdapter(AnimatedController owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.owner.target.setAnimating(false);
    }
}
