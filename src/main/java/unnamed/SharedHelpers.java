package unnamed;

import androidx.collection.internal.ContainerHelpersKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.airbnb.lottie.L;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.internal.ChannelFlowKt;

/**
 * Static holder merged from the collection library's empty array, Lottie's trace section of the
 * trim path, a view model's scope and the flow library's undispatched context switch.
 */
public final class SharedHelpers {
    /** The shared empty array of the collection library. */
    public static final Object[] EMPTY_OBJECTS = ContainerHelpersKt.EMPTY_OBJECTS;

    private SharedHelpers() {
    }

    /** Ends the "applyTrimPathIfNeeded" trace section. */
    public static void endSection() {
        L.endSection("applyTrimPathIfNeeded");
    }

    /** The scope cancelled when the view model is cleared. */
    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** Runs block(value) in newContext without dispatching, with the thread context elements set. */
    public static Object withContextUndispatched(CoroutineContext newContext, Object value, Object countOrElement, Function2 block, Continuation continuation) {
        return ChannelFlowKt.withContextUndispatched(newContext, value, countOrElement, block, continuation);
    }
}
