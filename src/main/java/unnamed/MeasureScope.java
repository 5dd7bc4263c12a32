/*
 * Builds layout results for a measure scope, rejecting sizes outside the 24-bit range.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.Map;

public interface MeasureScope extends LayoutDirectionOwner
{
    /**
     * Convenience overload that supplies EmptyMap.INSTANCE as the alignment lines.
     */
    static MeasureResult layout(final MeasureScope scope, final int width, final int height, final Function1 placementBlock) {
        return scope.layout(width, height, EmptyMap.INSTANCE, placementBlock);
    }

    default MeasureResult layout(final int width, final int height, final Map<AlignmentLine, Integer> alignmentLines, final Function1<? super BoxLayout.PlacementScope, Unit> placementBlock) {
        // Each dimension must fit in 24 bits.
        if (!((width & ~0xffffff) == 0 && (~0xffffff & height) == 0)) {
            // Any bit above bit 23 fails the check: 16777216 (0x1000000) is rejected, and so is
            // -1, whose sign bit is set.
            throw new IllegalStateException(("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215.").toString());
        }
        return new LayoutResult(width, height, alignmentLines, this, placementBlock);
    }
}
