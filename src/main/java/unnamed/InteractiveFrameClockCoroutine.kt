/*
 * Cancels any earlier stored continuation and then suspends with state raised to maxItems. The new
 * continuation is stored under the lock, and cancelling it restores minItems.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun SampledFlowState.startInteractive() {
    synchronized(lock) {
        continuation?.cancel(null)
    }

    suspendCancellableCoroutine<Unit> { continuation ->
        synchronized(lock) {
            state = maxItems
            this@startInteractive.continuation = continuation
        }

        continuation.invokeOnCancellation(FrameClockCancelHandler(this@startInteractive))
    }
}
