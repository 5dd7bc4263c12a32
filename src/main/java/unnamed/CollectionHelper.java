package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** Kotlin collection extensions as static calls (CollectionsKt). */
public final class CollectionHelper {
    private CollectionHelper() {
    }

    /** The size when iterable is a collection, else 10: the capacity of a mapped list. */
    public static int collectionSizeOrDefault(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    /** Adds every element of source to destination. */
    public static <T> boolean addAll(Iterable<? extends T> source, Collection<? super T> destination) {
        return CollectionsKt.addAll(destination, source);
    }
}
