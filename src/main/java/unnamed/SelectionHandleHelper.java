/*
 * Reports the on-screen rectangle of the text cursor to the platform input service. It maps the
 * selection's larger end into transformed text and takes the cursor rectangle there. It converts
 * the rectangle's top-left corner to root coordinates and sends the result only when the given
 * session is still the input service's current one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionHandleHelper {
    public static void updateHandlePosition(EditingValue value, TextDelegate textDelegate, TextLayoutHolder layoutHolder, Coordinates coordinates, InputSession session, boolean enabled, OffsetMapping offsetMapping) {
        FloatRect floatRect;
        if (!enabled) {
            return;
        }
        int offset = offsetMapping.originalToTransformed(PackedRange.getMax(value.selection));
        // At the end of the text there is no character at offset, so the rectangle of the last
        // character is used. An empty text (offset 0) falls back to a rectangle 1 wide, as tall as
        // the height computeSize returns for textDelegate's text and style.
        if (offset < layoutHolder.layoutInput.text.length()) {
            floatRect = layoutHolder.getCursorRect(offset);
        } else if (offset != 0) {
            floatRect = layoutHolder.getCursorRect(offset - 1);
        } else {
            long size = TextMeasureUtil.computeSize(textDelegate.text, textDelegate.style, textDelegate.fontResolver, TextMeasureUtil.DEFAULT_LIMITS, 1);
            floatRect = new FloatRect(0.0F, 0.0F, 1.0F, PackedSize.getHeight(size));
        }
        long rootPosition = coordinates.localToRoot(DistanceUtil.offset(floatRect.left, floatRect.top));
        FloatRect focusedRect = DistanceUtil.rectOf(DistanceUtil.offset(Distance.getX(rootPosition), Distance.getY(rootPosition)), SizeUtil.size(floatRect.right - floatRect.left, floatRect.bottom - floatRect.top));
        // A session that is no longer the one held in sessionRef sends nothing.
        if (Intrinsics.areEqual((InputSession) session.inputService.sessionRef.get(), session)) {
            session.platformService.notifyFocusedRect(focusedRect);
        }
    }
}
