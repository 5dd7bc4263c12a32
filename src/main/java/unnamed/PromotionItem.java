/*
 * A FastAdapter item with no layout resource. createView builds a padded, full-width TextView in
 * code. bindView writes every description into it, one per line.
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
 * Row listing the promotions of the chosen colour, one line each.
 */
public final class PromotionItem extends AbstractItem<PromotionItem.ViewHolder> {
    public final List<String> descriptions;

    public PromotionItem(List<String> descriptions) {
        this.descriptions = descriptions;
    }

    @Override
    public int getType() {
        // With no resource id to use, the view type is the hash of the class name, so every
        // PromotionItem shares one type.
        return PromotionItem.class.getName().hashCode();
    }

    @Override
    public int getLayoutRes() {
        // 0 means there is no layout to inflate; createView below builds the view instead.
        return 0;
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        // 16 dp in pixels, truncated: at density 3 this is 48 px on the sides and 24 px at the top
        // and bottom.
        int padding = (int) (16 * ctx.getResources().getDisplayMetrics().density);
        TextView text = new TextView(ctx);
        text.setPadding(padding, padding / 2, padding, padding / 2);
        // RecyclerView.LayoutParams are set here because the view is not inflated against the
        // parent; it is full width and as tall as its text.
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return text;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder holder, List<?> payloads) {
        // The item view is the TextView from createView, so it is cast and filled after the base
        // bind; an empty list gives empty text.
        super.bindView(holder, payloads);
        ((TextView) holder.itemView).setText(String.join("\n", this.descriptions));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
