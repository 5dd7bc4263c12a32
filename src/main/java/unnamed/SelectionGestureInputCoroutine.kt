package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Coroutine responsible for handling pointer (gesture) input
 * and delegating processing to [handleDragEvent] and [handleNonDragEvent].
 */
class SelectionGestureInputCoroutine(
    private val manager: FrameLimiter,
    private val countdownListener: CountdownListener
) {
    /**
     * Runs gesture processing inside a Compose pointer input scope.
     */
        suspend fun run(pointerInputScope: PointerInputScope) {
        // Initialize gesture state based on the current view configuration
        val state = GestureState(pointerInputScope.viewConfiguration)

        // Handle each gesture of the pointer input scope
        awaitEachGesture(pointerInputScope) {
            // GestureState is created once per run, so it carries over from one gesture to the
            // next.
            val event = awaitDownEvent()

            // Handle drag gesture if:
            // - It is a down event
            // - None of its changes is consumed
            // - One of the buttons in mask 0x21 is pressed
            if (
                isDownEvent(event) &&
                !event.changes.any { it.isConsumed } &&
                (event.flags and 0x21) != 0
            ) {
                // Process drag-specific logic
                handleDragEvent(
                    this,
                    manager,
                    state,
                    event
                )
            } else if (!isDownEvent(event)) {
               // A down event that fails the drag checks is handled by neither branch.
               handleNonDragEvent(this, countdownListener, event)
            }
        }
    }
}
