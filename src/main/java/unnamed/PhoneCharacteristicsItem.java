/*
 * A FastAdapter row inflated from item_phone_characteristics. Its single text view gets one line
 * per known value, in a fixed order: operating system, screen size, resolution, weight, then the
 * number of colors. bindView rebuilds the lines each time it runs.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.ColorViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.PhoneCharacteristicsViewModel;

/**
 * The operating system and characteristics of a phone (screen size and resolution, weight) and
 * how many colors it comes in; a missing value is left out.
 */
public final class PhoneCharacteristicsItem extends AbstractItem<PhoneCharacteristicsItem.ViewHolder> {
    public final String operatingSystem;
    public final PhoneCharacteristicsViewModel characteristics;
    public final List<ColorViewModel> colors;

    public PhoneCharacteristicsItem(String operatingSystem, PhoneCharacteristicsViewModel characteristics, List<ColorViewModel> colors) {
        this.operatingSystem = operatingSystem;
        this.characteristics = characteristics;
        this.colors = colors;
    }

    @Override
    public int getType() {
        // The view type is a view id of the layout, so it has to differ from the other items'
        // types in the same adapter.
        return R.id.phone_characteristics_text;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_phone_characteristics;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder holder, List<?> payloads) {
        super.bindView(holder, payloads);
        // Example: OS "Android", size "6.1 in", no resolution, weight "170 g" and two colors give
        // four lines: Android, 6.1 in, 170 g and the plural text for 2.
        List<String> lines = new ArrayList<>();
        if (operatingSystem != null) lines.add(operatingSystem);
        if (characteristics != null) {
            if (characteristics.getSize() != null) lines.add(characteristics.getSize());
            if (characteristics.getScreenResolution() != null) lines.add(characteristics.getScreenResolution());
            if (characteristics.getWeight() != null) lines.add(characteristics.getWeight());
        }
        // An empty or null color list adds no line, so no count of zero is shown. The size both
        // picks the plural form and fills the format.
        if (colors != null && !colors.isEmpty()) {
            lines.add(holder.text.getResources().getQuantityString(R.plurals.phone_characteristics_colors, colors.size(), colors.size()));
        }
        // With no known value the list is empty, and the text becomes an empty string.
        holder.text.setText(String.join("\n", lines));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public ViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.phone_characteristics_text);
        }
    }
}
