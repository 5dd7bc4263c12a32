package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;
import java.util.function.BiConsumer;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.PhoneDetailViewModel;

/**
 * A row of the phone choice step leading to a group of phones: kind 1 a brand (key is the brand,
 * "OTHER" for the rest), kind 2 every phone ("ALL"). A tap hands the key and the phones to the
 * listener, which shows them in a grid.
 */
public final class PhoneGroupItem extends AbstractItem<PhoneGroupItem.ViewHolder> {
    public final int kind;
    public final String key;
    public final List<PhoneDetailViewModel> phones;
    public final BiConsumer<String, List<PhoneDetailViewModel>> listener;

    public PhoneGroupItem(int kind, String key, List<PhoneDetailViewModel> phones, BiConsumer<String, List<PhoneDetailViewModel>> listener) {
        this.kind = kind;
        this.key = key;
        this.phones = phones;
        this.listener = listener;
    }

    @Override
    public int getType() {
        return R.id.phone_group_item_title;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_phone_group;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder holder, List<?> payloads) {
        super.bindView(holder, payloads);
        if (kind == 2 || "ALL".equals(key)) {
            holder.title.setText(2131951774);
        } else if ("OTHER".equals(key)) {
            holder.title.setText(2131952663);
        } else {
            holder.title.setText(key);
        }
        holder.count.setText(String.valueOf(phones == null ? 0 : phones.size()));
        holder.itemView.setOnClickListener(v -> listener.accept(key, phones));
    }

    @Override
    public void unbindView(ViewHolder holder) {
        super.unbindView(holder);
        holder.itemView.setOnClickListener(null);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView count;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.phone_group_item_title);
            count = itemView.findViewById(R.id.phone_group_item_count);
        }
    }
}
