/*
 * Builds one tappable row for a FastAdapter list. Either constructor fixes where the title text
 * comes from. On each bind the row sets that text, turns the dp padding into pixels, hides the
 * divider on the last row and attaches onClick; unbinding detaches onClick so a recycled view does
 * not run it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lu.belviria.telecom.mypost.R;

/**
 * Account screen row: a title (a string resource, or a plain text such as a phone number) with an
 * arrow; a tap runs onClick. The last row of a section draws no divider under it.
 */
public final class NavigationItem extends AbstractItem<NavigationItem.ViewHolder> {
    public final int titleRes;
    public final String title;
    public final boolean isLast;
    public final String contentDescription;
    public final Function0<Unit> onClick;
    /** Extra space above and below the title, in dp. */
    public final int verticalPaddingDp;

    /**
     * title is left null, so bindView shows titleRes.
     */
    public NavigationItem(int titleRes, boolean isLast, String contentDescription, Function0<Unit> onClick, int verticalPaddingDp) {
        this.titleRes = titleRes;
        this.title = null;
        this.isLast = isLast;
        this.contentDescription = contentDescription;
        this.onClick = onClick;
        this.verticalPaddingDp = verticalPaddingDp;
    }

    /**
     * titleRes is set to 0, and bindView reads it only when title is null.
     */
    public NavigationItem(String title, boolean isLast, String contentDescription, Function0<Unit> onClick, int verticalPaddingDp) {
        this.titleRes = 0;
        this.title = title;
        this.isLast = isLast;
        this.contentDescription = contentDescription;
        this.onClick = onClick;
        this.verticalPaddingDp = verticalPaddingDp;
    }

    /**
     * The title view's id doubles as the item type that FastAdapter uses to tell row kinds apart
     * when reusing views.
     */
    @Override
    public int getType() {
        return R.id.navigation_item_title;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_navigation;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder holder, List<?> payloads) {
        super.bindView(holder, payloads);
        // A non-null plain text always wins over the resource.
        if (title != null) {
            holder.title.setText(title);
        } else {
            holder.title.setText(titleRes);
        }
        // Converts dp to pixels with the screen density and rounds, e.g. 5 dp at density 2.625
        // gives 13.125 and then 13 px.
        int padding = Math.round(verticalPaddingDp * holder.itemView.getResources().getDisplayMetrics().density);
        // Only top and bottom get the padding; left and right are set to 0.
        holder.title.setPadding(0, padding, 0, padding);
        holder.divider.setVisibility(isLast ? View.GONE : View.VISIBLE);
        holder.itemView.setContentDescription(contentDescription);
        // Set on every bind because a holder may serve a different row each time.
        holder.itemView.setOnClickListener(v -> onClick.invoke());
    }

    @Override
    public void unbindView(ViewHolder holder) {
        super.unbindView(holder);
        // Cleared so a recycled view cannot run this row's action.
        holder.itemView.setOnClickListener(null);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final ImageView arrow;
        public final View divider;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.navigation_item_title);
            arrow = itemView.findViewById(R.id.navigation_item_arrow);
            divider = itemView.findViewById(R.id.navigation_item_divider);
        }
    }
}
