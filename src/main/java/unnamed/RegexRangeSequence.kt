package unnamed

import java.util.NoSuchElementException

/**
 * Sequence of the ranges of [input] that lie between the matches found by [getNextMatch].
 */
internal class RegexRangeSequence(
    /** The characters to split. */
    private val input: CharSequence,
    /** Start index. */
    private val startIndex: Int,
    /** Limit on the number of split string chunks. */
    private val limit: Int,
    /**
     * Function that returns the start index and the length of the next match
     * at or after the given index, or null if there is none.
     */
    private val getNextMatch: (input: CharSequence, startIndex: Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> {
        return object : Iterator<IntRange> {
            /** -1: next range not computed yet, 0: done, 1: range ready. */
            var nextState = -1
            var nextSearchIndex = 0
            var nextRange: IntRange? = null
            var matchCount = 0
            /** Start index of the next range. */
            var position = 0

            init {
                // Start indices outside the input are clamped. For a 10-character input, -3
                // becomes 0 and 20 becomes 10.
                position = startIndex.coerceIn(0, input.length)
                nextSearchIndex = position
            }

            fun computeNext() {
                val searchIndex = nextSearchIndex
                // A negative search index means the final range was already returned.
                if (searchIndex < 0) {
                    nextState = 0
                    nextRange = null
                } else {
                    // A limit of zero or less means no cap. With limit 2, the second range takes
                    // the whole rest of the input.
                    if (
                        (limit > 0 && ++matchCount >= limit)
                        || searchIndex > input.length
                    ) {
                        nextRange = position..input.lastIndex
                        nextSearchIndex = -1
                    } else {
                        val match = getNextMatch(input, nextSearchIndex)
                        if (match == null) {
                            nextRange = position..input.lastIndex
                            nextSearchIndex = -1 // Sequence end, do not search again.
                        } else {
                            val first = match.first
                            val second = match.second

                            // For "a,b" with a match at 1 of length 1, this range is 0..0 and the
                            // next starts at 2.
                            nextRange = position until first
                            position = first + second
                            // An empty match would be found again at the same index, so the search
                            // moves one character ahead.
                            nextSearchIndex = position + if (second == 0) 1 else 0
                        }
                    }
                    nextState = 1
                }
            }

            override fun hasNext(): Boolean {
                if (nextState == -1)
                    computeNext()
                return nextState == 1
            }

            override fun next(): IntRange {
                if (nextState == -1)
                    computeNext()
                if (nextState == 0)
                    throw NoSuchElementException()
                val result = nextRange as IntRange
                nextRange = null
                nextState = -1
                return result
            }
        }
    }
}
