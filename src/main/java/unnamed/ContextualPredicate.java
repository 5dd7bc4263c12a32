/*
 * Interface pairing a coroutine context with a two-argument accept test.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ContextualPredicate<R> {
    CoroutineContext getContext();

    boolean accepts(Object first, Object second);
}
