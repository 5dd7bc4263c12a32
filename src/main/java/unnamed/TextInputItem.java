/*
 * Builds a plain EditText row for an order's first name, last name or e-mail and keeps it in step
 * with view recycling. Each bind first removes the watcher left on the recycled view, then sets
 * hint, input type, text and enabled state. Only after that does it add a new watcher, so its own
 * setText never reaches onTextChanged. Unbinding removes the watcher, so a recycled view does not
 * report edits to an item it no longer shows.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.text.InputType;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import kotlin.jvm.functions.Function1;
import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.dataModel.reservation.OrderViewModel;

/**
 * Text field of the pre-reservation form showing one field of order; each edit is reported
 * through onTextChanged. The last argument tells which arguments take their default (bit 0: no
 * background).
 */
public final class TextInputItem extends AbstractItem<TextInputItem.ViewHolder> {
    public enum Field {
        FIRSTNAME, LASTNAME, EMAIL
    }

    public final int backgroundRes;
    public OrderViewModel order;
    public final Field field;
    public final RecyclerView recyclerView;
    public final Function1<String, ?> onTextChanged;
    public boolean enabled = true;

    public TextInputItem(int backgroundRes, OrderViewModel order, Field field, RecyclerView recyclerView,
            Function1<String, ?> onTextChanged, int defaults) {
        // For example, defaults 1 stores 0, and bindView then leaves the EditText's current
        // background alone.
        this.backgroundRes = (defaults & 1) != 0 ? 0 : backgroundRes;
        this.order = order;
        this.field = field;
        this.recyclerView = recyclerView;
        this.onTextChanged = onTextChanged;
    }

    @Override
    public int getType() {
        // Each field gets its own view type, so views are reused only between rows of the same
        // field. EMAIL, for example, adds 2 to the class name's hash.
        return TextInputItem.class.getName().hashCode() + this.field.ordinal();
    }

    @Override
    public int getLayoutRes() {
        // 0 because the view is built in code by createView rather than inflated.
        return 0;
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        EditText input = new EditText(ctx);
        // RecyclerView.LayoutParams because the view is added directly as a list child: full
        // width, height fitted to the text.
        input.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return input;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    /** The order's value of this row's field. */
    public String currentValue() {
        switch (this.field) {
            case FIRSTNAME:
                return this.order.getFirstName();
            case LASTNAME:
                return this.order.getLastName();
            // EMAIL is the only field left, so it falls to default.
            default:
                return this.order.getEmail();
        }
    }

    @Override
    public void bindView(ViewHolder holder, List<?> payloads) {
        super.bindView(holder, payloads);
        EditText input = (EditText) holder.itemView;
        // Without this, the previous bind's watcher would stay attached and setText below would
        // report this row's text to the old item's callback.
        if (holder.watcher != null) {
            input.removeTextChangedListener(holder.watcher);
        }
        if (this.backgroundRes != 0) {
            input.setBackgroundResource(this.backgroundRes);
        }
        input.setHint(this.field == Field.FIRSTNAME ? R.string.first_name_label
                : this.field == Field.LASTNAME ? R.string.last_name_label : R.string.email_label);
        input.setInputType(this.field == Field.EMAIL ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        String value = currentValue();
        // A null value from the order shows as an empty field.
        input.setText(value != null ? value : "");
        input.setEnabled(this.enabled);
        // A focused field is scrolled to the top of the list, so the keyboard does not cover it.
        input.setOnFocusChangeListener((view, hasFocus) -> {
            RecyclerView.Adapter<?> adapter = this.recyclerView.getAdapter();
            // The position is NO_POSITION when the holder is not bound to an adapter position, and
            // the check below then skips the scroll.
            int position = holder.getBindingAdapterPosition();
            if (hasFocus && adapter != null && position != RecyclerView.NO_POSITION
                    && this.recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                ((LinearLayoutManager) this.recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
            }
        });
        // A new watcher on each bind, kept on the holder so the next bind or unbind removes
        // exactly this one.
        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Sends the full text after every edit. The order itself is not changed here; that
                // is left to the callback.
                TextInputItem.this.onTextChanged.invoke(s.toString());
            }
        };
        input.addTextChangedListener(holder.watcher);
    }

    @Override
    public void unbindView(ViewHolder holder) {
        if (holder.watcher != null) {
            ((EditText) holder.itemView).removeTextChangedListener(holder.watcher);
            // Nulled so the holder keeps no reference to this item's callback while the view waits
            // for reuse.
            holder.watcher = null;
        }
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public TextWatcher watcher;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
