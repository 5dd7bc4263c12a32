package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import lu.belviria.telecom.mypost.R;

/**
 * A cell of the action menu of HomeActivity: an icon and a label. action says what a tap does
 * (ViewActionHandler, kind 0). A filler cell (empty) keeps the grid rows full; it shows nothing
 * and takes no taps.
 */
public final class ClickEvent extends AbstractItem<ClickEvent.ViewHolder> {
    public final int action;
    public final Integer labelRes;
    public final Drawable icon;
    public final boolean empty;

    public ClickEvent(int action, Integer labelRes, Drawable icon, boolean empty, boolean clickable) {
        this.action = action;
        this.labelRes = labelRes;
        this.icon = icon;
        this.empty = empty;
        setEnabled(clickable);
    }

    @Override
    public int getType() {
        return R.id.click_event_root;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_click_event;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder holder, List<?> payloads) {
        super.bindView(holder, payloads);
        holder.icon.setImageDrawable(icon);
        // The label is read at each bind, so a language change shows after notifyDataSetChanged.
        if (labelRes != null) {
            holder.label.setText(labelRes);
        } else {
            holder.label.setText("");
        }
        holder.itemView.setVisibility(empty ? View.INVISIBLE : View.VISIBLE);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView label;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.click_event_icon);
            label = itemView.findViewById(R.id.click_event_label);
        }
    }
}
