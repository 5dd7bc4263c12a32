/*
 * A FastAdapter row that holds a nested horizontal list. Each bind builds one PhoneDetailItem per
 * phone, puts them in the holder's adapter and sets the click listener. A tap calls the listener
 * with the tapped phone's name and a one-element list of that phone. The nested adapter belongs to
 * the holder, so a rebind replaces the items and the listener of the previous bind.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.PhoneDetailViewModel;

/**
 * The operator's selection of phones, side by side. A tap on one hands its name and the phone to
 * the listener, which shows it in a grid from where its detail opens.
 */
public final class RecommendedPhonesItem extends AbstractItem<RecommendedPhonesItem.ViewHolder> {
    public final List<PhoneDetailViewModel> phones;
    public final BiConsumer<String, List<PhoneDetailViewModel>> listener;

    public RecommendedPhonesItem(List<PhoneDetailViewModel> phones, BiConsumer<String, List<PhoneDetailViewModel>> listener) {
        this.phones = phones;
        this.listener = listener;
    }

    @Override
    public int getType() {
        return R.id.recommended_phones_recycler;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_recommended_phones;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder holder, List<?> payloads) {
        super.bindView(holder, payloads);
        // New items are built on every bind; an empty phones list leaves the nested list empty.
        List<PhoneDetailItem> items = new ArrayList<>();
        for (PhoneDetailViewModel phone : phones) {
            items.add(new PhoneDetailItem(phone));
        }
        // set replaces whatever a previous bind of this holder put there.
        holder.adapter.set(items);
        // Replaces the listener of the holder's earlier bind; returning true marks the click as
        // consumed.
        holder.adapter.setOnClickListener((view, adapter, item, position) -> {
            // Only the tapped phone goes into the list, not the whole selection.
            listener.accept(item.phoneDetail.getName(), Collections.singletonList(item.phoneDetail));
            return true;
        });
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Created with the holder, so each row view keeps one adapter across rebinds.
         */
        public final FastItemAdapter<PhoneDetailItem> adapter = new FastItemAdapter<>();

        public ViewHolder(View itemView) {
            super(itemView);
            RecyclerView recycler = itemView.findViewById(R.id.recommended_phones_recycler);
            // Horizontal and not reversed: the phones sit side by side in list order.
            recycler.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
            recycler.setAdapter(adapter);
        }
    }
}
