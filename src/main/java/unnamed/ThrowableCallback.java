/*
 * Abstract base for a coroutine lock-free list node that is also a function of a Throwable.
 * Subclasses supply onThrowable.
 */
package unnamed;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class ThrowableCallback extends LockFreeLinkedListNode implements Function1<Throwable, Unit> {
    public abstract void onThrowable(Throwable cause);
}
