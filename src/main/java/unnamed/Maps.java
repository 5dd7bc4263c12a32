package unnamed;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Kotlin's hashMapOf as a static call. */
public final class Maps {
    private Maps() {
    }

    /** A new HashMap holding the one entry. */
    public static <K, V> HashMap<K, V> hashMapOf(K key, V value) {
        return MapsKt.hashMapOf(new Pair<>(key, value));
    }
}
