/*
 * Orders compose nodes by their j field, larger values first, and breaks ties by hashCode.
 * INSTANCE is one shared instance, and the class keeps no state.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Comparator;

public final class NodeHashComparator implements Comparator {

    public static final NodeHashComparator INSTANCE = new NodeHashComparator();

    // Deeper nodes first; equal depths are ordered by hash code.
    @Override
    public final int compare(Object obj, Object obj2) {
        androidx.compose.ui.node.d node = (androidx.compose.ui.node.d) obj;
        androidx.compose.ui.node.d other = (androidx.compose.ui.node.d) obj2;
        // The arguments are swapped (other before node), so the order is descending. For example,
        // node.j = 3 and other.j = 1 gives compare(1, 3) = -1, which puts node first.
        int result = Intrinsics.compare(other.j, node.j);
        return result == 0 ? Intrinsics.compare(node.hashCode(), other.hashCode()) : result;
    }
}
