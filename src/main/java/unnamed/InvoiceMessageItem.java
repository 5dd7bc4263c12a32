/*
 * A FastAdapter item for a message row. bindView sets the text, shows the button only when a label
 * exists and attaches its listener, and unbindView detaches the listener.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import lu.belviria.telecom.mypost.R;

/**
 * A message in place of a list (error, access refused, ownership to prove), with an optional
 * button under it.
 */
public final class InvoiceMessageItem extends AbstractItem<InvoiceMessageItem.ViewHolder> {
    public final String message;
    public final String buttonText;
    /**
     * May be null, leaving the button without a handler.
     */
    public final View.OnClickListener onButtonClick;

    public InvoiceMessageItem(String message, String buttonText, View.OnClickListener onButtonClick) {
        this.message = message;
        this.buttonText = buttonText;
        this.onButtonClick = onButtonClick;
    }

    /**
     * The text view's id serves as the type, so every message item shares recycled holders.
     */
    @Override
    public int getType() {
        return R.id.invoice_message_text;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_invoice_message;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder holder, List<?> payloads) {
        super.bindView(holder, payloads);
        holder.text.setText(message);
        // Without a label the button is not shown.
        holder.button.setVisibility(buttonText != null ? View.VISIBLE : View.GONE);
        holder.button.setText(buttonText);
        // The listener is attached even when the button is hidden.
        holder.button.setOnClickListener(onButtonClick);
    }

    @Override
    public void unbindView(ViewHolder holder) {
        super.unbindView(holder);
        // Clearing it keeps a recycled holder from running this item's handler.
        holder.button.setOnClickListener(null);
    }

    /**
     * Looks up the text and button once per holder.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;
        public final Button button;

        public ViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.invoice_message_text);
            button = itemView.findViewById(R.id.invoice_message_button);
        }
    }
}
