/*
 * id0 wrapper that pairs a Throwable with another id0 and forwards each of E, F, T and b unchanged
 * to that delegate. The stored exception plays no part in those calls. The constructor takes the
 * delegate first and the throwable second.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ExceptionContextWrapper implements id0 {
    public final Throwable exception;
    public final id0 delegate;

    public ExceptionContextWrapper(id0 coroutineContext, Throwable throwable) {
        this.exception = throwable;
        this.delegate = coroutineContext;
    }

    @Override
    public final <R> R E(R r, Function2<? super R, ? super id0.b, ? extends R> function2) {
        return this.delegate.E(r, function2);
    }

    @Override
    public final id0 F(id0.c<?> key) {
        return this.delegate.F(key);
    }

    @Override
    public final id0 T(id0 coroutineContext) {
        return this.delegate.T(coroutineContext);
    }

    @Override
    public final <E extends id0.b> E b(id0.c<E> key) {
        return this.delegate.b(key);
    }
}
