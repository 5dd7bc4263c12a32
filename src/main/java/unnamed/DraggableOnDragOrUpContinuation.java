package unnamed;

/**
 * Holds the locals of onDragOrUp that must survive its suspension point.
 */
@si0(c = "androidx.compose.foundation.gestures.DraggableKt", f = "Draggable.kt", l = {689}, m = "onDragOrUp-Axegvzg")
public final class DraggableOnDragOrUpContinuation extends tb0 {
    public qp3 dragScope;
    public rb1 dragSource;
    public rb1 dragTarget;
    public um endOffset;
    public int label;
    public Object result;
    public um startOffset;

    public DraggableOnDragOrUpContinuation(rb0<? super DraggableOnDragOrUpContinuation> continuation) {
        super((rb0) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumed call, so oq0.c continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return oq0.c(null, null, 0L, null, this);
    }
}
