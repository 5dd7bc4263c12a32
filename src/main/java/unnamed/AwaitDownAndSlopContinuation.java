/*
 * Holds the suspended state of a call to DraggableGestures.awaitDownAndSlop between resumptions:
 * p0–p4, pointer, slop and timeMillis keep values across suspension points, label records where to
 * continue and result receives the value delivered on resumption.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.compose.foundation.gestures.DraggableKt", f = "Draggable.kt", l = {575, 584, 689, 731}, m = "awaitDownAndSlop")
public final class AwaitDownAndSlopContinuation extends SuspendContinuation {
    public Object p0;
    public Object p1;
    public Object p2;
    public Object p3;
    public Object p4;
    public DragPointer pointer;
    public float slop;
    public long timeMillis;
    public Object result;
    public int label;

    public AwaitDownAndSlopContinuation(Continuation<? super AwaitDownAndSlopContinuation> completion) {
        super((Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object output) {
        result = output;
        // Setting the sign bit of label marks this object as already in use, so awaitDownAndSlop
        // can tell it is being re-entered with its own continuation rather than called fresh.
        label |= Integer.MIN_VALUE;
        return DraggableGestures.awaitDownAndSlop( null,  null,  null,  null,  null, this);
    }
}
