/*
 * Wraps a caller-supplied Runnable as a FastAdapter list item. The adapter uses getType and
 * getLayoutRes to inflate item_phone_filter, and getViewHolder finds the button once per view.
 * bindView and unbindView then attach and detach the click each time the view is bound.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import lu.belviria.telecom.mypost.R;

/**
 * The "filter phones" button at the end of the phone choice list; a tap runs onClick.
 */
public final class PhoneFilterItem extends AbstractItem<PhoneFilterItem.ViewHolder> {
    public final Runnable onClick;

    public PhoneFilterItem(Runnable onClick) {
        this.onClick = onClick;
    }

    /**
     * The button's id doubles as the view type, so the adapter reuses these views only for other
     * filter items.
     */
    @Override
    public int getType() {
        return R.id.phone_filter_item_button;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_phone_filter;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder holder, List<?> payloads) {
        super.bindView(holder, payloads);
        holder.button.setOnClickListener(v -> onClick.run());
    }

    /**
     * Clearing the listener stops a recycled button from running this item's Runnable once it
     * shows another item.
     */
    @Override
    public void unbindView(ViewHolder holder) {
        super.unbindView(holder);
        holder.button.setOnClickListener(null);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final View button;

        public ViewHolder(View itemView) {
            super(itemView);
            button = itemView.findViewById(R.id.phone_filter_item_button);
        }
    }
}
