package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's listOf as a static call. */
public final class ListUtils {
    private ListUtils() {
    }

    /** A read-only list of the elements. */
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
