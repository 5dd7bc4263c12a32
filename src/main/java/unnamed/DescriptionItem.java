/*
 * Shows one string as a row of a FastAdapter list without any layout resource. createView builds a
 * padded, full-width TextView in code, the holder treats that whole row view as its text view, and
 * each bind writes the item's string into it.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

/**
 * A paragraph of text in a list, such as the introduction above the option categories.
 */
public final class DescriptionItem extends AbstractItem<DescriptionItem.ViewHolder> {
    /** View type of the description rows, unique in the process. */
    private static final int TYPE = View.generateViewId();

    public final String text;

    public DescriptionItem(String text) {
        this.text = text;
    }

    @Override
    public int getType() {
        return TYPE;
    }

    @Override
    public int getLayoutRes() {
        // No layout resource: the row view is built in code by createView below.
        return 0;
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        TextView view = new TextView(ctx);
        // 16 dp is converted to pixels for the screen density. At density 2.0 that is 32 px, so
        // the sides get 32 px and the top and bottom get 16 px; the halving uses integer division.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, ctx.getResources().getDisplayMetrics());
        view.setPadding(padding, padding / 2, padding, padding / 2);
        // RecyclerView.LayoutParams make the row span the list's width and grow in height with its
        // text.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder holder, List<?> payloads) {
        // The library's own bind steps run first; then the row's text is replaced with this item's
        // string.
        super.bindView(holder, payloads);
        holder.text.setText(text);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public ViewHolder(View itemView) {
            super(itemView);
            // The row view itself is the TextView, so this cast holds only for views made by
            // createView above.
            text = (TextView) itemView;
        }
    }
}
