/*
 * A drawing layer backed by a render node: RenderNodeApi29 on SDK 29 and later, LegacyRenderNode
 * before that. updateProperties copies changed transform, alpha, shadow and clip values onto the
 * node, guided by change bits. resize and move set the node's bounds. drawWithContent either
 * replays the recorded display list on hardware canvases or runs drawBlock directly with manual
 * alpha, transform and clipping. The dirty state, kept through setDirty, marks when the display
 * list must be recorded again, and the matrix cache is invalidated whenever a transform value
 * changes. destroy places the layer in the owner's weak cache, and reuse resets it for another
 * draw block.
 */
package unnamed

import android.graphics.Matrix
import android.os.Build
import androidx.compose.ui.platform.AndroidComposeView
import java.lang.ref.Reference
import java.lang.ref.WeakReference

internal class RenderNodeLayer(
    private val ownerView: AndroidComposeView,
    drawBlock: ((DrawCanvas) -> Unit)?,
    invalidateParentLayer: (() -> Unit)?
) : GraphicLayer {

    /**
     * Replaced by reuse and cleared by destroy. While it is null, nothing is recorded or drawn.
     */
    private var drawBlock: ((DrawCanvas) -> Unit)? = null
    private var onDetachCallback: (() -> Unit)? = null
    /**
     * Holds the dirty state set by setDirty: true means updateDisplayList must record the display
     * list again.
     */
    private var drawingInProgress = false
    private var isDestroyed = false
    /**
     * Set from elevation on each hardware draw. updateProperties compares against it to notice
     * when a shadow is newly needed.
     */
    private var hasShadow = false
    private var paint: LayerPaint? = null
    private val renderNode: LayerImpl
    private val outlineBuilder = OutlineBuilder(ownerView.density)
    private val matrixCache = MatrixCache(COMPUTE_MATRIX)
    /**
     * Packed pivot fractions: the high 32 bits hold the float bits of the x fraction, and the low
     * 32 bits hold those of the y fraction.
     */
    private var transformOrigin: Long = TransformOrigin.Center
    private val canvasHolder = CanvasHolder(0)
    /**
     * Change bits from the previous updateProperties call, combined with the bits of the next
     * call.
     */
    private var changeFlags: Int = 0

    init {
        renderNode = if (Build.VERSION.SDK_INT >= 29) {
            RenderNodeApi29()
        } else {
            LegacyRenderNode(ownerView)
        }
        renderNode.initialize()
        // Starts without a compositing layer. updateProperties turns it on only for a clip to a
        // rectangle.
        renderNode.setUseCompositingLayer(false)
        this.drawBlock = drawBlock
        this.onDetachCallback = invalidateParentLayer
    }

    override fun reuse(invalidateParentLayer: () -> Unit, drawBlock: (DrawCanvas) -> Unit) {
        // Clears the dirty state through setDirty, then resets the per-use fields. The node's
        // bounds and properties are kept.
        setDirty(false)
        isDestroyed = false
        hasShadow = false
        transformOrigin = TransformOrigin.Center
        this.drawBlock = drawBlock
        onDetachCallback = invalidateParentLayer
    }

    private fun matrix(): Matrix {
        return matrixCache.getMatrix(renderNode)
    }

    override fun drawWithContent(canvas: DrawCanvas) {
        val androidCanvas = (canvas as AndroidCanvas).canvas
        // Hardware canvases replay the display list. When elevation is positive, the replay sits
        // between enableZ and disableZ so that the shadow is drawn.
        if (androidCanvas.isHardwareAccelerated) {
            updateDisplayList()
            hasShadow = renderNode.elevation > 0f
            if (hasShadow) {
                canvas.enableZ()
            }
            renderNode.drawInto(androidCanvas)
            if (hasShadow) {
                canvas.disableZ()
            }
        } else {
            // Software canvases cannot use the display list, so drawBlock runs directly inside the
            // node's bounds.
            val left = renderNode.left.toFloat()
            val top = renderNode.top.toFloat()
            val right = renderNode.right.toFloat()
            val bottom = renderNode.bottom.toFloat()
            // A translucent layer goes through saveLayer with a paint, created on first use, that
            // carries the node's alpha. An opaque layer only saves the canvas state. Both are
            // undone by the restore after drawBlock.
            if (renderNode.alpha < 1f) {
                var paint = paint
                if (paint == null) {
                    paint = LayerPaintFactory.create()
                    this.paint = paint
                }
                paint.alpha = renderNode.alpha
                androidCanvas.saveLayer(
                    left,
                    top,
                    right,
                    bottom,
                    paint.frameworkPaint
                )
            } else {
                canvas.save()
            }
            canvas.translate(left, top)
            // Translating before concatenating the node's matrix lets drawBlock draw in the
            // layer's own coordinates.
            canvas.concat(matrix())
            if (renderNode.clipToOutline || renderNode.clipToBounds) {
                outlineBuilder.clipToOutline(canvas)
            }
            drawBlock?.invoke(canvas)
            canvas.restore()
            setDirty(false)
        }
    }

    override fun destroy() {
        // Frees the recorded display list before the draw block and the callback are dropped.
        if (renderNode.hasDisplayList()) {
            renderNode.discardDisplayList()
        }
        drawBlock = null
        onDetachCallback = null
        isDestroyed = true
        setDirty(false)
        ownerView.x = true
        if (ownerView.e0 != null) {
            androidx.compose.ui.platform.c.p
        }
        // Drop references that were already cleared, then keep this layer for reuse
        val layerCache = ownerView.M0
        var reference: Reference<*>?
        do {
            reference = layerCache.queue.poll()
            if (reference != null) {
                layerCache.references.remove(reference)
            }
        } while (reference != null)
        // The reference is registered with the cache's queue. Once this layer is garbage
        // collected, its reference turns up in a later poll and is removed from the cache.
        layerCache.references.add(WeakReference(this, layerCache.queue))
    }

    override fun resize(size: IntSize) {
        val width = size.width
        val height = size.height
        // The pivot fractions are packed into the upper and lower 32 bits
        renderNode.pivotX = Float.fromBits((transformOrigin shr 32).toInt()) * width
        // For example, fractions 0.5 and 0.25 on a 200 by 100 size give a pivot of 100, 25.
        renderNode.pivotY = Float.fromBits((transformOrigin and 0xffffffffL).toInt()) * height
        // The outline, invalidation and matrix are refreshed only when setPosition returns true.
        if (renderNode.setPosition(
                renderNode.left,
                renderNode.top,
                renderNode.left + width,
                renderNode.top + height
            )
        ) {
            val pack = SizeBuilder.pack(width.toFloat(), height.toFloat())
            if (!PackedSize.equalsPacked(outlineBuilder.sizePacked, pack)) {
                outlineBuilder.sizePacked = pack
                outlineBuilder.isDirty = true
            }
            renderNode.setOutline(outlineBuilder.getOutline())
            // A layer that is already dirty or destroyed does not invalidate the view again.
            if (!drawingInProgress && !isDestroyed) {
                ownerView.invalidate()
                setDirty(true)
            }
            matrixCache.invalidate()
        }
    }

    override fun move(position: IntPosition) {
        val left = renderNode.left
        val top = renderNode.top
        val x = position.x
        val y = position.y
        // Offsets only the axes that changed. Moving from (10, 20) to (15, 20) shifts left by 5
        // and leaves top alone; with no change at all, nothing is invalidated.
        if (left != x || top != y) {
            if (left != x)
                renderNode.offsetLeftAndDown(x - left)
            if (top != y)
                renderNode.offsetTopAndDown(y - top)
            ViewInvalidator.invalidate(ownerView)
            matrixCache.invalidate()
        }
    }

    override fun updateDisplayList() {
        // Records only when the layer is dirty or the node has no display list. A clip path is
        // passed only when clipping to an outline that exists.
        if (drawingInProgress || !renderNode.hasDisplayList()) {
            val clipPath = if (renderNode.clipToOutline && outlineBuilder.hasOutline) {
                outlineBuilder.updateCache()
                outlineBuilder.clipPath
            } else {
                null
            }
            drawBlock?.let { renderNode.drawInto(canvasHolder, clipPath, it) }
            setDirty(false)
        }
    }

    /**
     * Only a real change updates the field and calls the owner view, so repeated calls with the
     * same value do nothing.
     */
    fun setDirty(dirty: Boolean) {
        if (dirty != drawingInProgress) {
            drawingInProgress = dirty
            ownerView.G(this, dirty)
        }
    }

    override fun getMatrix(matrix: FloatArray) {
        copy(matrix, matrixCache.getMatrix(renderNode))
    }

    override fun getInverseMatrix(dst: FloatArray) {
        // If the matrix has no inverse, dst is left unchanged.
        matrixCache.inverse(renderNode)?.let { copy(dst, it) }
    }

    override fun calculateBounds(rect: MutableRect, inverse: Boolean) {
        if (inverse) {
            val inverseMatrix = matrixCache.inverse(renderNode)
            // A matrix that cannot be inverted collapses the rect to all zeros.
            if (inverseMatrix == null) {
                rect.left = 0f
                rect.top = 0f
                rect.right = 0f
                rect.bottom = 0f
            } else {
                mapRect(inverseMatrix, rect)
            }
        } else {
            val matrix = matrix()
            mapRect(matrix, rect)
        }
    }

    override fun updateProperties(
        properties: LayerProperties,
        layoutDirection: LayoutDirection,
        density: DisplayDensity
    ) {
        // The previous call's bits are ORed in, so each changed value is applied again on the
        // following call.
        val maybeChangedFlags = properties.changedFlags or changeFlags
        if (maybeChangedFlags and 0x1000 != 0) {
            transformOrigin = properties.transformOrigin
        }
        // Captured before anything changes, so the end of the method can tell whether manual
        // clipping was turned on or off.
        val wasClippingManually = renderNode.clipToOutline && outlineBuilder.hasOutline
        if (maybeChangedFlags and 0x1 != 0) {
            renderNode.scaleX = properties.scaleX
        }
        if (maybeChangedFlags and 0x2 != 0) {
            renderNode.scaleY = properties.scaleY
        }
        if (maybeChangedFlags and 0x4 != 0) {
            renderNode.alpha = properties.alpha
        }
        if (maybeChangedFlags and 0x8 != 0) {
            renderNode.translationX = properties.translationX
        }
        if (maybeChangedFlags and 0x10 != 0) {
            renderNode.translationY = properties.translationY
        }
        if (maybeChangedFlags and 0x20 != 0) {
            renderNode.elevation = properties.shadowElevation
        }
        if (maybeChangedFlags and 0x40 != 0) {
            renderNode.ambientShadowColor = properties.ambientShadowColor.toArgb()
        }
        if (maybeChangedFlags and 0x80 != 0) {
            renderNode.spotShadowColor = properties.spotShadowColor.toArgb()
        }
        if (maybeChangedFlags and 0x400 != 0) {
            renderNode.cameraDistance = properties.cameraDistance
        }
        if (maybeChangedFlags and 0x100 != 0) {
            renderNode.rotationX = properties.rotationX
        }
        if (maybeChangedFlags and 0x200 != 0) {
            renderNode.rotationY = properties.rotationY
        }
        if (maybeChangedFlags and 0x800 != 0) {
            renderNode.rotationZ = properties.rotationZ
        }
        if (maybeChangedFlags and 0x1000 != 0) {
            // Same formula as in resize, but using the node's current width and height.
            renderNode.pivotX = Float.fromBits((transformOrigin shr 32).toInt()) * renderNode.width
            renderNode.pivotY = Float.fromBits((transformOrigin and 0xffffffffL).toInt()) * renderNode.height
        }

        // A clip to a shape that is not a rectangle goes through the outline, while a clip to a
        // rectangle uses the compositing layer instead.
        val wantsManualClipping = properties.clip &&
            properties.shape != RectShape.Instance

        if (maybeChangedFlags and 0x6000 != 0) {
            renderNode.clipToOutline = wantsManualClipping
            renderNode.setUseCompositingLayer(
                properties.clip &&
                    properties.shape == RectShape.Instance
            )
        }
        if (maybeChangedFlags and 0x20000 != 0) {
            renderNode.invalidateOutline()
        }
        if (maybeChangedFlags and 0x8000 != 0) {
            renderNode.setLayerEffect(properties.renderEffect)
        }

        // Returns whether the shape changed; the invalidation choice below uses this result.
        val shapeChanged = outlineBuilder.update(
            shape = properties.shape,
            alpha = properties.alpha,
            clipToBounds = wantsManualClipping,
            elevation = properties.shadowElevation,
            layoutDirection = layoutDirection,
            density = density
        )

        if (outlineBuilder.isDirty)
            renderNode.setOutline(outlineBuilder.getOutline())

        val wantsClippingManually = wantsManualClipping && outlineBuilder.hasOutline
        // When manual clipping stays off, or stays on with the same shape, a plain invalidation is
        // enough. Otherwise the layer is marked dirty, because the clip path recorded in the
        // display list no longer matches.
        if ((wasClippingManually == wantsClippingManually) &&
            (!wantsClippingManually || !shapeChanged)
        ) {
            ViewInvalidator.invalidate(ownerView)
        } else if (!drawingInProgress && !isDestroyed) {
            ownerView.invalidate()
            setDirty(true)
        }

        // Calls onDetachCallback when elevation is now positive but the last hardware draw had no
        // shadow.
        if (!hasShadow && renderNode.elevation > 0f) {
            onDetachCallback?.invoke()
        }

        // The mask 0x1f1b covers the bits for scale, translation, rotation, camera distance and
        // transform origin. Alpha, elevation and shadow color changes therefore keep the cached
        // matrix.
        if (maybeChangedFlags and 0x1f1b != 0) {
            matrixCache.invalidate()
        }
        changeFlags = properties.changedFlags
    }

    override fun mapPoint(from: Boolean, pos: Distance): Distance {
        // When from is true the inverse matrix maps the point, and a matrix with no inverse gives
        // Distance.Unspecified.
        val mapPoint = if (from) {
            matrixCache.inverse(renderNode)
                ?.let { mapPoint(it, pos) }
                ?: Distance.Unspecified
        } else {
            mapPoint(matrix(), pos)
        }

        return mapPoint
    }

    override fun isInLayer(position: Distance): Boolean {
        val penX = position.x
        val penY = position.y
        // Bounds clipping takes priority over outline clipping. With neither, every position
        // counts as inside. With width 100, x = 0 is inside and x = 100 is outside.
        return if (renderNode.clipToBounds) {
            0f <= penX && penX < renderNode.width && 0f <= penY && penY < renderNode.height
        } else if (renderNode.clipToOutline) {
            outlineBuilder.isInOutline(position)
        } else {
            true
        }
    }

    companion object {
        /**
         * Reads the node's current matrix into the given one. The matrix cache receives this
         * function at construction.
         */
        val COMPUTE_MATRIX: (LayerImpl, Matrix) -> Unit = { renderNode, matrix ->
            renderNode.getMatrix(matrix)
        }
    }
}
