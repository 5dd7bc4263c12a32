package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/**
 * Class that manages the sequence of the cursor blink animation.
 */
class CursorBlinkAnimation(
    private val cursorAnimatable: Animatable<Float, AnimationVector1D>
) {

    suspend fun run() {
        // Each run starts fully visible at 1, then fades to 0 following CursorBlinkSpec.
        cursorAnimatable.snapTo(1f)
        cursorAnimatable.animateTo(0f, CursorBlinkSpec)
    }
}
