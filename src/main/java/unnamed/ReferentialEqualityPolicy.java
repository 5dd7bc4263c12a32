/*
 * Snapshot mutation policy that treats two values as equivalent only when they are the same
 * reference; it is shared through the singleton instance.
 */
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;

public final class ReferentialEqualityPolicy implements SnapshotMutationPolicy<Object> {
    public static final ReferentialEqualityPolicy instance = new ReferentialEqualityPolicy();

    @Override
    public final boolean equivalent(Object obj, Object obj2) {
        return obj == obj2;
    }

    public final String toString() {
        return "ReferentialEqualityPolicy";
    }
}
