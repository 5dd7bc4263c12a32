package unnamed;

import android.view.View;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.ColorViewModel;

/**
 * One color chip of the phone detail's color picker. The selected chip is highlighted; a color that
 * is not available is dimmed. SelectionHandler handles the taps.
 */
public final class ColorItem extends AbstractItem<PhoneItem.ViewHolder> {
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
    public PhoneItem.ViewHolder getViewHolder(View v) {
        return new PhoneItem.ViewHolder(v);
    }

    @Override
    public void bindView(PhoneItem.ViewHolder holder, List<?> payloads) {
        super.bindView(holder, payloads);
        holder.text.setText(color.getName());
        holder.text.setAlpha(color.isAvailable() ? 1f : 0.4f);
        PhoneItem.showSelected(holder.text, selected);
    }
}
