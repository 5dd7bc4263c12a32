/*
 * Continuation that keeps the state of a suspended oq0.c call, with fields for a scope, two
 * functions and two offsets, until it is resumed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.compose.foundation.gestures.DraggableKt", f = "Draggable.kt", l = {689}, m = "onDragOrUp-Axegvzg")
public final class DraggableOnDragOrUpContinuation extends ContinuationImpl {
    public qp3 dragScope;
    public Function1 dragSource;
    public Function1 dragTarget;
    public um endOffset;
    public int label;
    public Object result;
    public um startOffset;

    public DraggableOnDragOrUpContinuation(Continuation<? super DraggableOnDragOrUpContinuation> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the value passed on resume so oq0.c can read it.
        this.result = obj;
        // Setting the sign bit of label tells oq0.c, re-entered with this object, to continue from
        // its saved state rather than start fresh.
        this.label |= Integer.MIN_VALUE;
        return oq0.c(null, null, 0L, null, this);
    }
}
