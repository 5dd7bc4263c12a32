/*
 * A ScrollableState that hands each scroll delta to the given function and returns the amount that
 * function reports as consumed. scroll runs its block under a MutatorMutex, so a block with higher
 * priority cancels one already running. isScrollInProgress is true only while a block is running.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.coroutineScope

class ScrollableStateImpl(private val deltaFunction: (delta: Float) -> Float) : ScrollableState {

    private val deltaConsumer = object : ScrollScope {
        override fun scrollBy(pixels: Float): Float {
            // A NaN delta is reported as zero consumed and never reaches the function.
            if (pixels.isNaN()) return 0f
            return deltaFunction.invoke(pixels)
        }
    }

    private val scrollMutex: MutatorMutex = MutatorMutex()
    private val isScrolling = mutableStateOf(false)

    override val isScrollInProgress: Boolean
        get() = isScrolling.value

    override suspend fun scroll(
        scrollPriority: MutatePriority,
        block: suspend ScrollScope.() -> Unit
    ) = coroutineScope {
        scrollMutex.mutateWith(deltaConsumer, scrollPriority) {
            isScrolling.value = true
            try {
                block()
            } finally {
                isScrolling.value = false
            }
        }
    }

    /**
     * Calls the function directly, without the mutex and without the NaN check that scroll blocks
     * get.
     */
    override fun dispatchRawDelta(delta: Float): Float {
        return deltaFunction.invoke(delta)
    }
}
