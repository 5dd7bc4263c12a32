package unnamed;

import android.view.View;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.dataModel.consumption.ConsumptionModel;

/**
 * First row of the consumption list of the line's profile screen: the package's name, with its
 * size under it. It draws like a list header (same layout and holder as HeaderItem, so the same
 * view type).
 */
public final class ConsumptionHeaderItem extends AbstractItem<HeaderItem.ViewHolder> {
    public final ConsumptionModel consumption;

    public ConsumptionHeaderItem(ConsumptionModel consumption) {
        this.consumption = consumption;
    }

    @Override
    public int getType() {
        return R.id.list_header_title;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_list_header;
    }

    @Override
    public HeaderItem.ViewHolder getViewHolder(View v) {
        return new HeaderItem.ViewHolder(v);
    }

    @Override
    public void bindView(HeaderItem.ViewHolder holder, List<?> payloads) {
        super.bindView(holder, payloads);
        String title = consumption.getPackageLabel();
        String message = consumption.getSizeLabel();
        holder.title.setText(title);
        holder.title.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
        holder.message.setText(message);
        holder.message.setVisibility(message == null || message.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
