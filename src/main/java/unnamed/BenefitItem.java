/*
 * Shows one offer benefit as a FastAdapter row of layout item_benefit. bindView() fills the row
 * from an OfferBenefitViewModel: first an optional fixed width, then the amount and unit text, the
 * title, and the first image loaded with Glide. unbindView() empties the image again when the row
 * is recycled. ViewHolder looks up its three views once per created row.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.OfferBenefitViewModel;

/**
 * One benefit of an offer (its icon, amount with unit, and title) in a horizontal list. A width
 * above 0 (px) fixes the row's width, so several benefits share the list.
 */
public final class BenefitItem extends AbstractItem<BenefitItem.ViewHolder> {
    public final OfferBenefitViewModel benefit;
    public final int width;

    public BenefitItem(OfferBenefitViewModel benefit, int width) {
        this.benefit = benefit;
        this.width = width;
    }

    @Override
    public int getType() {
        // This id resource serves as the adapter's view type, so it must differ from the type of
        // any other item with a different layout in the same adapter.
        return R.id.benefit_item_title;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_benefit;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder holder, List<?> payloads) {
        super.bindView(holder, payloads);
        // Only a positive width applies. Zero, and the negative layout constants such as
        // MATCH_PARENT (-1), leave the layout's own width in place.
        if (width > 0) {
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            // Without layout params the width is skipped rather than creating new params.
            if (params != null) {
                params.width = width;
                holder.itemView.setLayoutParams(params);
            }
        }
        // Null parts become empty and trim() drops the spare space: amount "5" with unit null
        // gives "5", both null give "".
        String amount = benefit.getAmount() != null ? benefit.getAmount() : "";
        String unit = benefit.getUnit() != null ? benefit.getUnit() : "";
        holder.amount.setText((amount + " " + unit).trim());
        holder.title.setText(benefit.getTitle());
        // Only the first image is used, and only when its URL is present.
        if (benefit.getImages1() != null && !benefit.getImages1().isEmpty() && benefit.getImages1().get(0).getUrl() != null) {
            Glide.with(holder.image).load(benefit.getImages1().get(0).getUrl()).into(holder.image);
        } else {
            // Cancels any load still pending and empties the view, so a recycled row never keeps
            // the icon of the benefit it showed before.
            Glide.with(holder.image).clear(holder.image);
        }
    }

    @Override
    public void unbindView(ViewHolder holder) {
        super.unbindView(holder);
        holder.image.setImageDrawable(null);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView amount;
        public final TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.benefit_item_image);
            amount = itemView.findViewById(R.id.benefit_item_amount);
            title = itemView.findViewById(R.id.benefit_item_title);
        }
    }
}
