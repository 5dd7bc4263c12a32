package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

/** Kotlin's Collection.indices as a static call. */
public final class CollectionsExt {
    private CollectionsExt() {
    }

    /** The range 0 until size. */
    public static IntRange getIndices(Collection<?> collection) {
        return CollectionsKt.getIndices(collection);
    }
}
