package unnamed;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's sortedWith as a static call. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /** A new list of the elements in the comparator's order; the source is left as it is. */
    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }
}
