/*
 * Static helpers that adjust text-selection anchors within one selectable. createSelection builds
 * the start and end anchors and snaps them to a BoundaryAdjuster boundary when the handle's slot
 * matches. adjustSelection moves the handle of a collapsed or edge-to-edge selection to the next
 * or previous text break. resolveRange decides whether a dragged handle keeps its raw offset or
 * snaps to a lazily computed anchor. Ranges are packed longs: the high 32 bits hold the start and
 * TextRange.getEnd gives the end.
 */
package unnamed;

public final class RangeSelectionHelper {
    /**
     * A slot that differs from info.slot keeps the raw offset. Otherwise the start of the boundary
     * is taken when exactly one of crossed and isStart is true, and the end otherwise. For
     * example, with boundary [4,9), an uncrossed start handle lands on 4 and an uncrossed end
     * handle on 9; crossing swaps them.
     */
    public static final TextSelection.Anchor computeOffset(SelectableInfo info, boolean crossed, boolean isStart, int slot, BoundaryAdjuster adjuster) {
        int offset = isStart ? info.rawStartOffset : info.rawEndOffset;
        if (slot != info.slot) {
            return info.anchorAt(offset);
        }
        long range = adjuster.boundaryOf(info, offset);
        if (crossed ^ isStart) {
            int stability = TextRange.STABILITY;
            int start = (int) (range >> 32);
            return info.anchorAt(start);
        }
        int end = TextRange.getEnd(range);
        return info.anchorAt(end);
    }

    /**
     * Builds a new anchor at offset with the old anchor's selectable id and the direction that the
     * layout reports at that offset.
     */
    public static final TextSelection.Anchor withOffset(TextSelection.Anchor anchor, SelectableInfo info, int offset) {
        return new TextSelection.Anchor(info.layoutResult.directionAt(offset), offset, anchor.selectableId);
    }

    /**
     * Returns the selection unchanged unless it is null, collapsed inside one selectable, or spans
     * from 0 to the text length across selectables with only empty texts between them.
     */
    public static final TextSelection adjustSelection(TextSelection selection, SelectionRequest request) {
        boolean needsAdjust;
        boolean crossed = false;

        if (selection == null) {
            needsAdjust = true;
        } else if (selection.start.selectableId == selection.end.selectableId) {
            // Within one selectable, only a collapsed selection, where start equals end, is
            // adjusted.
            needsAdjust = selection.start.offset == selection.end.offset;
        } else if ((selection.handlesCrossed ? selection.start : selection.end).offset == 0
                && request.info.layoutResult.input.annotatedText.text.length() == (selection.handlesCrossed ? selection.end : selection.start).offset) {
            // The holder starts true, and SelectionCheckLambda can clear it while the selectables
            // between the two ends are visited.
            BooleanHolder holder = new BooleanHolder();
            holder.value = true;
            request.forEachMiddleInfo(new SelectionCheckLambda(holder));
            needsAdjust = holder.value;
        } else {
            needsAdjust = false;
        }
        if (!needsAdjust) {
            return selection;
        }
        String text = request.info.layoutResult.input.annotatedText.text;
        // Without a previous selection, or with empty text, the selection is returned unchanged.
        if ((request.previousSelection != null) && (text.length() != 0)) {
            SelectableInfo info = request.info;
            String content = info.layoutResult.input.annotatedText.text;

            boolean isStartHandle = request.isStartHandle;
            int rawStart = info.rawStartOffset;
            int length = content.length();

            // At offset 0 the handle moves forward to the next break, and at the text end it moves
            // back to the previous break. A start handle moved forward, or an end handle moved
            // back, is marked as crossed.
            if (rawStart == 0) {
                int offset = TextBreaks.nextBreak(0, content);
                return isStartHandle ? TextSelection.copyWith(selection, withOffset(selection.start, info, offset), null, true, 2)
                        : TextSelection.copyWith(selection, null, withOffset(selection.end, info, offset), false, 1);
            } else if (rawStart == length) {
                int offset = TextBreaks.previousBreak(length, content);
                return isStartHandle ? TextSelection.copyWith(selection, withOffset(selection.start, info, offset), null, false, 2)
                        : TextSelection.copyWith(selection, null, withOffset(selection.end, info, offset), true, 1);
            }
            // In every other position, the crossing state comes from the previous selection.
            if (request.previousSelection != null && request.previousSelection.handlesCrossed) {
                crossed = true;
            }
            // When uncrossed, a start handle moves back and an end handle moves forward; crossing
            // reverses this. For example, an uncrossed start handle at 5 moves to
            // TextBreaks.previousBreak(5, content).
            int offset = isStartHandle ^ crossed ? TextBreaks.previousBreak(rawStart, content) : TextBreaks.nextBreak(rawStart, content);

            return isStartHandle ? TextSelection.copyWith(selection, withOffset(selection.start, info, offset), null, crossed, 2)
                    : TextSelection.copyWith(selection, null, withOffset(selection.end, info, offset), crossed, 1);
        }
        return selection;
    }

