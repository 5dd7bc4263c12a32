/*
 * List item that shows one phone. createBinding inflates its row layout and gathers the views into
 * an ItemViewHolder, bindView loads the picture with Glide and fills in brand, name and prices,
 * and unbindView clears the picture when the row is released. Prices come from phoneReference when
 * it is set and from phoneDetail otherwise, while the picture, brand and name always come from
 * phoneDetail.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.mikepenz.fastadapter.binding.AbstractBindingItem;

import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.recommitment.PhoneDetailViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.PhoneReferenceBindingViewModel;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;
import lu.belviria.telecom.mypost.util.TextUtil;

public final class PhoneDetailItem extends AbstractBindingItem<PhoneDetailItem.ItemViewHolder> {
    public final PhoneDetailViewModel phoneDetail;
    /**
     * Mutable and null until set from outside; bindView reads it on each bind, so a change shows
     * only after the row is bound again.
     */
    public PhoneReferenceBindingViewModel phoneReference;

    public PhoneDetailItem(PhoneDetailViewModel phoneDetailViewModel) {
        this.phoneDetail = phoneDetailViewModel;
    }

    @Override
    public final void bindView(ItemViewHolder rootProvider, List<Object> list) {
        // The holder must be the one built by createBinding(); any other type fails this cast.
        ItemViewHolder itemViewHolder = (ItemViewHolder) rootProvider;
        // getImageUrl must not return null, because contains is called on its result directly.
        String imageUrl = this.phoneDetail.getImageUrl();
        // Images on the test CDN are loaded from the UAT host instead
        if (imageUrl.contains("cdn-test.example")) {
            imageUrl = imageUrl.replace("https://cdn-test.example/", "https://cdn-uat.example/");
        }
        // Glide ties the request to the row view and loads into the image view asynchronously.
        Glide.with(itemViewHolder.rootView).load(imageUrl).into(itemViewHolder.imageView);
        itemViewHolder.brandText.setText(this.phoneDetail.getBrand());
        itemViewHolder.nameText.setText(this.phoneDetail.getName());
        // Strike through the default price
        itemViewHolder.defaultPriceText.setPaintFlags(itemViewHolder.defaultPriceText.getPaintFlags() | 16);
        // Both price texts use the same string resource, chosen by the pro flag from
        // SharedPreferenceManager, with the amount formatted by TextUtil.toCurrency.
        if (this.phoneReference == null) {
            itemViewHolder.priceText.setText(itemViewHolder.nameText.getContext().getString(!SharedPreferenceManager.getInstance().isPro() ? 2131952936 : 2131951982, TextUtil.toCurrency(Double.valueOf(this.phoneDetail.getFinalPrice().getPrice().doubleValue()))));
            itemViewHolder.defaultPriceText.setText(itemViewHolder.nameText.getContext().getString(!SharedPreferenceManager.getInstance().isPro() ? 2131952936 : 2131951982, TextUtil.toCurrency(Double.valueOf(this.phoneDetail.getDefaultPrice().getPrice().doubleValue()))));
            // The default price shows only when it differs from the final price: a default of
            // 299.0 with a final of 249.0 shows it, while equal prices set it to GONE.
            itemViewHolder.defaultPriceText.setVisibility(this.phoneDetail.getDefaultPrice().getPrice().doubleValue() != this.phoneDetail.getFinalPrice().getPrice().doubleValue() ? 0 : 8);
            return;
        }
        // Applies the same formatting and visibility rule as above to the prices of
        // phoneReference.
        itemViewHolder.priceText.setText(itemViewHolder.nameText.getContext().getString(!SharedPreferenceManager.getInstance().isPro() ? 2131952936 : 2131951982, TextUtil.toCurrency(Double.valueOf(this.phoneReference.getFinalPrice().getPrice().doubleValue()))));
        itemViewHolder.defaultPriceText.setText(itemViewHolder.nameText.getContext().getString(!SharedPreferenceManager.getInstance().isPro() ? 2131952936 : 2131951982, TextUtil.toCurrency(Double.valueOf(this.phoneReference.getDefaultPrice().getPrice().doubleValue()))));
        itemViewHolder.defaultPriceText.setVisibility(this.phoneReference.getDefaultPrice().getPrice().doubleValue() != this.phoneReference.getFinalPrice().getPrice().doubleValue() ? 0 : 8);
    }

    @Override
    public final ItemViewHolder createBinding(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        // Inflated without attaching, because the RecyclerView attaches the row itself.
        View inflate = layoutInflater.inflate(2131559272, recyclerView, false);
        // i holds the ID currently being looked up, so the exception names the first view that was
        // not found.
        int i = 2131362024;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362024);
        if (textView != null) {
            i = 2131362732;
            if ((TextView) ViewBindings.findChildViewById(inflate, 2131362732) != null) {
                i = 2131363030;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131363030);
                if (textView3 != null) {
                    // The root of the inflated layout must be a ConstraintLayout, or this cast
                    // throws.
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    i = 2131363221;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131363221);
                    if (imageView != null) {
                        i = 2131363256;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, 2131363256);
                        if (textView4 != null) {
                            i = 2131363258;
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, 2131363258);
                            if (textView5 != null) {
                                // In order, the arguments are the image 2131363221, brand
                                // 2131362024, name 2131363030, price 2131363256 and default price
                                // 2131363258.
                                return new ItemViewHolder(imageView, textView, textView3, textView4, textView5, constraintLayout);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns i into the resource name
        // used in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Clearing the drawable stops a recycled holder from showing the previous phone's picture.
     */
    @Override
    public final void unbindView(ItemViewHolder rootProvider) {
        ((ItemViewHolder) rootProvider).imageView.setImageDrawable(null);
    }

    /**
     * Returns a fixed resource ID as the item's view type, so all phone rows share one holder
     * type.
     */
    @Override
    public final int getType() {
        return 2131363219;
    }

    /**
     * The views of layout item_phone_detail.
     */
    public static final class ItemViewHolder implements ViewBinding {
        /**
         * All fields are final, and getRoot returns rootView.
         */
        public final ImageView imageView;
        public final TextView brandText;
        public final TextView nameText;
        public final TextView priceText;
        public final TextView defaultPriceText;
        public final ConstraintLayout rootView;

        public ItemViewHolder(ImageView imageView, TextView brandText, TextView nameText, TextView priceText,
                              TextView defaultPriceText, ConstraintLayout rootView) {
            this.imageView = imageView;
            this.brandText = brandText;
            this.nameText = nameText;
            this.priceText = priceText;
            this.defaultPriceText = defaultPriceText;
            this.rootView = rootView;
        }

        @Override
        public ConstraintLayout getRoot() {
            return rootView;
        }
    }
}
