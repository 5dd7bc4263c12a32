/*
 * A FastAdapter row inflated from item_payment. Its ViewHolder finds the five views once; bindView
 * fills them from the payment and sets both click handlers, and unbindView removes the handlers.
 * listener is public and is set from outside after construction, and taps made while it is null
 * are ignored.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.text.DateFormat;
import java.util.List;
import java.util.Locale;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.dataModel.PaymentViewModel;

/**
 * One payment: product, date, status and price, with a button for its receipt when it has one.
 * The listener (the payments screen) hears taps on the row and on the receipt button.
 */
public final class PaymentItem extends AbstractItem<PaymentItem.ViewHolder> {
    public final PaymentViewModel payment;
    public Listener listener;

    /** The payments screen. */
    public interface Listener {
        /** A tap on the row. */
        void onActionClicked(View view);

        /** The receipt button: the receipt PDF of the payment. */
        void onReceiptRequested(PaymentViewModel payment);
    }

    public PaymentItem(PaymentViewModel payment) {
        this.payment = payment;
    }

    @Override
    public int getType() {
        // The view type is a view id of the layout, not a class hash; it has to differ from the
        // types of the other items in the same adapter.
        return R.id.payment_item_title;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_payment;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder holder, List<?> payloads) {
        super.bindView(holder, payloads);
        holder.title.setText(payment.getProductTitle());
        // A missing date shows empty text; otherwise the date uses the long style of the default
        // locale.
        holder.date.setText(payment.getCreationDate() != null ? DateFormat.getDateInstance(DateFormat.LONG).format(payment.getCreationDate()) : "");
        holder.status.setText(payment.getPaymentStatus());
        // The currency is appended after a space only when there is one.
        String currency = payment.getCurrency() != null ? " " + payment.getCurrency() : "";
        // Two decimals with the French locale, so the separator is a comma: 12.5 with currency
        // "EUR" shows "12,50 EUR".
        holder.amount.setText(String.format(Locale.FRANCE, "%.2f", payment.getPrice()) + currency);
        // The description carries the transaction id, for example "PAYMENT_123"; a null id gives
        // "PAYMENT_null".
        holder.itemView.setContentDescription("PAYMENT_" + payment.getTransactionId());
        // An empty receipt id counts as no receipt, so the button is hidden.
        boolean hasReceipt = payment.getReceiptId() != null && !payment.getReceiptId().isEmpty();
        holder.receipt.setVisibility(hasReceipt ? View.VISIBLE : View.GONE);
        // listener is read when the tap happens, not when the row is bound, so a listener set
        // after binding still hears the tap.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onActionClicked(v);
            }
        });
        holder.receipt.setOnClickListener(v -> {
            if (listener != null) {
                listener.onReceiptRequested(payment);
            }
        });
    }

    @Override
    public void unbindView(ViewHolder holder) {
        super.unbindView(holder);
        // The handlers are cleared so that a recycled holder's views stop calling into this item.
        holder.itemView.setOnClickListener(null);
        holder.receipt.setOnClickListener(null);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView date;
        public final TextView status;
        public final TextView amount;
        public final Button receipt;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.payment_item_title);
            date = itemView.findViewById(R.id.payment_item_date);
            status = itemView.findViewById(R.id.payment_item_status);
            amount = itemView.findViewById(R.id.payment_item_amount);
            receipt = itemView.findViewById(R.id.payment_item_receipt);
        }
    }
}
