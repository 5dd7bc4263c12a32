/*
 * A list row that shows a title, a value text, a counter badge and a divider, all taken from the
 * item's fields at bind time, and runs onClick when tapped. Since bindView reads counter afresh,
 * changing that field and re-binding the row updates the badge.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lu.belviria.telecom.mypost.R;

/**
 * Account screen row with a counter badge (e.g. eligible contracts, pending requests) between the
 * title and its value text. The counter is changed in place and the row re-bound; a count of zero
 * or less hides the badge.
 */
public final class NavigationCounterItem extends AbstractItem<NavigationCounterItem.ViewHolder> {
    public final int titleRes;
    public final int valueRes;
    public final boolean isLast;
    public final String contentDescription;
    public final Function0<Unit> onClick;
    /**
     * Not set by the constructor, so it starts at 0 and the badge stays hidden until the field is
     * given a positive value.
     */
    public int counter;

    public NavigationCounterItem(int titleRes, int valueRes, boolean isLast, String contentDescription, Function0<Unit> onClick) {
        this.titleRes = titleRes;
        this.valueRes = valueRes;
        this.isLast = isLast;
        this.contentDescription = contentDescription;
        this.onClick = onClick;
    }

    @Override
    public int getType() {
        return R.id.navigation_counter_title;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_navigation_counter;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder holder, List<?> payloads) {
        super.bindView(holder, payloads);
        holder.title.setText(titleRes);
        holder.value.setText(valueRes);
        holder.badge.setText(String.valueOf(counter));
        // For example, counter 3 shows a badge reading 3; counter 0 or -1 still writes its text
        // but hides the badge.
        holder.badge.setVisibility(counter > 0 ? View.VISIBLE : View.GONE);
        // Rows built with isLast draw no divider under them.
        holder.divider.setVisibility(isLast ? View.GONE : View.VISIBLE);
        holder.itemView.setContentDescription(contentDescription);
        // Binding sets the listener anew each time, so a recycled holder calls the item it is
        // currently bound to.
        holder.itemView.setOnClickListener(v -> onClick.invoke());
    }

    @Override
    public void unbindView(ViewHolder holder) {
        super.unbindView(holder);
        // Cleared so a holder waiting in the recycle pool no longer calls this item's onClick.
        holder.itemView.setOnClickListener(null);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView badge;
        public final TextView value;
        public final View divider;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.navigation_counter_title);
            badge = itemView.findViewById(R.id.navigation_counter_badge);
            value = itemView.findViewById(R.id.navigation_counter_value);
            divider = itemView.findViewById(R.id.navigation_counter_divider);
        }
    }
}
