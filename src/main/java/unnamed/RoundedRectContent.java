/*
 * Builds and caches the outline of a rounded rectangle. Its position, size and corner radius are
 * keyframe animations added to a layer. An update from any of them marks the cached path invalid
 * and invalidates the host drawable. getPath rebuilds the outline only when it is invalid, clamps
 * the radius to half the shorter side, and applies the collected trim paths. addValueCallback
 * sends overrides to the matching one of the three animations.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class RoundedRectContent implements BaseKeyframeAnimation.AnimationListener, KeyPathResolvable, PathContent {
    public final Path path = new Path();
    public final RectF rect = new RectF();
    /**
     * Holds the trim paths of type 1 found before this shape; they are applied to each rebuilt
     * path.
     */
    public TrimPathGroup trimPaths = new TrimPathGroup(1);
    /**
     * False means getPath must rebuild; it starts false, so the first call always builds.
     */
    public boolean isPathValid;
    public final String name;
    public final HostDrawable drawable;
    public final FloatKeyframeAnimation cornerRadiusAnimation;
    public final boolean hidden;
    public final BaseKeyframeAnimation<?, PointF> positionAnimation;
    public final PointAnimation sizeAnimation;

    public RoundedRectContent(HostDrawable drawable, LayerBase layer, RoundedRectShape shape) {
        this.name = shape.name;
        this.hidden = shape.hidden;
        this.drawable = drawable;
        this.positionAnimation = shape.position.createAnimation();
        BaseKeyframeAnimation<PointF, PointF> sizeAnim = shape.size.createAnimation();
        this.sizeAnimation = (PointAnimation) sizeAnim;
        BaseKeyframeAnimation<Float, Float> radiusAnim = shape.cornerRadius.createAnimation();
        this.cornerRadiusAnimation = (FloatKeyframeAnimation) radiusAnim;
        // Each animation is added to the layer and gets this object as its update listener, so a
        // change to any of them reaches onValueChanged.
        layer.addAnimation(this.positionAnimation);
        layer.addAnimation(sizeAnim);
        layer.addAnimation(radiusAnim);
        this.positionAnimation.addUpdateListener(this);
        sizeAnim.addUpdateListener(this);
        radiusAnim.addUpdateListener(this);
    }

    @Override
    public final void onValueChanged() {
        // Only flags the cache; the rebuild waits for the next getPath call.
        this.isPathValid = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List<ContentItem> contentsBefore, List<ContentItem> contentsAfter) {
        // contentsBefore must be an ArrayList or the cast throws. Only TrimPathContent items with
        // trimType 1 are kept, and this object is registered as a listener on each.
        for (int i = 0; i < ((ArrayList<ContentItem>) contentsBefore).size(); i++) {
            ContentItem contentItem = ((ArrayList<ContentItem>) contentsBefore).get(i);
            if (contentItem instanceof TrimPathContent) {
                TrimPathContent trimPath = (TrimPathContent) contentItem;
                if (trimPath.trimType == 1) {
                    ((List) this.trimPaths.contents).add(trimPath);
                    trimPath.addListener(this);
                }
            }
        }
    }

    @Override
    public final void resolveKeyPath(KeyPathRef keyPath, int depth, ArrayList accumulator, KeyPathRef currentPartialKeyPath) {
        ShapeUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final void addValueCallback(LottieValueCallback callback, Object property) {
        // Properties other than these three are ignored.
        if (property == AnimatableProperty.RECTANGLE_SIZE) {
            this.sizeAnimation.setValueCallback(callback);
        } else if (property == AnimatableProperty.POSITION) {
            this.positionAnimation.setValueCallback(callback);
        } else if (property == AnimatableProperty.CORNER_RADIUS) {
            this.cornerRadiusAnimation.setValueCallback(callback);
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Path getPath() {
        if (this.isPathValid) {
            return this.path;
        }
        this.path.reset();
        // A hidden shape caches an empty path, which stays until an animation update clears
        // isPathValid.
        if (this.hidden) {
            this.isPathValid = true;
            return this.path;
        }
        PointF pointF = (PointF) this.sizeAnimation.f();
        float halfWidth = pointF.x / 2.0f;
        float halfHeight = pointF.y / 2.0f;
        FloatKeyframeAnimation radiusAnimation = this.cornerRadiusAnimation;
        // A null cornerRadiusAnimation gives radius 0 and square corners. The clamp keeps opposite
        // arcs from overlapping: a size of 100 by 40 gives halves 50 and 20, so a radius of 30
        // becomes 20 and the short ends become half circles.
        float radius = radiusAnimation == null ? 0.0f : radiusAnimation.k();
        float min = Math.min(halfWidth, halfHeight);
        if (radius > min) {
            radius = min;
        }
        PointF position = this.positionAnimation.f();
        // Drawing starts on the right edge just below the top-right corner. It runs down the right
        // edge, then along the bottom, up the left edge and along the top, adding a quarter arc
        // after each edge when radius is above 0.
        this.path.moveTo(position.x + halfWidth, (position.y - halfHeight) + radius);
        this.path.lineTo(position.x + halfWidth, (position.y + halfHeight) - radius);
        if (radius > 0.0f) {
            RectF arcBounds = this.rect;
            float right = position.x + halfWidth;
            float diameter = radius * 2.0f;
            float bottom = position.y + halfHeight;
            // Each arc box is the square of side radius*2 in its corner. A centre of (0,0), size
            // 100 by 40 and radius 10 give the bottom-right box (30,0)-(50,20), swept from 0 to 90
            // degrees.
            arcBounds.set(right - diameter, bottom - diameter, right, bottom);
            this.path.arcTo(this.rect, 0.0f, 90.0f, false);
        }
        this.path.lineTo((position.x - halfWidth) + radius, position.y + halfHeight);
        if (radius > 0.0f) {
            RectF arcBounds = this.rect;
            float left = position.x - halfWidth;
            float bottom = position.y + halfHeight;
            float diameter = radius * 2.0f;
            arcBounds.set(left, bottom - diameter, diameter + left, bottom);
            this.path.arcTo(this.rect, 90.0f, 90.0f, false);
        }
        this.path.lineTo(position.x - halfWidth, (position.y - halfHeight) + radius);
        if (radius > 0.0f) {
            RectF arcBounds = this.rect;
            float left = position.x - halfWidth;
            float top = position.y - halfHeight;
            float diameter = radius * 2.0f;
            arcBounds.set(left, top, diameter + left, diameter + top);
            this.path.arcTo(this.rect, 180.0f, 90.0f, false);
        }
        this.path.lineTo((position.x + halfWidth) - radius, position.y - halfHeight);
        if (radius > 0.0f) {
            RectF arcBounds = this.rect;
            float right = position.x + halfWidth;
            float diameter = radius * 2.0f;
            float top = position.y - halfHeight;
            arcBounds.set(right - diameter, top, right, diameter + top);
            this.path.arcTo(this.rect, 270.0f, 90.0f, false);
        }
        this.path.close();
        // Trims act on the closed outline, before the result is cached.
        this.trimPaths.apply(this.path);
        this.isPathValid = true;
        return this.path;
    }
}