    /**
     * The offset and slot come from whichever handle is being dragged, and a slot other than
     * info.slot keeps the raw offset. lineIndex and resolved are lazy, so the line lookup and the
     * snapped anchor are computed only on the branches that read them.
     */
    public static final TextSelection.Anchor resolveRange(SelectionRequest request, SelectableInfo info, TextSelection.Anchor anchor) {
        int offset = request.isStartHandle ? info.rawStartOffset : info.rawEndOffset;
        int slot = request.isStartHandle ? request.startSlot : request.endSlot;
        if (slot != info.slot) {
            return info.anchorAt(offset);
        }
        LazyMode[] modes = LazyMode.values();
        LazyValue lineIndex = ParcelWriter.lazyOf(new OwnerIndexLambda(info, offset));
        LazyValue resolved = ParcelWriter.lazyOf(new AnchorLambda(info, offset, request.isStartHandle ? info.rawEndOffset : info.rawStartOffset, request, lineIndex));
        // Moving onto a selectable other than the anchor's always uses the snapped anchor.
        if (info.selectableId != anchor.selectableId) {
            return (TextSelection.Anchor) ((ComputedLazy) resolved).getValue();
        }
        int previous = info.rawPreviousOffset;
        // A handle whose offset still equals rawPreviousOffset keeps its current anchor, which is
        // returned at the end.
        if (offset != previous) {
            int line = info.layoutResult.lineForOffset(previous);
            // Moving to a different line from the previous offset also snaps.
            if (((Number) ((ComputedLazy) lineIndex).getValue()).intValue() != line) {
                return (TextSelection.Anchor) ((ComputedLazy) resolved).getValue();
            }
            int anchorOffset = anchor.offset;
            long boundary = info.layoutResult.wordBoundary(anchorOffset);
            boolean expanding = true;
            // Expanding stays true when there is no previous offset (-1). Otherwise, for an
            // uncrossed range (start < end, code 2; equal offsets, code 3, behave the same), a
            // start handle moving from 5 to 7 counts as shrinking and one moving to 3 counts as
            // expanding. A reversed range (code 1), or an end handle, flips this sense.
            if (info.rawPreviousOffset != -1) {
                if (offset != info.rawPreviousOffset) {
                    int start = info.rawStartOffset;
                    int end = info.rawEndOffset;
                    expanding = (request.isStartHandle ^ (start < end ? 2 : start > end ? 1 : 3) == 1 ? offset >= info.rawPreviousOffset : offset <= info.rawPreviousOffset) ? false : true;
                } else {
                    expanding = false;
                }
            }
            // A shrinking move keeps the raw offset. An expanding move snaps only when the current
            // anchor sits exactly on the start or end of its word; inside a word the raw offset is
            // used.
            return !expanding ? info.anchorAt(offset) : (anchorOffset == ((int) (boundary >> 32)) || anchorOffset == TextRange.getEnd(boundary)) ? (TextSelection.Anchor) ((ComputedLazy) resolved).getValue() : info.anchorAt(offset);
        }
        return anchor;
    }

    public static final TextSelection createSelection(SelectionRequest request, BoundaryAdjuster adjuster) {
        // A crossStatus of 1 counts as crossed handles, and both anchors are computed from the
        // same info, each with its own slot.
        boolean crossed = request.crossStatus() == 1;
        SelectableInfo info = request.info;
        return new TextSelection(computeOffset(info, crossed, true, request.startSlot, adjuster), computeOffset(info, crossed, false, request.endSlot, adjuster), crossed);
    }
}
