/*
 * Alignment line tracker that answers each of its three queries with a single call on the given
 * coordinator: the position of one line, the map of all lines, and a position given in the parent.
 */
package unnamed;

import java.util.Map;

public final class LayoutNodeModifier extends AlignmentLineTracker {
    public LayoutNodeModifier(AlignmentLineOwner alignmentLines) {
        super(alignmentLines);
    }

    @Override
    public final int positionOf(androidx.compose.ui.node.n coordinator, AlignmentLineKey alignmentLine) {
        return coordinator.h0(alignmentLine);
    }

    @Override
    public final Map<AlignmentLineKey, Integer> alignmentLinesOf(androidx.compose.ui.node.n coordinator) {
        return coordinator.p0().e();
    }

    @Override
    public final long positionInParent(androidx.compose.ui.node.n coordinator, long position) {
        return coordinator.z1(position);
    }
}
