/*
 * Holds the suspended state of the mouseSelection suspend function named in its debug metadata. It
 * keeps locals across suspension, the result it was resumed with and the label of the resume
 * point.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.compose.foundation.text.selection.SelectionGesturesKt", f = "SelectionGestures.kt", l = {153, 176}, m = "mouseSelection")
public final class MouseSelectionContinuation extends ContinuationImpl {
    public FrameLimiter pointer;
    public PointerInputHost mutex;
    public Object result;
    public int label;

    public MouseSelectionContinuation(Continuation<? super MouseSelectionContinuation> rb) {
        super((Continuation) rb);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this continuation as resumed before control
        // re-enters p24.b.
        this.label |= Integer.MIN_VALUE;
        return p24.b(null, null, null, null, this);
    }
}
