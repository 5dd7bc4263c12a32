/*
 * Returns the Set<int[]> produced by ViewFinder.newIntArraySet, calling it once per call.
 */
package unnamed;

import java.util.Set;

public final class IntArraySetFactory {
    public static Set<int[]> emptySet() {
        return ViewFinder.newIntArraySet();
    }
}
