/*
 * Builds one checkable row from a group of options. Only the first option's texts and identity are
 * used. The ticked state lives in the selected field rather than in the view model, so it survives
 * rebinding. Row and box share one click handler that flips the state, keeps the box in step and
 * reports the first option with the new state to the listener.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.viewmodel.recommitment.OfferOptionsViewModel;

/**
 * One option of the renewal's options step: the options sharing a title, shown as one checkable
 * row. Ticking or unticking it tells the listener, which adds or removes the option in the
 * summary.
 */
public final class OfferOptionsItem extends AbstractItem<OfferOptionsItem.ViewHolder> {
    public final List<OfferOptionsViewModel> options;
    public Listener listener;
    public boolean selected;

    public OfferOptionsItem(List<OfferOptionsViewModel> options) {
        this.options = options;
        // An empty list starts unticked. Otherwise the first option's flag is used. bindView and
        // onClick both read options.get(0), so they need a non-empty list.
        this.selected = !options.isEmpty() && options.get(0).isSelected();
    }

    @Override
    public int getType() {
        return R.id.offer_option_item_check;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_offer_option;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder holder, List<?> payloads) {
        super.bindView(holder, payloads);
        // Only the first option of the group is shown.
        OfferOptionsViewModel option = options.get(0);
        holder.title.setText(option.getTitle());
        holder.description.setText(option.getDescription());
        // The box follows the item's own flag, so a toggle made earlier is kept when the row is
        // rebound.
        holder.check.setChecked(selected);
        // Row and box get the same handler, so a tap on either flips the state once.
        holder.itemView.setOnClickListener(this::onClick);
        holder.check.setOnClickListener(this::onClick);
    }

    @Override
    public void unbindView(ViewHolder holder) {
        super.unbindView(holder);
        holder.itemView.setOnClickListener(null);
        // Both listeners are removed so a recycled view cannot toggle this item.
        holder.check.setOnClickListener(null);
    }

    /**
     * Flips the option; view may be null when the click is made by code.
     */
    public void onClick(View view) {
        // The flag is flipped first, and every step below uses the new value.
        selected = !selected;
        // A tap on the box has already toggled it. Setting it again to selected keeps box and flag
        // in agreement.
        if (view instanceof CheckBox) {
            ((CheckBox) view).setChecked(selected);
        } else if (view != null) {
            // A row tap finds the box inside the row and updates it.
            CheckBox check = view.findViewById(R.id.offer_option_item_check);
            if (check != null) {
                check.setChecked(selected);
            }
        }
        if (listener != null) {
            // Without a listener, only the flag and the box change.
            listener.updateSummaryItem(options.get(0), selected);
        }
    }

    /** Told when an option is ticked (true) or unticked (false). */
    public interface Listener {
        void updateSummaryItem(OfferOptionsViewModel option, boolean selected);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView description;
        public final CheckBox check;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.offer_option_item_title);
            description = itemView.findViewById(R.id.offer_option_item_description);
            check = itemView.findViewById(R.id.offer_option_item_check);
        }
    }
}
