/*
 * FastAdapter list item that shows a string resource as a heading in item_section_title, with top
 * and bottom spacing given in dp and converted to pixels on each bind.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import lu.belviria.telecom.mypost.R;

/**
 * Section heading of a list (e.g. "Details", "Settings" on the account screen), with the space
 * above and below it in dp.
 */
public final class SectionTitleItem extends AbstractItem<SectionTitleItem.ViewHolder> {
    public final int titleRes;
    public final int paddingTopDp;
    public final int paddingBottomDp;

    public SectionTitleItem(int titleRes, int paddingTopDp, int paddingBottomDp) {
        this.titleRes = titleRes;
        this.paddingTopDp = paddingTopDp;
        this.paddingBottomDp = paddingBottomDp;
    }

    @Override
    public int getType() {
        // The view id doubles as the view type key, so all section titles share one pool of
        // recycled holders.
        return R.id.section_title_text;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_section_title;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder holder, List<?> payloads) {
        super.bindView(holder, payloads);
        // Pixels are computed at bind time from the item view's own resources: 8 dp at density 2.5
        // rounds to 20 px, and 3 dp at 1.5 gives round(4.5) = 5 px.
        float density = holder.itemView.getResources().getDisplayMetrics().density;
        holder.title.setText(titleRes);
        // Left and right padding are forced to 0 on every bind, replacing any horizontal padding
        // the layout gave the view.
        holder.itemView.setPadding(0, Math.round(paddingTopDp * density), 0, Math.round(paddingBottomDp * density));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.section_title_text);
        }
    }
}
