package unnamed;

import kotlin.collections.CollectionsKt;

/** Kotlin's collectionSizeOrDefault as a static call. */
public final class IterableSizing {
    private IterableSizing() {
    }

    /** The size when iterable is a collection, else 10. */
    public static int sizeOrDefault(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
