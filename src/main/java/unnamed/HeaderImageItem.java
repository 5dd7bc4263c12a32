/*
 * A list row that sets an image resource and a title resource, and shows the subtitle text only
 * when it is non-null. Its view type is the image view's id, shared by every row of this kind.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import lu.belviria.telecom.mypost.R;

/**
 * List header: an image above a title and an optional subtitle (hidden when null).
 */
public final class HeaderImageItem extends AbstractItem<HeaderImageItem.ViewHolder> {
    public final int imageRes;
    public final int titleRes;
    public final String subtitle;

    public HeaderImageItem(int imageRes, int titleRes, String subtitle) {
        this.imageRes = imageRes;
        this.titleRes = titleRes;
        this.subtitle = subtitle;
    }

    @Override
    public int getType() {
        // The adapter treats any item that returns this same id as the same view type.
        return R.id.header_image_view;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_header_image;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder holder, List<?> payloads) {
        super.bindView(holder, payloads);
        holder.image.setImageResource(imageRes);
        holder.title.setText(titleRes);
        // A null subtitle clears the text and removes the view from the layout; an empty string
        // stays visible.
        holder.subtitle.setText(subtitle);
        holder.subtitle.setVisibility(subtitle != null ? View.VISIBLE : View.GONE);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;
        public final TextView subtitle;

        public ViewHolder(View itemView) {
            super(itemView);
            // The views are looked up once per holder and reused at each bind.
            image = itemView.findViewById(R.id.header_image_view);
            title = itemView.findViewById(R.id.header_image_title);
            subtitle = itemView.findViewById(R.id.header_image_subtitle);
        }
    }
}
