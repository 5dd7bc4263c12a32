package unnamed;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's MutableList.sortWith as a static call. */
public final class CollectionExtensions {
    private CollectionExtensions() {
    }

    /** Sorts the list in place in the comparator's order. */
    public static <T> void sortWith(List<T> list, Comparator<? super T> comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
