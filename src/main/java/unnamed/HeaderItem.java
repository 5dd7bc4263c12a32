/*
 * A list header with a title and a message, each hidden when null or empty, both aligned by the
 * same gravity. The no-argument and one-argument constructors pass null for the missing texts.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import lu.belviria.telecom.mypost.R;

/**
 * Title of a list with an optional message under it. A header without title or message (as on
 * the SEPA form) keeps its spacing only. alignment is the gravity of both texts.
 */
public final class HeaderItem extends AbstractItem<HeaderItem.ViewHolder> {
    public final String title;
    public final String message;
    /**
     * Set it before binding; bindView applies it to both texts, and it is START by default.
     */
    public int alignment = android.view.Gravity.START;

    public HeaderItem() {
        this(null, null);
    }

    public HeaderItem(String title) {
        this(title, null);
    }

    public HeaderItem(String title, String message) {
        this.title = title;
        this.message = message;
    }

    @Override
    public int getType() {
        // Every HeaderItem shares this view type, the title view's id.
        return R.id.list_header_title;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_list_header;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder holder, List<?> payloads) {
        super.bindView(holder, payloads);
        holder.title.setText(title);
        holder.title.setGravity(alignment);
        // The view is gone rather than invisible, so a missing title takes no space; an empty
        // string counts as missing.
        holder.title.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
        holder.message.setText(message);
        holder.message.setGravity(alignment);
        // With both texts hidden, only the row's own layout remains.
        holder.message.setVisibility(message == null || message.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView message;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.list_header_title);
            message = itemView.findViewById(R.id.list_header_message);
        }
    }
}
