package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import lu.belviria.telecom.mypost.R;

/**
 * The illustration shown above the message when an offer has no options to add.
 */
public final class EmptyOptionsItem extends AbstractItem<EmptyOptionsItem.ViewHolder> {

    @Override
    public int getType() {
        return R.id.empty_options_image;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_empty_options;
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
