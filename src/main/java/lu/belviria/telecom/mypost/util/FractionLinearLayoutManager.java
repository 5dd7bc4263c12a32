/*
 * A LinearLayoutManager that sizes each child as a square whose side is a fixed fraction of the
 * list's usable length along its orientation, padding excluded. All three ways the layout manager
 * produces child params (converting foreign params, inflating from attributes, and defaults) go
 * through one scaling step, so the size is set when RecyclerView creates or converts a child's
 * params. The ratio is fixed at construction.
 */
package lu.belviria.telecom.mypost.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FractionLinearLayoutManager extends LinearLayoutManager {
    /**
     * Fraction of the usable space, e.g. 0.4; values above 1 make children larger than the list.
     */
    private float ratio;

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        // Used when a child carries params of another ViewGroup type that must be converted.
        return scaledLayoutParams(super.generateLayoutParams(lp));
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context context,
                                                          AttributeSet attrs) {
        return scaledLayoutParams(super.generateLayoutParams(context, attrs));
    }

    public FractionLinearLayoutManager(Context context, float ratio) {
        super(context);
        this.ratio = ratio;
    }

    public FractionLinearLayoutManager(Context context, int orientation,
                                       boolean reverseLayout, float ratio) {
        super(context, orientation, reverseLayout);
        this.ratio = ratio;
    }

    /**
     * Takes a fifth ratio argument, so it does not match the four-argument signature RecyclerView
     * looks up when a layout manager is named in XML.
     */
    public FractionLinearLayoutManager(Context context, AttributeSet attrs,
                                       int defStyleAttr, int defStyleRes, float ratio) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.ratio = ratio;
    }

    private int getHorizontalSpace() {
        // Start and end padding follow layout direction, so right-to-left layouts subtract the
        // same amounts.
        return getWidth() - getPaddingStart() - getPaddingEnd();
    }

    private int getVerticalSpace() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    /**
     * The switch is on orientation. A horizontal list sizes from the horizontal space, a vertical
     * one from the vertical space. Example: 1000 px
     * wide, 20 px padding each side, ratio 0.4 gives (int)(960 × 0.4) = 384 × 384. Before the
     * first measure the width and height are 0, which yields 0.
     */
    private RecyclerView.LayoutParams scaledLayoutParams(
            RecyclerView.LayoutParams layoutParams) {
        switch(getOrientation()) {
            case HORIZONTAL:
                layoutParams.width = (int)(getHorizontalSpace() * ratio);
                layoutParams.height = (int)(getHorizontalSpace() * ratio);
                break;
            case VERTICAL:
                layoutParams.height = (int)(getVerticalSpace() * ratio);
                layoutParams.width = (int)(getVerticalSpace() * ratio);
                break;
            default:
                break;
        }
        return layoutParams;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Used for children whose views have no params of their own.
        return scaledLayoutParams(super.generateDefaultLayoutParams());
    }
}
