/*
 * Shows a phone's colors as a horizontal row inside one list cell. Each bind turns colors into
 * ColorItem chips, puts them in this item's own FastItemAdapter and hands that adapter to the
 * nested RecyclerView. selectedColor decides which chip is marked. Chip clicks go to a
 * SelectionHandler of kind 1 built with this item.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.ColorViewModel;

/**
 * The colors of a phone, one ColorItem chip each; the selected one is highlighted and unavailable
 * ones are dimmed. A tap is handled by SelectionHandler, which tells the screen through the listener.
 */
public final class ColorPickerItem extends AbstractItem<ColorPickerItem.ViewHolder> {
    public final List<ColorViewModel> colors;
    public ColorViewModel selectedColor;
    public final Callback listener;
    /**
     * The adapter lives as long as the item, and set replaces its chips on every bind, so a rebind
     * after selectedColor changes redraws the marks.
     */
    public final FastItemAdapter<ColorItem> colorAdapter = new FastItemAdapter<>();

    public ColorPickerItem(List<ColorViewModel> colors, ColorViewModel selectedColor, Callback listener) {
        this.colors = colors;
        this.selectedColor = selectedColor;
        this.listener = listener;
    }

    @Override
    public int getType() {
        return R.id.color_picker_container;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_color_picker;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder holder, List<?> payloads) {
        super.bindView(holder, payloads);
        List<ColorItem> items = new ArrayList<>();
        // A null colors list leaves the row empty instead of failing.
        if (colors != null) {
            for (ColorViewModel color : colors) {
                // Colors match by name, not by object: a color without a name is never marked, and
                // with selectedColor null none is.
                boolean selected = selectedColor != null && color.getName() != null && color.getName().equals(selectedColor.getName());
                items.add(new ColorItem(color, selected));
            }
        }
        colorAdapter.set(items);
        // The listener is replaced on each bind and always points at this item.
        colorAdapter.setOnClickListener(new SelectionHandler(this, 1));
        holder.recycler.setAdapter(colorAdapter);
    }

    /** Told about a chosen color; target is the screen. */
    public interface Callback {
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final RecyclerView recycler;

        public ViewHolder(View itemView) {
            super(itemView);
            recycler = itemView.findViewById(R.id.color_picker_container);
            // The layout manager is set once per holder, in its constructor, so a recycled holder
            // keeps the horizontal row.
            recycler.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
        }
    }
}
