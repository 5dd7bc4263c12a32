/*
 * Carries the state of a suspended awaitDown call. invokeSuspend stores the value it is resumed
 * with, sets the sign bit of label, and calls awaitDown again with this object, so that call
 * continues from the saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

@CoroutineDebugMetadata(c = "androidx.compose.foundation.text.selection.SelectionGesturesKt", f = "SelectionGestures.kt", l = 225, m = "awaitDown")
public final class AwaitDownContinuation extends SuspendContinuation {
    public Object result;
    public int label;
    public PointerInputHost pointer;

    public AwaitDownContinuation(Continuation<? super AwaitDownContinuation> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return SelectionGesturesKt.awaitDown(null, this);
    }
}
