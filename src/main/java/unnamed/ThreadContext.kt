package unnamed

/**
 * Returned when the context holds no thread elements, so restore can skip all work.
 */
val NO_THREAD_ELEMENTS = NamedMarker("NO_THREAD_ELEMENTS", 3)

private val COUNT_ALL = CountElementsReducer

private val FIND_THREAD = FindThreadElementReducer

private val UPDATE_STATE = UpdateStateReducer


@Suppress("UNCHECKED_CAST")
fun CoroutineContext.restoreThreadContext(oldState: Any?) {
    // The state is the marker, a multi-element state, or, for a single element, that element's old
    // value itself.
    when {
        oldState === NO_THREAD_ELEMENTS -> return // nothing to restore
        oldState is ThreadContextState ->
            // restore threads, original elements are in the state
            for (i in oldState.elements.indices.reversed())
                oldState.elements[i].restore(oldState.values[i])

        else ->
            (fold(null, FIND_THREAD) as ThreadElement<Any?>).restore(oldState)
    }
}

fun CoroutineContext.countThreadElements(): Any {
    return fold(0, COUNT_ALL)!!
}

/**
 * Updates state to match the context.
 * May return [NO_THREAD_ELEMENTS] marker object if there are not thread context elements.
 */
@Suppress("UNCHECKED_CAST")
fun CoroutineContext.prepareThreadContext(oldState: Any?): Any? {
    // A null old state triggers a count, which yields 0, an element count, or the single element
    // itself.
    val state = oldState ?: countThreadElements()
    if (state == 0) return NO_THREAD_ELEMENTS
    if (state is Int) {
        return fold(ThreadContextState(this, state), UPDATE_STATE)
    }
    return (state as ThreadElement<Any?>).updateState(this)
}
