/*
 * FastAdapter list item that shows one offer benefit: a title, an amount or the free label, and a
 * strip of overlapping thumbnails loaded with Glide. createBinding inflates the row and looks up
 * its three required children. bindView fills them and builds one ImageView per image with
 * ConstraintSet. unbindView clears the row so it can be reused. setSpacing changes the gap between
 * the title and the image strip, and works only while a binding is held.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.binding.AbstractBindingItem;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lu.belviria.telecom.mypost.MyPostApplication;
import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.OfferBenefitViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.OfferBenefitsImageViewModel;
import lu.belviria.telecom.mypost.util.ViewUtil;

public final class OfferBenefitItem extends AbstractBindingItem<ItemOfferBenefitBinding> {

    public final OfferBenefitViewModel offer;
    /**
     * Set in bindView and cleared in unbindView; setSpacing reads it, so it must run only while
     * the item is bound.
     */
    public ItemOfferBenefitBinding binding;

    public OfferBenefitItem(OfferBenefitViewModel offer) {
        this.offer = offer;
    }
    @Override
    public final int getType() {
        // A view id resource serves as the view type, so every benefit row shares one type.
        return R.id.offer_benefit_item;
    }

    @Override
    public final void bindView(ItemOfferBenefitBinding holder, List<Object> payloads) {
        binding = (ItemOfferBenefitBinding) holder;
        binding.title.setTextColor(binding.root.getResources().getColor(R.color.colorPrimaryText, null));
        binding.amount.setTextColor(binding.root.getResources().getColor(R.color.colorPrimaryText, null));

        binding.title.setText(offer.getTitle());

        // The comparison with the localized free label ignores case. A match shows only the label
        // with no unit, and anything else, null included, goes to the formatted branch, so amount
        // 10 with unit GB shows "10 GB".
        if(offer.getAmount() != null && offer.getAmount().equalsIgnoreCase(binding.root.getContext().getString(R.string.label_free))){
            binding.amount.setText(R.string.label_free);
        } else {
            binding.amount.setText(java.lang.String.format("%s %s", offer.getAmount(), offer.getUnit()));
        }

        List<String> listUrl = new ArrayList<>();
        for(OfferBenefitsImageViewModel image : offer.getImages1()) {
            listUrl.add(image.getUrl());
        }
        // Images are only ever added here, never removed, so unbindView's removeAllViews is what
        // stops a reused row from collecting extra thumbnails.
        Collections.reverse(listUrl);

        // Stack the images from right to left, each shifted by 15dp
        for(int i=0; i< listUrl.size(); i++) {
            String url = listUrl.get(i);
            // For images [A, B, C], the reversed list [C, B, A] places C at 30dp, B at 15dp and A
            // at 0dp. Inserting each at index 0 leaves the child order A, B, C, with the first
            // image leftmost.
            int position = listUrl.size() - i - 1;

            ConstraintSet set = new ConstraintSet();
            ImageView image = new ImageView(MyPostApplication.getInstance());


            Glide.with(image).load(url).into(image);
            // The view needs an id before the ConstraintSet can refer to it.
            image.setId(View.generateViewId());

            binding.images.addView(image, 0);
            // Cloning after addView includes the new child, so its constraints can be set and then
            // applied at the end of this pass, once per image.
            set.clone(binding.images);

            set.connect(
                    image.getId(),
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START,
                    ViewUtil.dpToPx(position * 15)
            );
            set.connect(
                    image.getId(),
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM,
                    0
            );
            set.connect(
                    image.getId(),
                    ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.TOP,
                    0
            );
            // MATCH_CONSTRAINT with top and bottom tied to the parent stretches each image to the
            // strip's height. The width is fixed at 19dp, so images placed 15dp apart overlap by
            // 4dp.
            set.constrainHeight(image.getId(), ConstraintSet.MATCH_CONSTRAINT);
            set.constrainWidth(image.getId(), ViewUtil.dpToPx(19));
            set.applyTo(binding.images);
        }

        // With no images the strip is hidden and the title's end margin is 0; otherwise it is 15.
        // Both values are passed to ConstraintSet as given, without a dp conversion.
        if (offer.getImages1().size() == 0) {
            binding.images.setVisibility(View.GONE);
            setSpacing(0);
        } else {
            binding.images.setVisibility(View.VISIBLE);
            setSpacing(15);
        }
    }

    @Override
    public final ItemOfferBenefitBinding createBinding(LayoutInflater inflater, RecyclerView parent) {
        // id is moved forward before each lookup, so the exception names the first view that is
        // missing.
        View root = inflater.inflate(R.layout.item_offer_bennefit, parent, false);
        int id = R.id.item_offer_benefit_amount;

        TextView constraint = (TextView) ViewBindings.findChildViewById(root, R.id.item_offer_benefit_amount);
        if (constraint != null) {
            id = R.id.item_offer_benefit_amount_title;
            TextView text = (TextView) ViewBindings.findChildViewById(root, R.id.item_offer_benefit_amount_title);
            if (text != null) {
                id = R.id.item_offer_benefit_image;
                ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.item_offer_benefit_image);
                if (layout != null) {
                    // The inflated root is itself the ConstraintLayout and fills both root slots
                    // of the binding.
                    return new ItemOfferBenefitBinding(constraint, text, (ConstraintLayout) root, (ConstraintLayout) root, layout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void unbindView(ItemOfferBenefitBinding holder) {
        ItemOfferBenefitBinding binding = (ItemOfferBenefitBinding) holder;
        // Clearing the texts and removing the generated images lets the recycled binding show
        // another offer without leftovers.
        binding.title.setText("");
        binding.amount.setText("");
        binding.images.removeAllViews();

        this.binding = null;
    }

    public final void setSpacing(int spacing) {
        ConstraintSet set = new ConstraintSet();
        // Cloning the root layout keeps every other constraint, so only the title-to-image gap
        // changes before applyTo writes it back.
        set.clone(binding.rootLayout);
        set.connect(
                R.id.item_offer_benefit_amount_title,
                ConstraintSet.END,
                R.id.item_offer_benefit_image,
                ConstraintSet.START,
                spacing
        );
        set.applyTo(binding.rootLayout);
    }
}
