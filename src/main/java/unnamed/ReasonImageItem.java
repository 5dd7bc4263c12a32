/*
 * A FastAdapter item with no data and no bind logic: it names only its view type, layout and
 * holder, so the list shows the inflated layout as it is.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import lu.belviria.telecom.mypost.R;

/**
 * The illustration at the top of the renewal refusal screen.
 */
public final class ReasonImageItem extends AbstractItem<ReasonImageItem.ViewHolder> {

    @Override
    public int getType() {
        // The image view id serves as the view type.
        return R.id.reason_image;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_reason_image;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
