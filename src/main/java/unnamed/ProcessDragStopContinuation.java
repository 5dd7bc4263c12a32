/*
 * Keeps the saved node, state and scope, the latest result and the label across suspensions of
 * processDragStop, and resumes by calling x.y1.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.compose.foundation.gestures.AbstractDraggableNode", f = "Draggable.kt", l = {546, 549}, m = "processDragStop")
public final class ProcessDragStopContinuation extends ContinuationImpl {
    public x node;
    public rd0 state;
    public hq0.d scope;
    public Object result;
    public int label;
    public final x outer;

    public ProcessDragStopContinuation(x owner, Continuation<? super ProcessDragStopContinuation> continuation) {
        super((Continuation) continuation);
        this.outer = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its other bits, then calls x.y1 with null for the
        // other two arguments and this object.
        this.label |= Integer.MIN_VALUE;
        return x.y1(this.outer, null, null, this);
    }
}
