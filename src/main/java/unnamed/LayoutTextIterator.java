/*
 * Page-wise text iterator over a laid-out text, working in whole lines. layoutResult and node must
 * be assigned before either boundary method runs, or the accessor checks throw. Both boundary
 * methods return null on empty text, at the matching end of the text, or when reading the node
 * bounds throws IllegalStateException. Otherwise they return createRange(start, end).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Rect;

/**
 * Splits the text into ranges sized by the node's height, with line positions taken from
 * getLineTop.
 */
public final class LayoutTextIterator extends TextIteratorBase {
    public static LayoutTextIterator instance;
    public LayoutResult layoutResult;
    public LocatedItem node;

    public LayoutTextIterator() {
        new Rect();
    }

    /**
     * Returns an offset at the edge of line i8. If the paragraph direction at the line start
     * differs from direction, it returns the line start; otherwise it returns the line end minus
     * one, which is the last offset on the line.
     */
    public final int findLineEnd(int i8, ParagraphDirection direction) {
        LayoutResult layoutResult = this.layoutResult;
        if (layoutResult == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        }
        int lineStart = layoutResult.getLineStart(i8);
        int i10;
        if (direction != layoutResult.getParagraphDirection(lineStart)) {
            i10 = layoutResult.getLineStart(i8);
        } else {
            i10 = layoutResult.getLineEnd(i8, false) - 1;
        }
        return i10;
    }

    @Override
    public final int[] getNextBoundary(int i8) {
        if (getText().length() <= 0) {
            return null;
        }
        if (i8 >= getText().length()) {
            return null;
        }
        int pageHeight;
        try {
            LocatedItem locatedItem = this.node;
            if (locatedItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("node");
                throw null;
            }
            FloatRect bounds = locatedItem.getBounds();
            pageHeight = ComponentManager.roundToInt(bounds.bottom - bounds.top);
        } catch (IllegalStateException exception) {
            return null;
        }
        // Negative offsets are clamped to 0.
        int start = i8 <= 0 ? 0 : i8;
        LayoutResult layoutResult = this.layoutResult;
        if (layoutResult == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        }
        int lineForOffset = layoutResult.getLineForOffset(start);
        // The target y lies one page height below the top of the start line.
        float target = layoutResult.getLineTop(lineForOffset) + pageHeight;
        int endLine;
        // If the target is above the top of the last line, the page ends on the line containing
        // the target; otherwise it runs to the end of the text.
        if (target < layoutResult.getLineTop(layoutResult.paragraphs.lineCount - 1)) {
            endLine = layoutResult.getLineForVertical(target);
        } else {
            endLine = layoutResult.paragraphs.lineCount;
        }
        // The end is one past findLineEnd of the line before endLine; for an Ltr paragraph that is
        // getLineEnd(endLine - 1).
        return createRange(start, findLineEnd(endLine - 1, ParagraphDirection.Ltr) + 1);
    }

    @Override
    public final int[] getPreviousBoundary(int i8) {
        if (getText().length() <= 0) {
            return null;
        }
        if (i8 <= 0) {
            return null;
        }
        int pageHeight;
        try {
            LocatedItem locatedItem = this.node;
            if (locatedItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("node");
                throw null;
            }
            FloatRect bounds = locatedItem.getBounds();
            pageHeight = ComponentManager.roundToInt(bounds.bottom - bounds.top);
        } catch (IllegalStateException exception) {
            return null;
        }
        int length = getText().length();
        // Offsets past the text are clamped to its length.
        int end = length <= i8 ? length : i8;
        LayoutResult layoutResult = this.layoutResult;
        if (layoutResult == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        }
        int lineForOffset = layoutResult.getLineForOffset(end);
        float target = layoutResult.getLineTop(lineForOffset) - pageHeight;
        int startLine;
        if (target > 0.0F) {
            startLine = layoutResult.getLineForVertical(target);
        } else {
            startLine = 0;
        }
        // When the end is the text end and the start line lies above it, the start moves down one
        // line. Passing Rtl to findLineEnd yields the line start for Ltr paragraphs.
        return createRange(findLineEnd(end == getText().length() && startLine < lineForOffset ? startLine + 1 : startLine, ParagraphDirection.Rtl), end);
    }
}
