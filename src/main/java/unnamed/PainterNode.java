/*
 * Compose modifier node that lays out and draws a Painter. In layout it rewrites the incoming
 * constraints so the wrapped content takes the painter's intrinsic size, clamped and scaled by
 * contentScale, whenever sizeToIntrinsics is set and the painter reports a size; the four
 * intrinsic queries use the same rewrite. In draw it scales the painter to the draw area, aligns
 * it, pushes alpha, color filter and layout direction onto the painter, and paints it inside
 * temporary transforms before drawing the wrapped content. Every measure and draw reads the
 * mutable fields afresh.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PainterNode extends Modifier2.Node implements LayoutModifierNode, DrawModifierNode {
    /**
     * draw configures and paints this painter, writing alpha, color filter, layer state and layout
     * direction back into it.
     */
    public Painter painter;
    /**
     * Takes effect only when the painter's size is specified, as hasIntrinsicSize checks.
     */
    public boolean sizeToIntrinsics;
    public Alignment alignment;
    public ContentScale contentScale;
    public float alpha;
    public ColorFilter colorFilter;

    public PainterNode(Painter painter,
                       boolean sizeToIntrinsics,
                       Alignment alignment,
                       ContentScale contentScale,
                       float alpha,
                       ColorFilter colorFilter) {
        this.painter = painter;
        this.sizeToIntrinsics = sizeToIntrinsics;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
    }

    @Override
    public final int minIntrinsicWidth(LayoutDirectionOwner scope,
                                       IntrinsicMeasurable measurable,
                                       int height) {
        // Without intrinsic sizing the wrapped content answers alone.
        if (!hasIntrinsicSize()) {
            return measurable.minIntrinsicWidth(height);
        }

        // Constraints built from the queried height go through the same rewrite as measure, and
        // their resulting minimum width is the painter's width at that height.
        long constraints = modifyConstraints(ConstraintsFactory.create(0, height, 7));

        // Example: a 100x50 painter with a fit-style scale at height 20 is clamped to 100x20 and
        // scaled by 0.4 to 40x20, so this returns 40 unless the content asks for more.
        return Math.max(LayoutConstraints.getMinWidth(constraints), measurable.minIntrinsicWidth(height));
    }

    @Override
    public final int maxIntrinsicWidth(LayoutDirectionOwner scope,
                                       IntrinsicMeasurable measurable,
                                       int height) {
        if (!hasIntrinsicSize()) {
            return measurable.maxIntrinsicWidth(height);
        }

        long constraints = modifyConstraints(ConstraintsFactory.create(0, height, 7));

        return Math.max(LayoutConstraints.getMinWidth(constraints), measurable.maxIntrinsicWidth(height));
    }

    @Override
    public final int minIntrinsicHeight(LayoutDirectionOwner scope,
                                        IntrinsicMeasurable measurable,
                                        int width) {
        if (!hasIntrinsicSize()) {
            return measurable.minIntrinsicHeight(width);
        }

        // Mirrors the width queries: constraints built from the queried width give the painter's
        // height at that width.
        long constraints = modifyConstraints(ConstraintsFactory.create(width, 0, 13));

        return Math.max(LayoutConstraints.getMinHeight(constraints), measurable.minIntrinsicHeight(width));
    }

    @Override
    public final int maxIntrinsicHeight(LayoutDirectionOwner scope,
                                        IntrinsicMeasurable measurable,
                                        int width) {
        if (!hasIntrinsicSize()) {
            return measurable.maxIntrinsicHeight(width);
        }

        long constraints = modifyConstraints(ConstraintsFactory.create(width, 0, 13));

        return Math.max(LayoutConstraints.getMinHeight(constraints), measurable.maxIntrinsicHeight(width));
    }

    @Override
    public final SizedSurface measure(MeasureScope scope, DurationSampler measurable, long constraints) {
        // The content is measured under the rewritten constraints, so it takes the painter's
        // scaled size when intrinsic sizing applies. The layout reports that size with no
        // alignment lines and places it at (0, 0).
        BoxLayout placeable = measurable.getSampleFlow(modifyConstraints(constraints));

        return scope.layout(
                placeable.width, placeable.height, EmptyMap.INSTANCE,
                new PainterPlacementBlock(placeable)
        );
    }

    @Override
    public final void draw(DrawScope drawScope) {
        long srcSize = this.painter.getIntrinsicSize();
        // A painter dimension that is unspecified, infinite or NaN falls back to the draw area's,
        // so a painter 24 wide with no height, drawn in a 100x80 area, counts as 24x80.
        float srcWidth = PainterNode.isWidthFinite(srcSize)
                ? PackedSize.getWidth(srcSize)
                : PackedSize.getWidth(drawScope.getSize());
        float srcHeight = PainterNode.isHeightFinite(srcSize)
                ? PackedSize.getHeight(srcSize)
                : PackedSize.getHeight(drawScope.getSize());

        long intrinsicSize = ParcelWriter.sizeOf(srcWidth, srcHeight);
        // An empty draw area gives a zero destination, which later skips painting. Otherwise the
        // source is scaled by the factor contentScale computes for the area.
        long dstSize = ((PackedSize.getWidth(drawScope.getSize()) == 0.0F) || (PackedSize.getHeight(drawScope.getSize()) == 0.0F))
                ? PackedSize.ZERO
                : DistanceUtil.scale(intrinsicSize, this.contentScale.computeScaleFactor(intrinsicSize, drawScope.getSize()));

        Alignment alignment = this.alignment;

        // Rounding to whole pixels lets alignment work on integer sizes and return an integer
        // offset.
        int dstWidth = AbstractDialogFragment.roundToInt(PackedSize.getWidth(dstSize));
        int dstHeight = AbstractDialogFragment.roundToInt(PackedSize.getHeight(dstSize));

        int drawWidth = AbstractDialogFragment.roundToInt(PackedSize.getWidth(drawScope.getSize()));
        int drawHeight = AbstractDialogFragment.roundToInt(PackedSize.getHeight(drawScope.getSize()));

        long offset = alignment.align(ViewFinder.intSize(dstWidth, dstHeight),
                ViewFinder.intSize(drawWidth, drawHeight),
                drawScope.getLayoutDirection());

        // The packed offset holds x in its upper 32 bits, read here by shifting, and y in its
        // lower bits.
        float dx = (int) (offset >> 32);
        float dy = IntOffset.getY(offset);

        // This translation and the inset below are reversed after painting, so drawContent runs
        // under the original transform.
        drawScope.getDrawContext().transform.translate(dx, dy);

        // Apply alpha, color filter and layout direction to the painter;
        // a layer paint is used for what the painter cannot apply itself
        Painter painter = this.painter;
        float alpha = this.alpha;
        ColorFilter colorFilter = this.colorFilter;
        // Only a changed alpha is handled. If the painter cannot apply it, an alpha of 1 turns the
        // layer off, and any other alpha creates the shared layer paint if needed, sets it and
        // turns the layer on. Recording the value stops later frames from repeating this.
        if (painter.alpha != alpha) {
            if (!painter.applyAlpha(alpha)) {
                if (alpha == 1.0F) {
                    GraphicsPaint paint = painter.layerPaint;
                    if (paint != null) {
                        paint.setAlpha(alpha);
                    }
                    painter.useLayer = false;
                } else {
                    GraphicsPaint paint = painter.layerPaint;
                    if (paint == null) {
                        paint = PaintFactory.create();
                        painter.layerPaint = paint;
                    }
                    paint.setAlpha(alpha);
                    painter.useLayer = true;
                }
            }
            painter.alpha = alpha;
        }
        // Filters are compared by null-safe equality. A null filter clears the layer paint's
        // filter and turns the layer off; a non-null filter goes on the layer paint and turns the
        // layer on.
        if (!Intrinsics.areEqual(painter.colorFilter, colorFilter)) {
            if (!painter.applyColorFilter(colorFilter)) {
                if (colorFilter == null) {
                    GraphicsPaint paint = painter.layerPaint;
                    if (paint != null) {
                        paint.setColorFilter(null);
                    }
                    painter.useLayer = false;
                } else {
                    GraphicsPaint paint = painter.layerPaint;
                    if (paint == null) {
                        paint = PaintFactory.create();
                        painter.layerPaint = paint;
                    }
                    paint.setColorFilter(colorFilter);
                    painter.useLayer = true;
                }
            }
            painter.colorFilter = colorFilter;
        }
        LayoutDirection layoutDirection = drawScope.getLayoutDirection();
        // The layout direction is written to the painter only when it changes.
        if (painter.layoutDirection != layoutDirection) {
            painter.layoutDirection = layoutDirection;
        }

        // The surplus between the draw area and the scaled size is inset from the right and
        // bottom, so the painter's bounds equal its scaled size at the aligned origin. A 100x80
        // area with a 40x20 destination is inset by 60 on each of those sides.
        float extraWidth = PackedSize.getWidth(drawScope.getSize()) - PackedSize.getWidth(dstSize);
        float extraHeight = PackedSize.getHeight(drawScope.getSize()) - PackedSize.getHeight(dstSize);

        drawScope.getDrawContext().transform.inset(0.0F, 0.0F, extraWidth, extraHeight);

        // Painting is skipped when fully transparent or when either scaled dimension is zero; the
        // transforms are still undone and the content is still drawn.
        if ((alpha > 0.0F)
                && (PackedSize.getWidth(dstSize) > 0.0F)
                && (PackedSize.getHeight(dstSize) > 0.0F)) {
            if (painter.useLayer) {
                // The layer covers only the scaled bounds, and restore runs in finally so the
                // layer is popped even if onDraw throws.
                Bounds layerBounds = DistanceUtil.rectOf(Offset.ZERO,
                        ParcelWriter.sizeOf(PackedSize.getWidth(dstSize), PackedSize.getHeight(dstSize)));
                DrawCanvas canvas = drawScope.getDrawContext().getCanvas();
                GraphicsPaint paint = painter.layerPaint;
                if (paint == null) {
                    paint = PaintFactory.create();
                    painter.layerPaint = paint;
                }
                try {
                    canvas.saveLayer(layerBounds, paint);
                    painter.onDraw(drawScope);
                } finally {
                    canvas.restore();
                }
            } else {
                painter.onDraw(drawScope);
            }
        }

        drawScope.getDrawContext().transform.inset(-0.0F, -0.0F, -extraWidth, -extraHeight);
        drawScope.getDrawContext().transform.translate(-dx, -dy);

        // The wrapped content is drawn after the painter, so it lands on top.
        drawScope.drawContent();
    }

    @Override
    public final String toString() {
        return "PainterModifier(painter=" + this.painter
                + ", sizeToIntrinsics=" + this.sizeToIntrinsics
                + ", alignment=" + this.alignment
                + ", alpha=" + this.alpha
                + ", colorFilter=" + this.colorFilter
                + ')';
    }

    /**
     * When this is false, intrinsic queries pass through unchanged and measure fills bounded
     * constraints.
     */
    public final boolean hasIntrinsicSize() {
        return this.sizeToIntrinsics
                && this.painter.getIntrinsicSize() != PackedSize.UNSPECIFIED;
    }

    /**
     * Rewrites constraints so that their minimum width and height become the size the content
     * should take.
     */
    public final long modifyConstraints(long constraints) {
        // Bounded constraints without intrinsic sizing, or fixed constraints, are used as they are
        int hasBoundedDimensions = LayoutConstraints.hasBoundedWidth(constraints) && LayoutConstraints.hasBoundedHeight(constraints)
                ? 1
                : 0;
        int hasFixedDimensions = LayoutConstraints.hasFixedWidth(constraints) && LayoutConstraints.hasFixedHeight(constraints)
                ? 1
                : 0;

        // This early path raises the minimums to the maximums, so bounded 200x100 constraints
        // without intrinsic sizing make the content exactly 200x100.
        if ((!this.hasIntrinsicSize() && hasBoundedDimensions != 0) || hasFixedDimensions != 0) {
            return LayoutConstraints.copy(constraints,
                    LayoutConstraints.getMaxWidth(constraints),
                    0,
                    LayoutConstraints.getMaxHeight(constraints),
                    0, 10);
        }

        long srcSize = this.painter.getIntrinsicSize();
        // A dimension the painter lacks falls back to the minimum constraint, so a painter with no
        // height under a minimum height of 10 gets 10.
        int intrinsicWidth = isWidthFinite(srcSize)
                ? AbstractDialogFragment.roundToInt(PackedSize.getWidth(srcSize))
                : LayoutConstraints.getMinWidth(constraints);

        int intrinsicHeight = isHeightFinite(srcSize)
                ? AbstractDialogFragment.roundToInt(PackedSize.getHeight(srcSize))
                : LayoutConstraints.getMinHeight(constraints);

        // The size is clamped into the constraint range before any scaling.
        long finalSize = ParcelWriter.sizeOf(ConstraintsFactory.constrainWidth(intrinsicWidth, constraints),
                ConstraintsFactory.constrainHeight(intrinsicHeight, constraints));

        // With intrinsic sizing off, the clamped size stands as it is. Otherwise missing painter
        // dimensions are filled from the clamped size and the source is scaled into it, and a zero
        // clamped dimension gives zero instead.
        if (this.hasIntrinsicSize()) {
            long currentSrcSize = this.painter.getIntrinsicSize();
            long intrinsicSrcSize = ParcelWriter.sizeOf(isWidthFinite(currentSrcSize)
                    ? PackedSize.getWidth(this.painter
                            .getIntrinsicSize())
                    : PackedSize.getWidth(finalSize), (isHeightFinite(this.painter
                    .getIntrinsicSize()))
                    ? PackedSize.getHeight(this.painter
                            .getIntrinsicSize())
                    : PackedSize.getHeight(finalSize));
            if ((PackedSize.getWidth(finalSize) != 0.0F) && (PackedSize.getHeight(finalSize) != 0.0F)) {
                finalSize = DistanceUtil.scale(intrinsicSrcSize, this.contentScale
                        .computeScaleFactor(intrinsicSrcSize, finalSize));
            } else {
                finalSize = PackedSize.ZERO;
            }
        }

        // The size is clamped again after rounding, because scaling can leave the allowed range.
        return LayoutConstraints.copy(constraints,
                ConstraintsFactory.constrainWidth(AbstractDialogFragment.roundToInt(PackedSize.getWidth(finalSize)), constraints),
                0,
                ConstraintsFactory.constrainHeight(AbstractDialogFragment.roundToInt(PackedSize.getHeight(finalSize)), constraints),
                0, 10);
    }

    /**
     * UNSPECIFIED is tested first so its width is never read as a number; isHeightFinite does the
     * same for height.
     */
    public static boolean isWidthFinite(long size) {
        return !PackedSize.isEqual(size, PackedSize.UNSPECIFIED) && !Float.isInfinite(PackedSize.getWidth(size)) && !Float.isNaN(PackedSize.getWidth(size));
    }

    public static boolean isHeightFinite(long size) {
        return !PackedSize.isEqual(size, PackedSize.UNSPECIFIED) && !Float.isInfinite(PackedSize.getHeight(size)) && !Float.isNaN(PackedSize.getHeight(size));
    }
}
