package unnamed;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lu.belviria.telecom.mypost.R;

/**
 * Agreement box of the SEPA form: the mandate can be submitted only once it is ticked. Each change
 * goes to onChange with the new value.
 */
public final class MandateItem extends AbstractItem<MandateItem.ViewHolder> {
    public boolean allowed;
    public final Function1<Boolean, Unit> onChange;

    public MandateItem(boolean allowed, Function1<Boolean, Unit> onChange) {
        this.allowed = allowed;
        this.onChange = onChange;
    }

    @Override
    public int getType() {
        return R.id.mandate_agreement;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_mandate_agreement;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder holder, List<?> payloads) {
        super.bindView(holder, payloads);
        // The listener is removed while the state is restored, so binding reports no change.
        holder.box.setOnCheckedChangeListener(null);
        holder.box.setChecked(allowed);
        holder.box.setContentDescription("SEPA_FORM_MANDATE_AGREEMENT");
        holder.box.setOnCheckedChangeListener((buttonView, isChecked) -> {
            allowed = isChecked;
            onChange.invoke(isChecked);
        });
    }

    @Override
    public void unbindView(ViewHolder holder) {
        super.unbindView(holder);
        holder.box.setOnCheckedChangeListener(null);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final CheckBox box;

        public ViewHolder(View itemView) {
            super(itemView);
            box = (CheckBox) itemView;
        }
    }
}
