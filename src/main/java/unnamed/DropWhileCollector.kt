package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * The gate is an external Ref, so once one value fails the predicate, later values pass untested.
 */
class DropWhileCollector<T>(
    private val gate: Ref.BooleanRef,
    private val downstream: FlowCollector<T>,
    private val predicate: suspend (T) -> Boolean
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Once we passed the gate, just proxy emissions
        if (gate.element) {
            downstream.emit(value)
            return
        }

        // While the gate is still closed:
        // Skip the element if it is evaluated as true, otherwise open the gate
        if (predicate(value)) {
            return
        }

        gate.element = true
        downstream.emit(value)
    }
}
