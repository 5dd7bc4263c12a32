package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.ColorViewModel;

/**
 * The colors of a phone, one chip each; the selected one is highlighted and unavailable ones are
 * dimmed and cannot be chosen. A tap on an available color tells the callback.
 */
public final class ColorPickerItem extends AbstractItem<ColorPickerItem.ViewHolder> {
    public final List<ColorViewModel> colors;
    public final ColorViewModel selectedColor;
    public final Callback callback;

    public ColorPickerItem(List<ColorViewModel> colors, ColorViewModel selectedColor, Callback callback) {
        this.colors = colors;
        this.selectedColor = selectedColor;
        this.callback = callback;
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
        holder.container.removeAllViews();
        if (colors == null) {
            return;
        }
        for (ColorViewModel color : colors) {
            TextView chip = new TextView(holder.container.getContext());
            chip.setText(color.getName());
            int padding = Math.round(8 * chip.getResources().getDisplayMetrics().density);
            chip.setPadding(padding, padding, padding, padding);
            boolean selected = selectedColor != null && color.getName() != null && color.getName().equals(selectedColor.getName());
            if (selected) {
                chip.setBackgroundResource(2131230883);
                chip.setTextColor(Color.WHITE);
            } else {
                chip.setTextColor(Color.BLACK);
            }
            chip.setAlpha(color.isAvailable() ? 1f : 0.4f);
            if (color.isAvailable()) {
                chip.setOnClickListener(v -> callback.onColorSelected(color));
            }
            holder.container.addView(chip, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    /** Told which color was chosen. */
    public interface Callback {
        void onColorSelected(ColorViewModel color);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout container;

        public ViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.color_picker_container);
        }
    }
}
