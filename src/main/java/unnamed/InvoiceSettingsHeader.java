/*
 * A FastAdapter item whose single text view shows one string resource, chosen by whoever builds
 * it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import lu.belviria.telecom.mypost.R;

/**
 * Explanation under the rows of the invoice delivery screen; its text depends on whether paper
 * delivery is part of the current method.
 */
public final class InvoiceSettingsHeader extends AbstractItem<InvoiceSettingsHeader.ViewHolder> {
    /**
     * A string resource id, not text; passing any other id fails when bound.
     */
    public final int textRes;

    public InvoiceSettingsHeader(int textRes) {
        this.textRes = textRes;
    }

    @Override
    public int getType() {
        return R.id.invoice_settings_header_text;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_invoice_settings_header;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder holder, List<?> payloads) {
        super.bindView(holder, payloads);
        // setText(int) resolves the id against the app's resources when the row is bound.
        holder.text.setText(textRes);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public ViewHolder(View itemView) {
            super(itemView);
            // The layout's root view is itself the TextView, so this cast fails if that layout
            // gains a wrapper.
            text = (TextView) itemView;
        }
    }
}
