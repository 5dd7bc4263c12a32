/*
 * Folded over a context starting from 0, this gives 0 when there are no thread elements, the
 * element itself when there is exactly one, and otherwise their count. For example, two elements
 * go 0, then the element, then 2.
 */
package unnamed

internal object CountElementsReducer : Function2<Any?, CoroutineContext.Element, Any?> {
    override fun invoke(countOrElement: Any?, element: CoroutineContext.Element): Any? {
        if (element is ThreadElement<*>) {
            val i = (countOrElement as? Int) ?: 1
            if (i == 0) {
                return element
            }
            return i + 1
        }
        return countOrElement
    }
}
