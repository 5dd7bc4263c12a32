package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import lu.belviria.telecom.mypost.R;

/**
 * Notice of the cost of paper detailed bills, at the top of the detailed-bill screen. It is shown
 * only while visible is set (a line has a detailed bill and the user is not pro).
 */
public final class ShippingCostItem extends AbstractItem<ShippingCostItem.ViewHolder> {
    public boolean visible;
    public final String cost;

    public ShippingCostItem(boolean visible, String cost) {
        this.visible = visible;
        this.cost = cost;
    }

    @Override
    public int getType() {
        return R.id.shipping_cost_text;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_shipping_cost;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder holder, List<?> payloads) {
        super.bindView(holder, payloads);
        holder.text.setText(holder.text.getContext().getString(R.string.detailed_bill_shipping_cost, cost));
        holder.text.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public ViewHolder(View itemView) {
            super(itemView);
            text = (TextView) itemView;
        }
    }
}
