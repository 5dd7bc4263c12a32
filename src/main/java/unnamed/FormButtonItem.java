/*
 * A submit button row for a FastAdapter list. Its text and action are fixed at construction, while
 * the mutable enabled flag is applied at each bind.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import kotlin.jvm.functions.Function0;
import lu.belviria.telecom.mypost.R;

/**
 * Submit button at the end of a form list. It is pressable only while enabled; a press runs
 * onClick.
 */
public final class FormButtonItem extends AbstractItem<FormButtonItem.ViewHolder> {
    public final int textRes;
    public final Function0<?> onClick;
    /**
     * Not set by the constructor, so it starts false and the button stays disabled until a caller
     * sets it and the row is bound again.
     */
    public boolean enabled;

    public FormButtonItem(int textRes, Function0<?> onClick) {
        this.textRes = textRes;
        this.onClick = onClick;
    }

    @Override
    public int getType() {
        return R.id.form_button;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_form_button;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder holder, List<?> payloads) {
        super.bindView(holder, payloads);
        holder.button.setText(textRes);
        holder.button.setEnabled(enabled);
        // Set anew at each bind so the recycled button runs this item's action.
        holder.button.setOnClickListener(v -> onClick.invoke());
    }

    @Override
    public void unbindView(ViewHolder holder) {
        super.unbindView(holder);
        // Cleared so a recycled button never keeps the previous item's action.
        holder.button.setOnClickListener(null);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final Button button;

        public ViewHolder(View itemView) {
            super(itemView);
            // The layout's root view must itself be a Button, or this cast fails with
            // ClassCastException.
            button = (Button) itemView;
        }
    }
}
