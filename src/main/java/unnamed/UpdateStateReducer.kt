/*
 * Folded over a context from a fresh state, this calls updateState on each thread element. It
 * stores the element and the returned old value at the next index, so restoreThreadContext can
 * undo the elements in reverse order.
 */
package unnamed

internal object UpdateStateReducer : Function2<ThreadContextState, CoroutineContext.Element, ThreadContextState> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: ThreadContextState, element: CoroutineContext.Element): ThreadContextState {
        if (element is ThreadElement<*>) {
            val threadElement = element as ThreadElement<Any?>
            val oldValue = threadElement.updateState(state.context)
            state.values[state.index] = oldValue
            state.elements[state.index] = threadElement
            state.index++
        }
        return state
    }
}
