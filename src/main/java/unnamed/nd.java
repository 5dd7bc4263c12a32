package unnamed;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Static holder merged from several classes: the coroutine launch, Kotlin's list factories and
 * index overflow check, a read-only view of a MutableStateFlow, and Compose's stringResource.
 */
public final class nd {
    private nd() {
    }

    /**
     * launch(scope, context, start, block) with Kotlin default arguments: mask bit 1 leaves context
     * empty, bit 2 leaves start DEFAULT (start is otherwise the CoroutineStart ordinal).
     */
    public static Job P(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        CoroutineContext coroutineContext = (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart coroutineStart = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, coroutineContext, coroutineStart, block);
    }

    /** A read-only list holding the one element. */
    public static <T> List<T> Q(T element) {
        return CollectionsKt.listOf(element);
    }

    /** A read-only list of the elements. */
    public static <T> List<T> R(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** A new ArrayList of the elements. */
    public static <T> ArrayList<T> S(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** Throws ArithmeticException("Index overflow has happened."). */
    public static void d0() {
        CollectionsKt.throwIndexOverflow();
    }

    /** The flow as a read-only StateFlow. */
    public static <T> StateFlow<T> j(MutableStateFlow<T> flow) {
        return FlowKt.asStateFlow(flow);
    }

    /** The string resource, read in composition. */
    public static String c0(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
