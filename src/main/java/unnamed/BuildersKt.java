package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines launch as a static call, under two names. */
public final class BuildersKt {
    private BuildersKt() {
    }

    /**
     * launch(scope, context, start, block) with Kotlin default arguments: mask bit 1 leaves context
     * empty, bit 2 leaves start DEFAULT (start is otherwise the CoroutineStart ordinal).
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        CoroutineContext coroutineContext = (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart coroutineStart = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return kotlinx.coroutines.BuildersKt.launch(scope, coroutineContext, coroutineStart, block);
    }

    public static Job P(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return launch(scope, context, start, block, mask);
    }
}
