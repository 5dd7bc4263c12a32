package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;

import kotlin.comparisons.ComparisonsKt;

/**
 * Static holder merged from Kotlin's compareValues and Compose's mutable state and vertical
 * scrolling.
 */
public final class kw5 {
    private kw5() {
    }

    /** Compares two nullable values; null is less than any value. */
    public static <T extends Comparable<?>> int l(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /** A mutable state holding value, compared by equals. */
    public static <T> MutableState<T> B(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** A scroll state starting at 0, remembered in composition. */
    public static ScrollState G(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** The modifier made vertically scrollable with state: enabled, default fling, not reversed. */
    public static Modifier L(Modifier modifier, ScrollState state) {
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }
}
