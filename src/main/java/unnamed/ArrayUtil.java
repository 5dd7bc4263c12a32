package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Kotlin's Array.asList as a static call. */
public final class ArrayUtil {
    private ArrayUtil() {
    }

    /** A list view of the array. */
    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }
}
