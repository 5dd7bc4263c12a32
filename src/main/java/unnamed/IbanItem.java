/*
 * Connects an IBAN EditText row to the form's Listener. Each view holder owns one IbanWatcher,
 * added once when the holder is built, and bind and unbind only swap the listener that watcher
 * forwards to. bindView also sets a content description and an editor action that hides the
 * keyboard on done.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import lu.belviria.telecom.mypost.R;

/**
 * IBAN field of the SEPA form: every change of the text goes to the listener, and "done" on the
 * keyboard closes it.
 */
public final class IbanItem extends AbstractItem<IbanItem.ViewHolder> {
    public final Listener listener;

    /** The form that owns the field. */
    public interface Listener {
        void onIbanChanged(String newEntry);

        void hideKeyboard();
    }

    public IbanItem(Listener listener) {
        this.listener = listener;
    }

    @Override
    public int getType() {
        return R.id.iban_input;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_iban;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder holder, List<?> payloads) {
        super.bindView(holder, payloads);
        holder.input.setContentDescription("SEPA_FORM_IBAN");
        holder.watcher.listener = listener;
        holder.input.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                listener.hideKeyboard();
            }
            // Returning false leaves the done action unconsumed, so the EditText still gets its
            // default handling after the keyboard is asked to hide.
            return false;
        });
    }

    @Override
    public void unbindView(ViewHolder holder) {
        super.unbindView(holder);
        // Detaching the listener on unbind stops text set on a recycled field from reaching the
        // form it was bound to before.
        holder.watcher.listener = null;
        holder.input.setOnEditorActionListener(null);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final EditText input;
        public final IbanWatcher watcher = new IbanWatcher();

        public ViewHolder(View itemView) {
            super(itemView);
            // The item view itself must be the EditText; any other root fails this cast when the
            // holder is created.
            input = (EditText) itemView;
            // One watcher per field, pointed at the listener of the item bound to it.
            input.addTextChangedListener(watcher);
        }
    }

    public static final class IbanWatcher implements TextWatcher {
        public Listener listener;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (listener != null) {
                // Each change sends the whole current text, not the changed range, so the form
                // always receives the full entry.
                listener.onIbanChanged(s.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
