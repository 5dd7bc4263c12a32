/*
 * A collector that stores an emitted value in a shared holder and then throws AbortFlowException
 * carrying this emitter. Because of the throw, the first emit ends collection and only that value
 * reaches the holder.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ResultEmitter implements FlowCollector<Object> {
    public final ValueHolder holder;

    public ResultEmitter(ValueHolder valueHolder) {
        this.holder = valueHolder;
    }

    // Keeps the emitted value and aborts the collection.
    @Override
    public final Object emit(Object obj, Continuation<? super Unit> continuation) {
        this.holder.value = obj;
        throw new AbortFlowException(this);
    }
}
