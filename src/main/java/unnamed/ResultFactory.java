/*
 * Produces an Object from a ResultCollector and takes a coroutine Continuation explicitly, in the
 * shape of a suspend function.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ResultFactory<T> {
    Object create(ResultCollector collector, Continuation continuation);
}
