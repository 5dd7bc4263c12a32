/*
 * Base for flow operators that run a subclass transformation, flowCollect, over an upstream flow.
 * When capacity is -3, collection can avoid a channel. It runs flowCollect directly in the
 * caller's coroutine if the merged context adds nothing, or it switches context without dispatch
 * when both contexts share the same interceptor. In every other case it uses the parent class's
 * channel-based path, which reaches collectTo from a producer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.internal.ChannelFlowKt;

/**
 * A helper class to define [ChannelFlow] operators that transform upstream flow.
 */
public abstract class ChannelFlowTransform<S, T> extends ChannelFlow<T> {

    public final Flow<S> flow;

    public ChannelFlowTransform(int capacity, CoroutineContext context, BufferOverflow onBufferOverflow,
                                Flow<S> flow) {
        super(context, capacity, onBufferOverflow);
        this.flow = flow;
    }

    public abstract Object flowCollect(FlowCollector<? super T> collector,
                                    Continuation<? super Unit> continuation);

    @Override
    public final Object collect(FlowCollector<? super T> $this$collect, Continuation<? super Unit> continuation) {
        Object result;
        if (capacity == -3) {
            CoroutineContext callerFrame = continuation.getContext();
            CoroutineContext context = callerFrame.plus(this.context);
            // Merging the operator context into the caller's leaves it unchanged, so flowCollect
            // can run in place.
            if (Intrinsics.areEqual(context, callerFrame)) {
                result = flowCollect($this$collect, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            } else if (Intrinsics.areEqual(context.get(ContinuationInterceptor.Key.$$INSTANCE),
                    callerFrame.get(ContinuationInterceptor.Key.$$INSTANCE))) {
                UndispatchedCollectBlock currentSafe = new UndispatchedCollectBlock((ChannelFlowTransform<Object, Object>) this, null);
                // Sending and no-op collectors are passed through as they are; any other collector
                // is wrapped together with the caller's context.
                result = ChannelFlowKt.withContextUndispatched(context, !($this$collect instanceof SendingCollector ? true : $this$collect instanceof NopCollector) ? new UndispatchedContextCollector<>($this$collect, continuation.getContext()) : $this$collect, ThreadContextKt.threadContextElements(context), currentSafe, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
        result = super.collect($this$collect, continuation);
        // A suspension marker is returned as is; any completed result is reported as Unit.
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    @Override
    public final Object collectTo(ProducerScope<? super T> $this$produceImpl, Continuation<? super Unit> continuation) {
        // Each value emitted by flowCollect goes to a collector that wraps the producer scope.
        Object result = this.flowCollect(new SendingCollector<>($this$produceImpl), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final String toString() {
        return this.flow + " -> " + super.toString();
    }
}
