package unnamed;

import kotlin.collections.CollectionsKt;

/** Kotlin's index overflow check of forEachIndexed and friends. */
public final class IndexHelper {
    private IndexHelper() {
    }

    /** Throws ArithmeticException("Index overflow has happened."). */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
