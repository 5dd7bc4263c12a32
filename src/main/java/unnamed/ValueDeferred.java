/*
 * A deferred value attached to a parent job at construction. complete and completeExceptionally
 * both finish it through makeCompleting and return its result, and a failure is wrapped in a
 * DeferredFailure.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ValueDeferred<T> extends AbstractDeferred implements DeferredValue<T> {
    public ValueDeferred(Job job) {
        super(true);
        attachParent(job);
    }

    @Override
    public final boolean completeExceptionally(Throwable cause) {
        return makeCompleting(new DeferredFailure(cause, false));
    }

    @Override
    public final boolean complete(T value) {
        return makeCompleting(value);
    }

    @Override
    public final Object awaitValue(Continuation<? super T> continuation) {
        Object result = awaitInternal((Continuation) continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    @Override
    public final T getValue() {
        // The stored value is cast to T without a runtime check, so a wrong type only fails where
        // the caller uses it.
        return (T) getCompletedValue();
    }
}
