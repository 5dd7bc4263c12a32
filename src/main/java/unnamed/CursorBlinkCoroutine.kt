/*
 * Switches to CursorBlinkContext and, inside it, snaps the animatable to 1 and animates it to 0,
 * suspending until that animation ends.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.withContext

/**
 * Runs the cursor blink animation within [CursorBlinkContext].
 */
class CursorBlinkCoroutine (
    private val cursorAnimatable: Animatable<Float, AnimationVector1D>
) {

    suspend fun run() {
        withContext(CursorBlinkContext) {
            CursorBlinkAnimation(cursorAnimatable).run()
        }
    }
}
