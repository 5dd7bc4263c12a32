/*
 * Continuation that can also be cancelled with a cause, where tryResumeWithException yields a
 * Symbol token and completeResume accepts a token.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.internal.Symbol;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public interface CancellableContinuation<T> extends Continuation<T> {
    void x(Function1 handler, Object value);

    boolean cancel(Throwable cause);

    void completeResume(Object token);

    Symbol n(Object value, Function1 handler);

    Symbol tryResumeWithException(Throwable exception);

    void r(TaskDispatcher dispatcher, Unit value);
}
