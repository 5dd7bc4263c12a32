package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import lu.belviria.telecom.mypost.util.ViewUtil;

public final class VerticalDividerDecoration extends RecyclerView.ItemDecoration
{
    public static final int[] ATTRS= new int[] {android.R.attr.listDivider};
    public Drawable divider;

    public VerticalDividerDecoration( Context context)
    {
        TypedArray typedArray = context.obtainStyledAttributes(ATTRS);
        this.divider = typedArray.getDrawable(0);
        typedArray.recycle();
    }

    // draws a divider after every child except the last, inset by 27dp top and bottom
    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView)
    {
        int dpToPx;
        int childCount;
        RecyclerView.LayoutParams layoutParams;
        int right;
        int left;
        int top= recyclerView.getPaddingTop();
        // 27dp is subtracted here for the bottom inset. With padding 0, height 500px and 27dp =
        // 54px, the divider spans 54 to 446.
        dpToPx= recyclerView.getHeight()- ViewUtil.dpToPx(27);
        childCount= recyclerView.getChildCount();
        // The last child is skipped, so nothing is drawn with zero or one child.
        for (int i= 0; i< childCount-1; i++) {
            View childAt= recyclerView.getChildAt(i);
            layoutParams= (RecyclerView.LayoutParams) childAt.getLayoutParams();
            // The divider starts right after the child's right margin and is as wide as the
            // drawable's intrinsic width.
            left= childAt.getRight() + layoutParams.rightMargin;
            right= this.divider.getIntrinsicWidth() + left;
            this.divider.setBounds(left, ViewUtil.dpToPx(27) + top, right, dpToPx);
            this.divider.draw(canvas);
        }
    }
}
