/*
 * Builds two clip modifiers once, when the class loads. Each one converts offsetDp to pixels with
 * the current density and widens the layout bounds by that amount: vertically for topArrowShape,
 * horizontally for startArrowShape.
 */
package unnamed;

/**
 * Clip shapes that extend the clipped area by {@link #offsetDp} on both sides of one axis.
 */
public final class SheetShapes {
    public static final float offsetDp = 30;

    static {
        int modifierDefault = Modifier2.DEFAULT;
    }

    public static final Modifier2 topArrowShape = DistanceUtil.clip(Modifier2.Companion.INSTANCE, new ClipShape() {
        @Override
        public final ClipOutline createOutline(long j, LayoutDirection layoutDirection, PixelDensity density) {
            // At a density of 2, offsetPx is 60, so a 100×40 px size gives the rectangle (0, -60,
            // 100, 100).
            float offsetPx = density.toPx(offsetDp);
            return new ClipOutline.Rectangle(new FloatRect(
                    0.0f,
                    -offsetPx,
                    SizeUtil.width(j),
                    SizeUtil.height(j) + offsetPx
            ));
        }
    });

    public static final Modifier2 startArrowShape = DistanceUtil.clip(Modifier2.Companion.INSTANCE, new ClipShape() {
        @Override
        public final ClipOutline createOutline(long j, LayoutDirection layoutDirection, PixelDensity density) {
            // At a density of 2, a 100×40 px size gives (-60, 0, 160, 40). layoutDirection is not
            // read, so both sides widen the same way in either direction.
            float offsetPx = density.toPx(offsetDp);
            return new ClipOutline.Rectangle(new FloatRect(
                    -offsetPx,
                    0.0f,
                    SizeUtil.width(j) + offsetPx,
                    SizeUtil.height(j)
            ));
        }
    });
}
