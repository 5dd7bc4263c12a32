package unnamed

import android.view.animation.Animation
import android.view.animation.Transformation
import lu.belviria.telecom.mypost.ui.view.consumption.CustomConsumptionRing

/**
 * Draws the consumption ring from empty up to targetAngle. reloadCount is how often the home has
 * reloaded: after the first load the ring starts from the angle it already shows.
 */
class RingProgressAnimation(
    private val ring: CustomConsumptionRing,
    reloadCount: Int,
    private val targetAngle: Int
) : Animation() {

    private val startAngle = if (reloadCount > 0) ring.angle.coerceAtMost(targetAngle) else 0

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        ring.angle = (startAngle + (targetAngle - startAngle) * interpolatedTime).toInt()
        ring.requestLayout()
        ring.invalidate()
    }
}
