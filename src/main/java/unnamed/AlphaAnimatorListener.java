/*
 * Drives a view's transparency from an animator: on every frame the animated value, which must be
 * a Float or the cast throws, becomes the alpha of the owner's view.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AlphaAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final AlphaOwner owner;

    public AlphaAnimatorListener(AlphaOwner alphaOwner) {
        this.owner = alphaOwner;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        AlphaOwnerBase alphaOwnerBase = this.owner;
        Object animatedValue = valueAnimator.getAnimatedValue();
        float floatValue = ((Float) animatedValue).floatValue();
        alphaOwnerBase.view.setAlpha(floatValue);
    }
}
