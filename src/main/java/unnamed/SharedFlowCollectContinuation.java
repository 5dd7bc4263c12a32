/*
 * A suspension frame for collecting a shared flow. Its fields keep the collector, slot, cursor and
 * flow across suspension points, and invokeSuspend stores the resumed result and re-enters the
 * collect implementation with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "kotlinx.coroutines.flow.SharedFlowImpl", f = "SharedFlow.kt", l = {372, 379, 382}, m = "collect$suspendImpl")
public final class SharedFlowCollectContinuation<T> extends ContinuationBase {
    public j72 cursor;
    public final SharedFlowHolder<T> this$0;
    public a41 collector;
    public Object result;
    public FlowSlot slot;
    public SharedFlowHolder sharedFlow;
    // Holds the resume point inside the collect implementation; invokeSuspend also sets its top
    // bit.
    public int label;

    public SharedFlowCollectContinuation(SharedFlowHolder<T> sharedFlowImpl, Continuation<? super SharedFlowCollectContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = sharedFlowImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags this continuation as resumed
        this.label |= 0x80000000;
        // The collector argument is null here, so the implementation must take it from the saved
        // fields of this frame.
        SharedFlowHolder.collect$suspendImpl(this.this$0, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
