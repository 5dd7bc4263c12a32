package unnamed;

import dagger.hilt.internal.Preconditions;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Static holder merged from Hilt's state precondition, Kotlin's MutableStateFlow factory and the
 * non-negative size check of the immutable collections.
 */
public final class og4 {
    private og4() {
    }

    /** Throws IllegalStateException(message) when the condition is false. */
    public static void w(boolean condition, String message) {
        Preconditions.checkState(condition, message);
    }

    /** A new MutableStateFlow holding value. */
    public static <T> MutableStateFlow<T> i(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    /** value, or IllegalArgumentException when it is negative. */
    public static int t(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
