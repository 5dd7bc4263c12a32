/*
 * Builds the FastAdapter row with the all-lines switch of the detailed-bill list, and declares the
 * view holder that this row and PreferenceItem both use. The row keeps its own allChecked, so a
 * rebind shows the latest position. The change itself is passed to ProCallback.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import lu.belviria.telecom.mypost.R;

/**
 * "All lines" switch of the detailed-bill screen: on when every line has a detailed bill. A change
 * made by the user goes to the callback, which applies it to every line.
 */
public final class ProItem extends AbstractItem<ProItem.ViewHolder> {
    public final ProCallback callback;
    public boolean allChecked;

    public ProItem(ProCallback callback, boolean allChecked) {
        this.callback = callback;
        this.allChecked = allChecked;
    }

    @Override
    public int getType() {
        return R.id.detailed_bill_title;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_detailed_bill_switch;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder holder, List<?> payloads) {
        super.bindView(holder, payloads);
        holder.title.setText(R.string.detailed_bill_all_lines);
        // The subtitle is hidden here and shown by PreferenceItem, because both rows use the same
        // holder class and layout.
        holder.subtitle.setVisibility(View.GONE);
        // Detaching the listener first keeps setChecked on a reused holder from reaching a
        // callback and resetting every line.
        holder.toggle.setOnCheckedChangeListener(null);
        holder.toggle.setChecked(allChecked);
        holder.toggle.setContentDescription("DETAILED_BILL_ALL_LINES");
        holder.toggle.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Stored before the callback runs, so the next bind of this row shows the new
            // position.
            allChecked = isChecked;
            callback.onAllLinesChanged(isChecked);
        });
    }

    @Override
    public void unbindView(ViewHolder holder) {
        super.unbindView(holder);
        holder.toggle.setOnCheckedChangeListener(null);
    }

    /**
     * Looks the three views up once per holder, so a bind only sets their contents.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView subtitle;
        public final SwitchCompat toggle;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.detailed_bill_title);
            subtitle = itemView.findViewById(R.id.detailed_bill_subtitle);
            toggle = itemView.findViewById(R.id.detailed_bill_switch);
        }
    }
}
