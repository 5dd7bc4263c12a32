/*
 * Folded from null, this keeps the first thread element it meets, or null if there is none.
 */
package unnamed

internal object FindThreadElementReducer : Function2<ThreadElement<*>?, CoroutineContext.Element, ThreadElement<*>?> {
    override fun invoke(threadElement: ThreadElement<*>?, element: CoroutineContext.Element): ThreadElement<*>? {
        return threadElement ?: (element as? ThreadElement<*>)
    }
}
