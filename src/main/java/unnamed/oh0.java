package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** Static holder merged from Kotlin's MutableSharedFlow factory and Compose's changed flags. */
public final class oh0 {
    private oh0() {
    }

    /**
     * MutableSharedFlow(replay, extraBufferCapacity = 0, onBufferOverflow) with Kotlin default
     * arguments: mask bit 1 leaves replay 0, bit 4 leaves onBufferOverflow SUSPEND.
     */
    public static <T> MutableSharedFlow<T> a(int replay, BufferOverflow onBufferOverflow, int mask) {
        return SharedFlowKt.MutableSharedFlow((mask & 1) != 0 ? 0 : replay, 0,
                (mask & 4) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
    }

    /** The changed flags of a composable re-run from its recompose scope. */
    public static int J(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
