package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * Space around the rows of a vertical list: each row gets spacing above it (or the value set for
 * its position in spacingByPosition), the start and end insets, and the last row also gets
 * bottomSpacing below it. The five-argument form takes dp; the one-argument form takes a spacing
 * already in pixels.
 */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final int startSpacing;
    public final int endSpacing;
    /** Top spacing by adapter position, replacing spacing for those rows; may be filled later. */
    public final Map<Integer, Integer> spacingByPosition;
    public final int bottomSpacing;
    /** True when the values are dp and are converted with the screen density. */
    public final boolean inDp;

    public SpacingItemDecoration(int spacingPx) {
        this.spacing = spacingPx;
        this.startSpacing = 0;
        this.endSpacing = 0;
        this.spacingByPosition = new HashMap<>();
        this.bottomSpacing = 0;
        this.inDp = false;
    }

    public SpacingItemDecoration(int spacing, int startSpacing, int endSpacing, Map<Integer, Integer> spacingByPosition, int bottomSpacing) {
        this.spacing = spacing;
        this.startSpacing = startSpacing;
        this.endSpacing = endSpacing;
        // A null map is replaced, so callers can still add positions afterwards.
        this.spacingByPosition = spacingByPosition != null ? spacingByPosition : new HashMap<>();
        this.bottomSpacing = bottomSpacing;
        this.inDp = true;
    }

    private int px(View view, int value) {
        return inDp ? Math.round(value * view.getResources().getDisplayMetrics().density) : value;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        Integer top = spacingByPosition.get(position);
        outRect.top = px(view, top != null ? top : spacing);
        outRect.left = px(view, startSpacing);
        outRect.right = px(view, endSpacing);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        outRect.bottom = adapter != null && position == adapter.getItemCount() - 1 ? px(view, bottomSpacing) : 0;
    }
}
