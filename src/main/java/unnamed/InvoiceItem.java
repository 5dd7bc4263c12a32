/*
 * A FastAdapter item for one invoice row. bindView fills four text views from the InvoiceModel and
 * installs the tap handler, and unbindView removes it. Each constructor sets exactly one of action
 * and clickListener and leaves the other null.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.text.DateFormat;
import java.util.List;

import kotlin.jvm.functions.Function0;
import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.dataModel.InvoiceModel;

/**
 * One invoice: number, date, status (in its status colour) and amount including VAT. A tap runs
 * the action given, a lambda (the invoice list) or a click listener (the last invoice cell).
 */
public final class InvoiceItem extends AbstractItem<InvoiceItem.ViewHolder> {
    public final InvoiceModel invoice;
    /**
     * Null when the item was built with a click listener.
     */
    public final Function0<?> action;
    public final View.OnClickListener clickListener;

    /**
     * Taps run the lambda.
     */
    public InvoiceItem(InvoiceModel invoice, Function0<?> action) {
        this.invoice = invoice;
        this.action = action;
        this.clickListener = null;
    }

    public InvoiceItem(InvoiceModel invoice, View.OnClickListener clickListener) {
        this.invoice = invoice;
        this.action = null;
        this.clickListener = clickListener;
    }

    /**
     * The number view's id serves as the item type, so every InvoiceItem shares recycled holders.
     */
    @Override
    public int getType() {
        return R.id.invoice_item_number;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_invoice;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder holder, List<?> payloads) {
        super.bindView(holder, payloads);
        holder.number.setText(invoice.getNumber());
        // A missing date leaves the line empty.
        holder.date.setText(invoice.getDate() != null ? DateFormat.getDateInstance(DateFormat.LONG).format(invoice.getDate()) : "");
        holder.status.setText(invoice.getStatusDescription());
        // getStatusColor is treated as a colour resource id, resolved without a theme.
        holder.status.setTextColor(holder.itemView.getResources().getColor(invoice.getStatusColor(), null));
        holder.amount.setText(invoice.getDueAmountInclVATString());
        // For number 12345 the description is "INVOICE_12345".
        holder.itemView.setContentDescription("INVOICE_" + invoice.getNumber());
        // clickListener wins when set. If both are null, no listener is installed, and unbindView
        // will already have cleared any earlier one.
        if (clickListener != null) {
            holder.itemView.setOnClickListener(clickListener);
        } else if (action != null) {
            holder.itemView.setOnClickListener(v -> action.invoke());
        }
    }

    @Override
    public void unbindView(ViewHolder holder) {
        super.unbindView(holder);
        // Keeps a recycled holder from running this item's action.
        holder.itemView.setOnClickListener(null);
    }

    /**
     * Looks up the four text views once per holder.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView number;
        public final TextView date;
        public final TextView status;
        public final TextView amount;

        public ViewHolder(View itemView) {
            super(itemView);
            number = itemView.findViewById(R.id.invoice_item_number);
            date = itemView.findViewById(R.id.invoice_item_date);
            status = itemView.findViewById(R.id.invoice_item_status);
            amount = itemView.findViewById(R.id.invoice_item_amount);
        }
    }
}
