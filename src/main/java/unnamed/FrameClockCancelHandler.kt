/*
 * On cancellation, it resets the shared sampled state to minItems and drops the stored
 * continuation, both under one lock.
 */
package unnamed

class FrameClockCancelHandler(
    val sampled: SampledFlowState
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        synchronized(sampled.lock) {
            sampled.state = sampled.minItems
            sampled.continuation = null
        }
    }
}
