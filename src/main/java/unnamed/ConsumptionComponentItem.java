package unnamed;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.binding.AbstractBindingItem;

import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.consumption.ConsumptionBalanceDetailModel;

/**
 * One COMPONENT balance of the consumption list of the line's profile screen. It draws as the
 * consumption screen's balance row (ConsumptionBalanceItem, whose view type it shares).
 * isRoaming is set by the profile screen on every row it adds; the row draws the same either way.
 */
public final class ConsumptionComponentItem extends AbstractBindingItem<ItemConsumptionBalanceBinding> {
    public final ConsumptionBalanceDetailModel balance;
    public boolean isRoaming;
    private final ConsumptionBalanceItem row;

    public ConsumptionComponentItem(ConsumptionBalanceDetailModel balance) {
        this.balance = balance;
        this.row = new ConsumptionBalanceItem(balance, false);
    }

    @Override
    public final int getType() {
        return row.getType();
    }

    @Override
    public final ItemConsumptionBalanceBinding createBinding(LayoutInflater inflater, RecyclerView recyclerView) {
        return row.createBinding(inflater, recyclerView);
    }

    @Override
    public final void bindView(ItemConsumptionBalanceBinding binding, List<Object> payloads) {
        row.bindView(binding, payloads);
    }
}
