/*
 * Builds one FastAdapter row per line of the detailed-bill list. It reuses ProItem's view holder
 * and the item_detailed_bill_switch layout. bindView fills the row from the
 * InvoicePreferencesModel and wires the switch, and unbindView removes that wiring when the row is
 * recycled.
 */
package unnamed;

import android.view.View;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.dataModel.InvoicePreferencesModel;
import lu.belviria.telecom.mypost.util.TextUtil;

/**
 * One line of the detailed-bill screen: its number and offer, with a switch for the detailed
 * bill. A change made by the user is written to the model and reported to the listener.
 */
public final class PreferenceItem extends AbstractItem<ProItem.ViewHolder> {
    public final InvoicePreferencesModel preference;
    public final boolean isLast;
    public final DetailedBillListener listener;

    public PreferenceItem(InvoicePreferencesModel preference, boolean isLast, DetailedBillListener listener) {
        this.preference = preference;
        this.isLast = isLast;
        this.listener = listener;
    }

    /**
     * This view type differs from ProItem's detailed_bill_title even though both rows use the same
     * layout, so the adapter keeps line rows and the all-lines row apart.
     */
    @Override
    public int getType() {
        return R.id.detailed_bill_switch;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_detailed_bill_switch;
    }

    @Override
    public ProItem.ViewHolder getViewHolder(View v) {
        return new ProItem.ViewHolder(v);
    }

    @Override
    public void bindView(ProItem.ViewHolder holder, List<?> payloads) {
        super.bindView(holder, payloads);
        holder.title.setText(TextUtil.formattedMsisdn(preference.getMsisdn()));
        holder.subtitle.setVisibility(View.VISIBLE);
        holder.subtitle.setText(preference.getOfferTitle());
        // The old listener is removed before setChecked; otherwise restoring the saved state on a
        // recycled holder would fire it and write this value into another line's model.
        holder.toggle.setOnCheckedChangeListener(null);
        holder.toggle.setChecked(preference.isDetailedBill());
        // For number 621000000 the switch is described as DETAILED_BILL_621000000, so each line's
        // switch gets its own description.
        holder.toggle.setContentDescription("DETAILED_BILL_" + preference.getMsisdn());
        holder.toggle.setOnCheckedChangeListener((buttonView, isChecked) -> {
            preference.setDetailedBill(isChecked);
            listener.onDetailedBillChanged(preference, isChecked);
        });
    }

    @Override
    public void unbindView(ProItem.ViewHolder holder) {
        super.unbindView(holder);
        holder.toggle.setOnCheckedChangeListener(null);
    }
}
