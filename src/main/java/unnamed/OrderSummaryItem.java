/*
 * A FastAdapter row built in code: one padded TextView showing the three strings on three lines.
 * getType gives all these rows one view type, createView makes the view, and bindView sets the
 * text each time the row is shown.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

/**
 * Summary of a registered order on the confirmation screen: model, capacity and colour, one per
 * line.
 */
public final class OrderSummaryItem extends AbstractItem<OrderSummaryItem.ViewHolder> {
    public final String deviceName;
    public final String capacity;
    public final String color;

    public OrderSummaryItem(String deviceName, String capacity, String color) {
        this.deviceName = deviceName;
        this.capacity = capacity;
        this.color = color;
    }

    @Override
    public int getType() {
        // The hash of the class name is the view type, so every summary row can reuse another
        // summary row's view.
        return OrderSummaryItem.class.getName().hashCode();
    }

    @Override
    public int getLayoutRes() {
        // No layout resource is given, because createView below builds the view itself.
        return 0;
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        // 16 dp in pixels, truncated by the cast: density 2.0 gives 32 px at the sides and 16 px
        // top and bottom.
        int padding = (int) (16 * ctx.getResources().getDisplayMetrics().density);
        TextView text = new TextView(ctx);
        text.setPadding(padding, padding / 2, padding, padding / 2);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return text;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder holder, List<?> payloads) {
        // None of the fields is checked for null. Java concatenation turns a null into the text
        // "null", so ("X", null, "Blue") shows X, null and Blue on three lines.
        super.bindView(holder, payloads);
        ((TextView) holder.itemView).setText(this.deviceName + "\n" + this.capacity + "\n" + this.color);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
