/*
 * Maps carousel keyline math onto a horizontal CarouselLayoutManager. Bounds come from the
 * manager's width and RTL flag, and children are laid out and shifted along x only. The two adjust
 * methods nudge a mask rectangle so it does not cross keyline boundaries. The rect and offset
 * methods turn keyline positions into child placement.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselKeylineAdapter extends KeylineAdapter {
    public final CarouselLayoutManager layoutManager;

    public CarouselKeylineAdapter(CarouselLayoutManager layoutManager) {
        super(0);
        this.layoutManager = layoutManager;
    }

    /**
     * When endKeyline lies wholly left of endLeftKeyline, rectF's right edge is floored and pulled
     * in one pixel (10.4 becomes 9). When it lies wholly right, rectF's left edge is ceiled and
     * pushed out one (3.2 becomes 5). The min and max keep left no greater than right.
     */
    @Override
    public final void adjustForLowerBound(RectF rectF, RectF endKeyline, RectF endLeftKeyline) {
        if (endKeyline.right <= endLeftKeyline.left) {
            rectF.right = ((float) Math.floor((double) rectF.right)) - 1.0f;
            rectF.left = Math.min(rectF.left, rectF.right);
        }
        if (endKeyline.left >= endLeftKeyline.right) {
            rectF.left = ((float) Math.ceil((double) rectF.left)) + 1.0f;
            rectF.right = Math.max(rectF.left, rectF.right);
        }
    }

    /**
     * If endKeyline straddles endLeftKeyline's left edge, both start and end lefts move right by
     * the overlap, so endKeyline 5..20 against 10..30 becomes 10..20. A straddled right edge trims
     * both rights by the excess, never below their lefts.
     */
    @Override
    public final void adjustForOverlap(RectF startKeyline, RectF endKeyline, RectF endLeftKeyline) {
        float keylineLeft = endKeyline.left;
        float boundLeft = endLeftKeyline.left;
        if (keylineLeft < boundLeft && endKeyline.right > boundLeft) {
            float overlap = boundLeft - endKeyline.left;
            startKeyline.left += overlap;
            endKeyline.left += overlap;
        }
        float keylineRight = endKeyline.right;
        float boundRight = endLeftKeyline.right;
        if (keylineRight > boundRight && endKeyline.left < boundRight) {
            float excess = endKeyline.right - boundRight;
            startKeyline.right -= excess;
            startKeyline.right = Math.max(startKeyline.right, startKeyline.left);
            endKeyline.right -= excess;
            endKeyline.right = Math.max(endKeyline.right, endKeyline.left);
        }
    }

    @Override
    public final float getHorizontalMargins(RecyclerView.LayoutParams layoutParams) {
        return (float) (layoutParams.rightMargin + layoutParams.leftMargin);
    }

    /**
     * Builds the rect as left leftMargin, top 0, right top minus leftMargin, bottom itemRadius;
     * leftMargin 8, top 100 and itemRadius 50 give 8, 0, 92, 50.
     */
    @Override
    public final RectF createKeylineRect(float itemRadius, float top, float center, float leftMargin) {
        return new RectF(leftMargin, 0.0f, top - leftMargin, itemRadius);
    }

    @Override
    public final int getAvailableHeight() {
        return this.layoutManager.getHeight() - this.layoutManager.getPaddingBottom();
    }

    @Override
    public final int getStartBound() {
        // In RTL the start is the container's right edge; otherwise it is the left edge (0).
        return this.layoutManager.isLayoutRtl() ? getContainerWidth() : 0;
    }

    @Override
    public final int getMinBound() {
        return 0;
    }

    @Override
    public final int getContainerWidth() {
        return this.layoutManager.getWidth();
    }

    /**
     * Mirror of getStartBound: the far edge is 0 in RTL and the container width otherwise.
     */
    @Override
    public final int getEndBound() {
        return this.layoutManager.isLayoutRtl() ? 0 : getContainerWidth();
    }

    @Override
    public final int getTopPadding() {
        return this.layoutManager.getPaddingTop();
    }

    /**
     * Places the child between left and right, starting at the top padding. The bottom adds the
     * child's vertical margins and decorated height, so a 40 px child with 4 px margins under 16
     * px padding ends at 64.
     */
    @Override
    public final void layoutItem(View child, int left, int right) {
        int topPadding = getTopPadding();
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
        int decoratedMeasuredHeight = topPadding + layoutParams.topMargin + this.layoutManager.getDecoratedMeasuredHeight(child) + layoutParams.bottomMargin;
        CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        carouselLayoutManager.layoutDecoratedWithMargins(child, left, topPadding, right, decoratedMeasuredHeight);
    }

    /**
     * Shifts the child horizontally so that left plus the mask's left edge lands on target,
     * truncated to int; left 100, mask left 10 and target 150 move it 40 px.
     */
    @Override
    public final void offsetChild(float left, float target, Rect maskRect, View child) {
        child.offsetLeftAndRight((int) (target - (left + maskRect.left)));
    }
}
