package unnamed;

import kotlin.collections.MapsKt;

/** Kotlin's mapCapacity as a static call. */
public final class MapSizing {
    private MapSizing() {
    }

    /** The initial capacity of a hash map meant to hold expectedSize entries. */
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
