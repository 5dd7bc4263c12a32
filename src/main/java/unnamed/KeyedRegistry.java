/*
 * Abstract base giving each instance its own insertion-ordered cache map; EmptyRegistry.EMPTY is a
 * shared instance.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class KeyedRegistry {
    public final LinkedHashMap cache = new LinkedHashMap();

    public static final class EmptyRegistry extends KeyedRegistry {
        public static final EmptyRegistry EMPTY = new EmptyRegistry();
    }
}
