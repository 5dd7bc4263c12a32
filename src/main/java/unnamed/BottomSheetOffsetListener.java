/*
 * Animator listener that copies each animated fraction into the interpolation of the bottom
 * sheet's shape drawable, then invalidates the drawable so the shape redraws.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetOffsetListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    public BottomSheetOffsetListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce Float values, otherwise this cast throws.
        float value = (Float) animator.getAnimatedValue();
        SheetShapeDrawable materialShapeDrawable = behavior.i;
        if (materialShapeDrawable != null) {
            SheetShapeDrawable.State state = materialShapeDrawable.drawableState;
            // Skipping equal values avoids marking the drawable dirty and invalidating it on
            // frames that change nothing.
            if (state.interpolation != value) {
                state.interpolation = value;
                materialShapeDrawable.dirty = true;
                materialShapeDrawable.invalidateSelf();
            }
        }
    }
}
