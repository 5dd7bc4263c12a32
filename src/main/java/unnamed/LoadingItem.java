/*
 * A list row that inflates item_loading and binds nothing of its own; its view holder only keeps
 * the inflated view, so the spinner is whatever that layout draws.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import lu.belviria.telecom.mypost.R;

/**
 * Placeholder row with a spinner, shown while a list has nothing to show yet.
 */
public final class LoadingItem extends AbstractItem<LoadingItem.ViewHolder> {

    /**
     * FastAdapter groups rows by this id, so every LoadingItem shares one pool of recycled
     * holders.
     */
    @Override
    public int getType() {
        return R.id.loading_item_progress;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_loading;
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
