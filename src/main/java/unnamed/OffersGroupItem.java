/*
 * Builds one FastAdapter row for a group of offers, showing its title and, when a URL exists, an
 * image loaded with Glide. Unbinding clears the image so a recycled row does not show it. The
 * group field stays public for the click code that reads its code.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.OffersGroupViewModel;

/**
 * One range of offers on the package choice step (its title and image); a tap opens the range's
 * offers (OffersAdapterBinder kind 2).
 */
public final class OffersGroupItem extends AbstractItem<OffersGroupItem.ViewHolder> {
    /**
     * The click action reads this group's code to open its offers.
     */
    public final OffersGroupViewModel group;

    public OffersGroupItem(OffersGroupViewModel group) {
        this.group = group;
    }

    @Override
    public int getType() {
        // The title view's id doubles as the item type.
        return R.id.offers_group_item_title;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_offers_group;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder holder, List<?> payloads) {
        super.bindView(holder, payloads);
        holder.title.setText(group.getTitle());
        // Both the image and its URL must be present. Otherwise no load starts and the view keeps
        // whatever drawable it has.
        if (group.getImage() != null && group.getImage().getUrl() != null) {
            // Glide.with(view) ties the request to that view's lifecycle.
            Glide.with(holder.image).load(group.getImage().getUrl()).into(holder.image);
        }
    }

    @Override
    public void unbindView(ViewHolder holder) {
        super.unbindView(holder);
        // Removes the loaded image so the next row bound to this view does not show it.
        holder.image.setImageDrawable(null);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.offers_group_item_title);
            image = itemView.findViewById(R.id.offers_group_item_image);
        }
    }
}
