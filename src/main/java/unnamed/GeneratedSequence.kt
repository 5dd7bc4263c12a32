/*
 * Lazily yields the seed and then each value computed from the previous one, stopping at the first
 * null. Every new iterator starts over by calling seedProvider again. A value is computed only
 * when hasNext or next needs it, and at most once.
 */
package unnamed

import java.util.NoSuchElementException

internal class GeneratedSequence<T : Any>(
    private val seedProvider: () -> T?,
    private val getNextValue: (T) -> T?
) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var nextItem: T? = null

        // -2: first item not computed yet, -1: next item not computed yet, 0: done, 1: item ready
        var nextState: Int = -2

        private fun computeNext() {
            nextItem = if (nextState == -2) seedProvider() else getNextValue(nextItem!!)
            nextState = if (nextItem == null) 0 else 1
        }

        override fun hasNext(): Boolean {
            if (nextState < 0)
                computeNext()
            return nextState == 1
        }

        override fun next(): T {
            if (nextState < 0)
                computeNext()
            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem as T
            // Marks the item as consumed, so the next call computes its successor.
            nextState = -1
            return result
        }
    }
}
