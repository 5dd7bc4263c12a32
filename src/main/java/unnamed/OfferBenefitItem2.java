/*
 * Adapter row that shows one offer benefit: createBinding inflates the row layout and looks up its
 * child views, failing at once if any is absent, and bindView fills in the title, the amount text
 * and a strip of overlapping images loaded with Glide. The isLast flag gives the final row a
 * different background and a larger bottom padding. Each bind rebuilds the image strip from
 * scratch, because rows are reused for other benefits.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mikepenz.fastadapter.binding.AbstractBindingItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import lu.belviria.telecom.mypost.MyPostApplication;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.OfferBenefitViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.OfferBenefitsImageViewModel;
import lu.belviria.telecom.mypost.util.ViewUtil;

public final class OfferBenefitItem2 extends AbstractBindingItem<OfferBenefitBinding> {
    public final OfferBenefitViewModel benefit;
    /**
     * True for the final row; it selects a different background and 24dp instead of 12dp of bottom
     * padding.
     */
    public final boolean isLast;

    public OfferBenefitItem2(OfferBenefitViewModel offerBenefitViewModel, boolean isLast) {
        super();
        Intrinsics.checkNotNullParameter(offerBenefitViewModel, "benefit");
        this.benefit = offerBenefitViewModel;
        this.isLast = isLast;
    }

    @Override
    public final int getType() {
        // Fixed view-type id; the adapter only reuses views between items that report the same
        // type.
        return 2131362770;
    }

    @Override
    public final void bindView(OfferBenefitBinding binding, List<Object> payloads) {
        OfferBenefitBinding offerBenefitBinding = (OfferBenefitBinding) binding;
        Intrinsics.checkNotNullParameter(offerBenefitBinding, "binding");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        super.bindView(offerBenefitBinding, payloads);
        offerBenefitBinding.backgroundLayout.setBackgroundResource(this.isLast ? lu.belviria.telecom.mypost.R.drawable.premium_commencement_date_background : lu.belviria.telecom.mypost.R.color.white_color);
        offerBenefitBinding.backgroundLayout.setPadding(ViewUtil.dpToPx(24), 0, ViewUtil.dpToPx(24), ViewUtil.dpToPx(this.isLast ? 24 : 12));
        offerBenefitBinding.titleView.setText(this.benefit.getTitle());
        // The amount is compared case-insensitively with the localized "free" string; on a match
        // the resource text is shown on its own, e.g. an amount of "FREE" shows that text with no
        // unit appended.
        if (this.benefit.getAmount() != null &&
                StringsKt.equals(this.benefit.getAmount(), offerBenefitBinding.labelView.getContext().getString(lu.belviria.telecom.mypost.R.string.benefit_free), true)) {
            offerBenefitBinding.amountView.setText(lu.belviria.telecom.mypost.R.string.benefit_free);
        } else {
            // Otherwise the amount and the unit are joined with one space, e.g. "5" and "GB" give
            // "5 GB".
            offerBenefitBinding.amountView.setText(this.benefit.getAmount() + " " + this.benefit.getUnit());
        }
        Iterable<OfferBenefitsImageViewModel> images1 = this.benefit.getImages1();
        Intrinsics.checkNotNullExpressionValue(images1, "benefit.images1");
        // Presizes the list to the collection's size, or to 10 when images1 is not a Collection.
        int expectedSize = CollectionsKt.collectionSizeOrDefault(images1, 10);
        ArrayList arrayList = new ArrayList(expectedSize);
        Iterator<OfferBenefitsImageViewModel> imageIterator = images1.iterator();
        while (imageIterator.hasNext()) {
            arrayList.add(imageIterator.next().getUrl());
        }
        List<String> imageUrls;
        // Two or more URLs are reversed; zero or one URL is only copied, since reversing would
        // change nothing.
        if (arrayList.size() > 1) {
            List<String> mutableList = CollectionsKt.toMutableList(arrayList);
            Collections.reverse(mutableList);
            imageUrls = mutableList;
        } else {
            imageUrls = CollectionsKt.toList(arrayList);
        }
        // A reused row still holds the images of its previous bind; they are cleared first.
        offerBenefitBinding.imagesLayout.removeAllViews();
        Iterator<String> urlIterator = imageUrls.iterator();
        int index = 0;
        while (urlIterator.hasNext()) {
            Object next = urlIterator.next();
            int nextIndex = index + 1;
            // throwIndexOverflow is reached only if the counter has wrapped past
            // Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String url = (String) next;
            // Maps the reversed index back to the original order: with 3 images, index 0 (the last
            // original URL) gets position 2 and a 30dp offset, while index 2 gets position 0 and
            // no offset.
            int position = (this.benefit.getImages1().size() - index) - 1;
            ConstraintSet constraintSet = new ConstraintSet();
            MyPostApplication sharedInstance = MyPostApplication.Companion.getSharedInstance();
            ImageView imageView = new ImageView(sharedInstance);
            Glide.with(imageView).load(url).into(imageView);
            imageView.setId(View.generateViewId());
            // Inserting at child index 0 puts each new view below the earlier ones in drawing
            // order, so the image with the largest offset ends up on top.
            offerBenefitBinding.imagesLayout.addView(imageView, 0);
            // The set is cloned after the view is added, so it holds every current child's
            // constraints; applyTo then rewrites them all and earlier images keep their places.
            constraintSet.clone(offerBenefitBinding.imagesLayout);
            // each image is offset from the start by its position, so the images overlap
            constraintSet.connect(imageView.getId(), 6, 0, 6, ViewUtil.dpToPx(position * 15));
            constraintSet.connect(imageView.getId(), 4, 0, 4, 0);
            constraintSet.connect(imageView.getId(), 3, 0, 3, 0);
            // With top and bottom tied to the parent and a height of 0 (match constraint), each
            // image stretches to the layout's height at a fixed width of 19dp.
            constraintSet.constrainHeight(imageView.getId(), 0);
            int id = imageView.getId();
            int dpToPx = ViewUtil.dpToPx(19);
            constraintSet.constrainWidth(id, dpToPx);
            constraintSet.applyTo(offerBenefitBinding.imagesLayout);
            index = nextIndex;
        }
    }

    @Override
    public final OfferBenefitBinding createBinding(LayoutInflater inflater, RecyclerView parent) {
        View view = inflater.inflate(
                lu.belviria.telecom.mypost.R.layout.adapter_item_offer_benefit, parent, false);
        // i tracks the ID being looked up, so the exception names the first view that was not
        // found.
        int i = lu.belviria.telecom.mypost.R.id.label_view;
        TextView labelView = (TextView) ViewBindings.findChildViewById(view, lu.belviria.telecom.mypost.R.id.label_view);
        if (labelView != null) {
            i = lu.belviria.telecom.mypost.R.id.images_layout;
            ConstraintLayout imagesLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, lu.belviria.telecom.mypost.R.id.images_layout);
            if (imagesLayout != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                i = lu.belviria.telecom.mypost.R.id.amount_view;
                TextView amountView = (TextView) ViewBindings.findChildViewById(view, lu.belviria.telecom.mypost.R.id.amount_view);
                if (amountView != null) {
                    return new OfferBenefitBinding(labelView, amountView, constraintLayout, imagesLayout, constraintLayout);
                }
            }
        }
        // Reached when any lookup returns null; e.g. a layout with no amount_view reports that
        // ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
