package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Kotlin's Array.toList as a static call. */
public final class ArrayConversions {
    private ArrayConversions() {
    }

    /** A new list holding the array's elements. */
    public static <T> List<T> toList(T[] array) {
        return ArraysKt.toList(array);
    }
}
