/*
 * Shows one offer as a list tile with a title, a price, an optional struck-through old price, an
 * image and a selection badge. createBinding inflates the layout, checks its views and, when a
 * list is given, sizes the tile to about a third of the list's width. bindView first marks the
 * offer selected if the static recommitment summary already contains it. It then fills the views
 * from the offer and its first commitment. unbindView clears the texts and the image so a reused
 * view shows nothing stale.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import com.mikepenz.fastadapter.binding.AbstractBindingItem;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.recommitment.OfferCommitmentViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.OfferViewModel;
import lu.belviria.telecom.mypost.model.internal.RecommitmentSummaryModel;
import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentActivity;
import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentBaseActivity;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;
import lu.belviria.telecom.mypost.util.TextUtil;

public final class OfferListItem extends AbstractBindingItem<OfferItemBinding> {
    public final OfferViewModel offer;
    /**
     * Decides whether the indicator is VISIBLE or INVISIBLE; INVISIBLE keeps the tile's layout the
     * same either way.
     */
    public final boolean showSelection;

    public OfferListItem(OfferViewModel offerViewModel, boolean showSelection) {
        this.offer = offerViewModel;
        this.showSelection = showSelection;
    }

    @Override
    public final int getType() {
        // A fixed type ID shared by every OfferListItem.
        return 2131362828;
    }

    @Override
    public final void bindView(OfferItemBinding itemViewHolder, List<Object> list) {
        OfferItemBinding offerItemBinding = (OfferItemBinding) itemViewHolder;
        Double d = null;
        // Preselect offers already present in the recommitment summary
        if (RecommitmentActivity.contractShown) {
            // Reads a static list shared across screens. A summary entry matches when its item
            // type equals the OFFERS enum's string and its item name equals this offer's code.
            // Matching only ever sets selected to true, so binding never clears a selection.
            ArrayList arrayList = RecommitmentBaseActivity.summaryModels;
            if (arrayList.size() != 0) {
                for (int i = 0; i < arrayList.size(); i++) {
                    if (((RecommitmentSummaryModel) arrayList.get(i)).getItemType().equals(RecommitmentSummaryModel.ItemTypes.OFFERS.toString())) {
                        if (((RecommitmentSummaryModel) arrayList.get(i)).getItemName().equals(this.offer.getCode())) {
                            this.offer.setSelected(true);
                        }
                    }
                }
            }
        }
        offerItemBinding.indicator.setVisibility(this.showSelection ? 0 : 4);
        // Runs after the preselection above, so the badge already reflects a match found in the
        // summary.
        offerItemBinding.badge.setActivated(this.offer.isSelected());
        // A null title leaves the text view as it was, which unbindView has already cleared when
        // the view is reused.
        if (this.offer.getTitle() != null) {
            offerItemBinding.title.setText(this.offer.getTitle());
        }
        offerItemBinding.ctaLabel.setText(offerItemBinding.root.getContext().getString(2131951761));
        // Prices come only from the first commitment. With no commitments, the price views keep
        // the empty text left by unbindView.
        if (!this.offer.getOfferCommitmentViewModels().isEmpty()) {
            // valueOf is null when the first commitment has no rent price object or that object's
            // price is null; in that case the price text is not set.
            Double valueOf = ((OfferCommitmentViewModel) this.offer.getOfferCommitmentViewModels().get(0)).getRentPrice() != null ? ((OfferCommitmentViewModel) this.offer.getOfferCommitmentViewModels().get(0)).getRentPrice().getPrice() : null;
            if (valueOf != null) {
                Context context = offerItemBinding.root.getContext();
                Object[] objArr = new Object[1];
                objArr[0] = TextUtil.toCurrency(valueOf);
                // The isPro flag picks one of two format strings, and both get the same
                // currency-formatted price.
                offerItemBinding.price.setText(context.getString(SharedPreferenceManager.getInstance().isPro() ? 2131951982 : 2131952936, objArr));
            }
            if (this.offer.getColor() != null) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
                offerItemBinding.price.setTextColor(Color.parseColor(this.offer.getColor()));
            }
            if (((OfferCommitmentViewModel) this.offer.getOfferCommitmentViewModels().get(0)).getRentPriceWithoutDiscount() != null) {
                d = ((OfferCommitmentViewModel) this.offer.getOfferCommitmentViewModels().get(0)).getRentPriceWithoutDiscount().getPrice();
            }
            // Show the undiscounted price struck through when it differs
            if (d != null && valueOf != null && d.doubleValue() != valueOf.doubleValue()) {
                // OR-ing 16 adds the strike-through flag and keeps any paint flags already set.
                // For example, a rent price of 25.0 and an undiscounted price of 30.0 show the
                // 30.0 price struck through, while two equal prices take the else branch.
                offerItemBinding.oldPrice.setPaintFlags(offerItemBinding.oldPrice.getPaintFlags() | 16);
                offerItemBinding.oldPrice.setText(offerItemBinding.root.getContext().getString(SharedPreferenceManager.getInstance().isPro() ? 2131951982 : 2131952936, TextUtil.toCurrency(d)));
                offerItemBinding.oldPrice.setVisibility(0);
            } else {
                // The old price text is cleared when there is no undiscounted price, no rent
                // price, or the two are equal.
                offerItemBinding.oldPrice.setText(null);
            }
        }
        // Glide loads the image from the offer's size image URL into the image view on every bind.
        com.bumptech.glide.Glide.with(offerItemBinding.root).load(this.offer.getOfferSizeImageViewModel().getUrl()).into(offerItemBinding.image);
    }

    @Override
    public final OfferItemBinding createBinding(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        // Inflated without attaching, because the RecyclerView attaches item views itself.
        View inflate = layoutInflater.inflate(2131559263, recyclerView, false);
        // i2 tracks the ID being checked, so the exception below names the first view that is
        // missing.
        int i2 = 2131362254;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362254);
        if (constraintLayout != null) {
            i2 = 2131362537;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362537);
            if (textView != null) {
                i2 = 2131362538;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362538);
                if (textView2 != null) {
                    i2 = 2131362539;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362539);
                    if (imageView != null) {
                        i2 = 2131362540;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131362540);
                        if (textView3 != null) {
                            i2 = 2131362541;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, 2131362541);
                            if (textView4 != null) {
                                i2 = 2131362536;
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, 2131362536);
                                if (textView5 != null) {
                                    OfferItemBinding offerItemBinding = new OfferItemBinding((ConstraintLayout) inflate, constraintLayout, textView, textView2, imageView, textView3, textView4, textView5);
                                    // Three items share the list width
                                    if (recyclerView != null) {
                                        ViewGroup.LayoutParams layoutParams = offerItemBinding.root.getLayoutParams();
                                        // The width is in pixels and uses integer division. For
                                        // example, a list measuring 1000 gives 976 / 3 = 325,
                                        // minus 10, for a width of 315. A null list skips this
                                        // step and keeps the layout's own width.
                                        int measuredWidth = recyclerView.getMeasuredWidth() - 24;
                                        layoutParams.width = (measuredWidth / 3) - 10;
                                        offerItemBinding.root.requestLayout();
                                    }
                                    return offerItemBinding;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void unbindView(OfferItemBinding itemViewHolder) {
        // Clears the image and every text so the next offer bound to this view starts empty.
        OfferItemBinding offerItemBinding = (OfferItemBinding) itemViewHolder;
        offerItemBinding.image.setImageDrawable(null);
        offerItemBinding.title.setText(null);
        offerItemBinding.oldPrice.setText(null);
        offerItemBinding.price.setText(null);
        offerItemBinding.ctaLabel.setText(null);
    }
}
