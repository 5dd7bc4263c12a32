/*
 * Coroutine context element that also offers frame collection. Its Element methods treat it as a
 * single-element context. collect passes the block to a FrameClock built around a
 * SampledFlowCallback over this object. The scope constructor fixes the settings: 5 and 20 items,
 * a 5000 ms timeout, a default value provider and a starting state of 5.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class SampledFlowState implements FlowSource {
    public final int minItems;
    public final int maxItems;
    public final long timeoutMillis;
    public final Function0<Long> defaultValue;
    public final FrameClock collector;
    public final Object lock;
    public final CoroutineScope source;
    public CancellableContinuation<? super Unit> continuation;
    public long lastTime;
    public int state;

    public SampledFlowState(CoroutineScope source) {
        this.source = source;
        this.minItems = 5;
        this.maxItems = 20;
        this.timeoutMillis = 5000L;
        this.defaultValue = DefaultValueProvider.INSTANCE;
        this.collector = new FrameClock(new SampledFlowCallback(this));
        this.lock = new Object();
        this.state = 5;
    }

    /**
     * Always throws NullPointerException, so every instance comes from the scope constructor.
     */
    public SampledFlowState() {
        throw null;
    }

    /**
     * Calls operation exactly once, with this as the only element, so a counting fold from 0
     * yields at most 1.
     */
    @Override
    public final <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.ElementCompanion.minusKeyOf(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return CoroutineContext.Companion.plusContexts(this, context);
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.ElementCompanion.getPolymorphicElement(this, key);
    }

    @Override
    public final <R> Object collect(Function1<? super Long, ? extends R> block, Continuation<? super R> frame) {
        // Delegates to withFrameNanos with the caller's continuation, so its result or suspension
        // marker is returned directly.
        return this.collector.withFrameNanos(block, frame);
    }
}
