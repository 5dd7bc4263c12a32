/*
 * Describes one banner entry of a FastAdapter list. The item gives its view type, layout and
 * holder. On bind it turns the dp margin into pixels, applies it as top and bottom padding and
 * starts a Glide load into the image view. On unbind it drops the drawable.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import lu.belviria.telecom.mypost.R;

/**
 * A promotional image banner loaded from imageUrl, marginDp above and below it.
 */
public final class PromoBannerItem extends AbstractItem<PromoBannerItem.ViewHolder> {
    public final String imageUrl;
    public final int marginDp;

    public PromoBannerItem(String imageUrl, int marginDp) {
        this.imageUrl = imageUrl;
        this.marginDp = marginDp;
    }

    @Override
    public int getType() {
        // The image view id serves as the view type, so all banners share one pool of recycled
        // holders.
        return R.id.promo_banner_item_image;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_promo_banner;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder holder, List<?> payloads) {
        super.bindView(holder, payloads);
        // Converts dp to pixels with the screen density and rounds: 12 dp at density 2.75 gives 33
        // px of padding above and below.
        int margin = Math.round(marginDp * holder.itemView.getResources().getDisplayMetrics().density);
        holder.itemView.setPadding(0, margin, 0, margin);
        // Loading into the holder's ImageView makes Glide replace any earlier request on that
        // view, so a recycled holder ends up showing this banner's image.
        Glide.with(holder.image).load(imageUrl).into(holder.image);
    }

    @Override
    public void unbindView(ViewHolder holder) {
        super.unbindView(holder);
        // Clearing the drawable keeps the recycled holder from showing this banner until its next
        // load finishes.
        holder.image.setImageDrawable(null);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.promo_banner_item_image);
        }
    }
}
