/*
 * When the first animation ends, the listener swaps the view over to the second animation and its
 * image folder. It then plays that animation with infinite repeats.
 */
package unnamed

import android.animation.Animator

/**
 * When the first part of the throttled animation ends, the looping second part follows.
 */
class ThrottledAnimatorListener(private val binding: ConsumptionItemBinding) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        // The listener is detached first, so the end of the looping part cannot start this switch
        // again.
        binding.animationView.removeAnimatorListener(this)
        binding.animationView.setAnimation("throttled_anim_second_part.json")
        binding.animationView.imageAssetsFolder = "throttled_anim_second.images"
        binding.animationView.repeatCount = android.animation.ValueAnimator.INFINITE
        binding.animationView.playAnimation()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
