/*
 * Manages a growable array of reusable subscriber slots, guarded by the pool's own lock, which
 * allocateSlot hands out and freeSlot returns. getSubscriptionCount creates a count holder lazily.
 * Once it exists, each allocation or release reads the holder's last emitted value and emits that
 * value plus or minus one. The count changes only after the pool lock is released, so the pool
 * lock and the holder lock are never held together.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal abstract class SharedSlotPool<S : SharedFlowSlot<*>> {

    // allocated slots array
    var slots: Array<S?>? = null

    // current number of allocated slots
    var activeCount = 0

    // index at which the search for a free slot starts
    var nextIndex = 0

    /**
     * Represents the flow's number of subscribers
     */
    private var subscriptionCount: SharedFlowHolder? = null

    abstract fun createSlot(): S

    // creates the initial slots array
    abstract fun createSlotArray(): Array<S?>

    /**
     * On the first call it seeds the holder with the current activeCount, so later increments and
     * decrements start from the right number. Before that call, slot changes update no count.
     */
    fun getSubscriptionCount(): SharedFlowHolder {
        return synchronized(this) {
            subscriptionCount ?: SharedFlowHolder(activeCount).also {
                subscriptionCount = it
            }
        }
    }

    fun allocateSlot(): S {
        val slot: S
        val subscriptionCount: SharedFlowHolder?
        synchronized(this) {
            val curSlots: Array<S?>? = slots
            val curSlots2: Array<S?>?
            if (curSlots == null) {
                curSlots2 = this.createSlotArray()
                slots = curSlots2
            } else if (activeCount >= curSlots.size) {
                curSlots2 = curSlots.copyOf(curSlots.size * 2)
                slots = curSlots2
            } else {
                curSlots2 = curSlots
            }
            var index = nextIndex
            var curSlot: S? = null
            // Scans circularly from nextIndex and creates any missing slot until one accepts
            // allocateLocked. The next search resumes just past the slot taken.
            loop@ while (true) {
                val curSlot0 = curSlots2[index]
                curSlot = if (curSlot0 == null) this.createSlot().also { curSlots2[index] = it } else curSlot0
                index++
                if (index >= curSlots2.size) index = 0
                if (curSlot.allocateLocked(this)) {
                    nextIndex = index
                    activeCount++
                    slot = curSlot
                    subscriptionCount = this.subscriptionCount
                    break
                }
            }
        }
        if (subscriptionCount != null) {
            synchronized(subscriptionCount) {

                // read the last emitted count
                val buffer = subscriptionCount.buffer!!
                val size = buffer.size
                val head = subscriptionCount.head
                val replayIdx = subscriptionCount.replayIndex
                val tail = subscriptionCount.tail
                val replay = (replayIdx + tail - head).toInt()
                // Masking with size - 1 needs a power-of-two buffer size. For example, with size
                // 8, head 6 and replay 3, the index is (6 + 3 - 1) & 7 = 0, which is the newest
                // entry.
                val index = ((head + replay - 1).toLong() and (size - 1L)).toInt()
                val curSlot = buffer[index] as Int

                // emit the incremented count
                subscriptionCount.updateCount(curSlot + 1)
            }
        }
        return slot
    }

    fun freeSlot(slot: S) {
        val subscriptionCount: SharedFlowHolder?
        val resumes: Array<Continuation<Unit>?>
        synchronized(this) {

            activeCount--
            subscriptionCount = this.subscriptionCount
            // When the last slot is freed, the next search starts again from the beginning of the
            // array.
            if (activeCount == 0) nextIndex = 0

            // free the slot
            resumes = slot.freeLocked(this)
        }

        // resume the subscriptions which were awaiting the slot
        for (cont in resumes) cont?.resume(Unit)

        // update the count if necessary
        if (subscriptionCount != null) {
            synchronized(subscriptionCount) {

                // read the last emitted count
                val buffer = subscriptionCount.buffer!!
                val size = buffer.size
                val head = subscriptionCount.head
                val replayIdx = subscriptionCount.replayIndex
                val tail = subscriptionCount.tail
                val replay = (replayIdx + tail - head).toInt()
                val index = ((head + replay - 1).toLong() and (size - 1L)).toInt()
                val curSlot = buffer[index] as Int

                // emit the decremented count
                subscriptionCount.updateCount(curSlot - 1)
            }
        }
    }
}
