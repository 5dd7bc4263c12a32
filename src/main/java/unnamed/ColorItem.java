package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.ColorViewModel;

/**
 * One color chip of the phone detail's color picker. The selected chip is highlighted; a color that
 * is not available is dimmed. SelectionHandler handles the taps.
 */
public final class ColorItem extends AbstractItem<ColorItem.ViewHolder> {
    public final ColorViewModel color;
    public boolean selected;

    public ColorItem(ColorViewModel color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }

    @Override
    public int getType() {
        return R.id.phone_item_text;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_phone_chip;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder holder, List<?> payloads) {
        super.bindView(holder, payloads);
        holder.text.setText(color.getName());
        holder.text.setAlpha(color.isAvailable() ? 1f : 0.4f);
        if (selected) {
            holder.text.setBackgroundResource(2131230883);
            holder.text.setTextColor(Color.WHITE);
        } else {
            holder.text.setBackground(null);
            holder.text.setTextColor(Color.BLACK);
        }
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public ViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.phone_item_text);
        }
    }
}
