/*
 * Shows one filter name in a text view and styles it according to the mutable selected flag. White
 * text on a background drawable when selected, black text with no background otherwise.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import lu.belviria.telecom.mypost.R;

/**
 * One chip of the phone filters (a category or a brand). The selected chip is highlighted the way
 * the renewal screen highlights its chosen duration and price.
 */
public final class FilterItem extends AbstractItem<FilterItem.ViewHolder> {
    public final String name;
    /**
     * Read only in bindView, so a change shows only after the row is bound again.
     */
    public boolean selected;

    public FilterItem(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }

    @Override
    public int getType() {
        // The text view's id serves as the item type, so every filter chip shares one view type
        // and recycles the others' holders.
        return R.id.filter_item_text;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_filter;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder holder, List<?> payloads) {
        super.bindView(holder, payloads);
        holder.text.setText(name);
        if (selected) {
            holder.text.setBackgroundResource(2131230883);
            holder.text.setTextColor(Color.WHITE);
        } else {
            // Both branches set the background and the colour, because a recycled holder may still
            // carry another chip's selected style.
            holder.text.setBackground(null);
            holder.text.setTextColor(Color.BLACK);
        }
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public ViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.filter_item_text);
        }
    }
}
