/*
 * List row inflated from item_space whose height is set at bind time from heightDp, so a recycled
 * view takes the height of the item now bound to it.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import lu.belviria.telecom.mypost.R;

/**
 * Empty list row of a fixed height in dp, used to space out the other rows.
 */
public final class SpaceItem extends AbstractItem<SpaceItem.ViewHolder> {
    public final int heightDp;

    public SpaceItem(int heightDp) {
        this.heightDp = heightDp;
    }

    @Override
    public int getType() {
        return R.id.space_item_view;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_space;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder holder, List<?> payloads) {
        super.bindView(holder, payloads);
        // The inflated view's existing layout params are edited in place, so the view must already
        // have params from its parent.
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // dp to px rounded to the nearest pixel: 8 dp at density 2.75 gives 22 px, and 5 dp gives
        // 13.75, rounded to 14.
        params.height = Math.round(heightDp * holder.itemView.getResources().getDisplayMetrics().density);
        holder.itemView.setLayoutParams(params);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
