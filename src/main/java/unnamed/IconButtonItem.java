/*
 * Builds a FastAdapter row that draws a tappable button from resource ids: the constructor fixes
 * every value, taking defaulted ones from its bitmask, and bindView applies them to the three
 * views that ViewHolder looks up. getType and getLayoutRes tie the item to the item_icon_button
 * layout, and getViewHolder wraps each inflated row. The item holds only dp and sp numbers, and
 * margins become pixels on each bind.
 */
package unnamed;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lu.belviria.telecom.mypost.R;

/**
 * List row shaped as a button: a background, an icon and a label; a tap runs onClick. Sizes are in
 * sp (text) and dp (margins). The last constructor argument tells which arguments take their
 * default (bit n for argument n), as Kotlin's default arguments do: 16sp text, 16dp top margin,
 * 24dp side margins and no bottom margin.
 */
public final class IconButtonItem extends AbstractItem<IconButtonItem.ViewHolder> {
    public final int backgroundRes;
    public final int iconRes;
    public final int labelRes;
    public final int textColorRes;
    public final int textSize;
    public final int marginTop;
    public final int marginStart;
    public final int marginEnd;
    public final int marginBottom;
    public final Function0<Unit> onClick;

    public IconButtonItem(int backgroundRes, int iconRes, int labelRes, int textColorRes, int textSize, int marginTop,
                          int marginStart, int marginEnd, int marginBottom, Function0<Unit> onClick, int defaults) {
        this.backgroundRes = backgroundRes;
        this.iconRes = iconRes;
        this.labelRes = labelRes;
        this.textColorRes = textColorRes;
        // Example: defaults 48 (16 + 32) gives textSize 16 and marginTop 16 whatever was passed,
        // while start, end and bottom margins keep their arguments. Bits 1, 2, 4 and 8 are never
        // read, so the four resource ids are always taken as passed.
        this.textSize = (defaults & 16) != 0 ? 16 : textSize;
        this.marginTop = (defaults & 32) != 0 ? 16 : marginTop;
        this.marginStart = (defaults & 64) != 0 ? 24 : marginStart;
        this.marginEnd = (defaults & 128) != 0 ? 24 : marginEnd;
        this.marginBottom = (defaults & 256) != 0 ? 0 : marginBottom;
        // With bit 512 set, onClick is null, and the listener set in bindView then does nothing on
        // tap.
        this.onClick = (defaults & 512) != 0 ? null : onClick;
    }

    @Override
    public int getType() {
        // The layout id doubles as the view type, so the adapter treats every IconButtonItem as
        // one type.
        return R.id.icon_button_layout;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_icon_button;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder holder, List<?> payloads) {
        super.bindView(holder, payloads);
        // Example: marginStart 24 on a density of 2.75 gives Math.round(66.0) = 66 px; on density
        // 1.5 it gives 36 px.
        float density = holder.itemView.getResources().getDisplayMetrics().density;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The FrameLayout params copy width MATCH_PARENT and height WRAP_CONTENT from the
        // LinearLayout set and replace whatever params the layout had, so each bind resets all
        // four margins.
        android.widget.FrameLayout.LayoutParams frameParams = new android.widget.FrameLayout.LayoutParams(params);
        frameParams.setMargins(Math.round(marginStart * density), Math.round(marginTop * density),
                Math.round(marginEnd * density), Math.round(marginBottom * density));
        holder.layout.setLayoutParams(frameParams);
        holder.layout.setBackgroundResource(backgroundRes);
        holder.icon.setImageDrawable(ResourcesCompat.getDrawable(holder.itemView.getResources(), iconRes, null));
        holder.label.setText(labelRes);
        // textSize is read as sp, so the label follows the user's font size setting.
        holder.label.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        holder.label.setTextColor(ResourcesCompat.getColor(holder.itemView.getResources(), textColorRes, null));
        // A new listener replaces the old one on each bind, so a recycled holder never runs the
        // click of the item it showed before.
        holder.layout.setOnClickListener(v -> {
            if (onClick != null) {
                onClick.invoke();
            }
        });
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout layout;
        public final ImageView icon;
        public final TextView label;

        public ViewHolder(View itemView) {
            super(itemView);
            // The lookups are stored without a null check; bindView relies on all three ids being
            // in item_icon_button.
            layout = itemView.findViewById(R.id.icon_button_layout);
            icon = itemView.findViewById(R.id.icon_button_icon);
            label = itemView.findViewById(R.id.icon_button_label);
        }
    }
}
