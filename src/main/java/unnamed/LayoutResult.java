/*
 * Measurement result carrying a size, alignment lines and a placement block; recycle() runs that
 * block against the measure scope's own placement scope when it is a ScopedLayoutNode, or
 * otherwise against a new DirectionalPlacementScope built from the width and layout direction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.Map;

public final class LayoutResult implements MeasureResult
{
    /**
     * Same value as width; this copy is the one passed to a fresh DirectionalPlacementScope in
     * recycle().
     */
    public final int capturedWidth;
    public final MeasureScope measureScope;
    public final Function1<BoxLayout.PlacementScope, Unit> placementBlock;
    public final int width;
    public final int height;
    public final Map<AlignmentLine, Integer> alignmentLines;
    
    public LayoutResult(final int capturedWidth, final int height, final Map<AlignmentLine, Integer> alignmentLines, final MeasureScope measureScope, final Function1<? super BoxLayout.PlacementScope, Unit> placementBlock) {
        this.capturedWidth = capturedWidth;
        this.measureScope = measureScope;
        this.placementBlock = (Function1<BoxLayout.PlacementScope, Unit>)placementBlock;
        this.width = capturedWidth;
        this.height = height;
        this.alignmentLines = alignmentLines;
    }
    
    @Override
    public final void recycle() {
        final MeasureScope measureScope = this.measureScope;
        // A ScopedLayoutNode already owns a placement scope, so no new one is allocated.
        if (measureScope instanceof ScopedLayoutNode) {
            this.placementBlock.invoke(((ScopedLayoutNode)measureScope).placementScope);
        }
        else {
            this.placementBlock.invoke(new DirectionalPlacementScope(this.capturedWidth, measureScope.getLayoutDirection()));
        }
    }
    
    @Override
    public final Map<AlignmentLine, Integer> getAlignmentLines() {
        return this.alignmentLines;
    }
    
    @Override
    public final int getHeight() {
        return this.height;
    }
    
    @Override
    public final int getWidth() {
        return this.width;
    }
}
