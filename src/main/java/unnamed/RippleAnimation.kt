/*
 * Holds the animated radius, alpha and fade values of one ripple and runs its enter and exit
 * phases in order, pausing between them until finishedSignal completes.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.coroutineScope

internal class RippleAnimation(
    var enterSpec: Distance,
    val maxRadius: Float,
    val bounded: Boolean,
) {
    val radius: Animatable<Float, AnimationVector1D> = Animatable(0f)
    val alpha: Animatable<Float, AnimationVector1D> = Animatable(0f)

    val fadeProgress: Animatable<Float, AnimationVector1D> = Animatable(0f)
    var initialRadius: Float? = null
    var targetRadius: Float? = null

    var exitSpec: Distance? = null

    // Awaited between the enter and the exit animation.
    val finishedSignal = ValueDeferred<Unit?>(null)

    val finishedState = mutableStateOf(false)
    val exitState = mutableStateOf(false)

    /**
     * The enter phase runs to completion first. Then finishedState turns true and the call
     * suspends on finishedSignal, so the exit phase starts only after that wait returns.
     */
    suspend fun animate() {
        coroutineScope {
            enterAnimation()
        }
        finishedState.value = true
        finishedSignal.awaitValue()
        coroutineScope {
            exitAnimation()
        }
    }

}
