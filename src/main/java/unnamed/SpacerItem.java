/*
 * List row built in code as a bare View, with no layout resource. createView gives it full width
 * and zero height, and bindView then sets the height from heightDp, so each recycled view takes
 * the height of the item bound to it.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

/**
 * An empty list row of a fixed height in dp, used to space the sections of a list.
 */
public final class SpacerItem extends AbstractItem<SpacerItem.ViewHolder> {
    /** View type of the spacer rows, unique in the process. */
    private static final int TYPE = View.generateViewId();

    public final int heightDp;

    public SpacerItem(int heightDp) {
        this.heightDp = heightDp;
    }

    @Override
    public int getType() {
        // All spacer items share one view type, so their views are recycled among each other.
        return TYPE;
    }

    @Override
    public int getLayoutRes() {
        // 0 because createView builds the view in code instead of inflating one.
        return 0;
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        View view = new View(ctx);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        return view;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder holder, List<?> payloads) {
        super.bindView(holder, payloads);
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // applyDimension returns a float and the cast truncates: 5 dp at density 2.75 is 13.75,
        // which gives 13 px.
        params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp,
                holder.itemView.getResources().getDisplayMetrics());
        holder.itemView.setLayoutParams(params);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
