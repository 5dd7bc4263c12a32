/*
 * Text item built from a parent TextState's text and selection, plus the layout from an optional
 * snapshot. createLists produces a list of commands: for a collapsed range it wraps whatever the
 * transform returns, and otherwise it inserts empty text and collapses the selection to the start
 * of the range. computeOffset finds the text offset at a point placed at the cursor's left edge
 * and below its top.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.List;

public final class ResolvedItem extends TextItemBase<ResolvedItem> {
    public final TextState parent;
    public final TextLayoutSnapshot ratio;

    public ResolvedItem(TextState parent, SizingSpec sizing, TextLayoutSnapshot ratio, LayoutMeasurer measurer) {
        // A null snapshot passes a null layout to the superclass.
        super(parent.text, parent.selection, ratio != null ? ratio.layout : null, sizing, measurer);
        this.parent = parent;
        this.ratio = ratio;
    }

    public final List<DatabaseCommand> createLists(Function1<? super ResolvedItem, ? extends DatabaseCommand> listTransform) {
        DatabaseCommand content = null;
        if (TextRange.isCollapsed(range)) {
            DatabaseCommand lists = listTransform.invoke(this);
            if (lists != null) {
                content = lists;
            }
            // The result is null, not an empty list, when the transform returns null.
            return content == null
                    ? null
                    : ArraysKt.singletonList(content);
        } else {
            // A non-collapsed range yields two commands: an empty-text insert, then a selection
            // collapsed to the range start. Range 3..7, or the reversed 7..3, gives selection
            // 3..3.
            DatabaseCommand switchedCurrently = new InsertTextCommand("", 0);
            DatabaseCommand[] currentStyleStack = new DatabaseCommand[2];
            currentStyleStack[0] = switchedCurrently;
            currentStyleStack[1] = new SetSelectionCommand(TextRange.getMin(range), TextRange.getMin(range));
            return ArraysKt.listOf(currentStyleStack);
        }
    }

    public final int computeOffset(TextLayoutSnapshot horizontal, int base) {
        FloatRect newBoundsIntersectingStartRect;
        // Uses the bounds of the inner coordinates within the outer ones, or EMPTY when either is
        // missing.
        if (horizontal.innerCoordinates != null && horizontal.outerCoordinates != null) {
            newBoundsIntersectingStartRect = horizontal.outerCoordinates.boundsOf(horizontal.innerCoordinates, true);
        } else {
            newBoundsIntersectingStartRect = FloatRect.EMPTY;
        }
        FloatRect newBoundsIntersectingEndRect = newBoundsIntersectingStartRect == null ? FloatRect.EMPTY : newBoundsIntersectingStartRect;
        // The cursor is taken at the end of the parent's selection, converted to a local index
        // before the layout is queried.
        int index = IndexMapping.toLocal(TextRange.getEnd(parent.selection));
        FloatRect cursorStartRatio = horizontal.layout.cursorRect(index);
        float fraction = cursorStartRatio.left;
        // The y value is the cursor top plus the measured bounds size times base: top 100, a
        // measure of 40 and base 2 give 180.
        float f = cursorStartRatio.top + (SizeMetrics.measure(ParcelWriter.pack(
                newBoundsIntersectingEndRect.right - newBoundsIntersectingEndRect.left,
                newBoundsIntersectingEndRect.bottom - newBoundsIntersectingEndRect.top)) * base);
        long cursorStartCoordinates = DistanceUtil.pack(fraction, f);
        // The layout offset at that point is mapped back to a global index before it is returned.
        return IndexMapping.toGlobal(horizontal.layout.offsetAt(cursorStartCoordinates));
    }
}
