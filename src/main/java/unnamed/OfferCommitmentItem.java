/*
 * List item for one offer row. createBinding looks up the row's views, and unbindView later clears
 * the text, background and click listener. bindView fills the title, a styled rent price, an
 * optional struck-through original price, the background colour, the selection state and a
 * horizontal list of benefit items. Only the first commitment of the offer drives the price and
 * the benefits. Taps on the row go to listener together with the item itself.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import com.mikepenz.fastadapter.binding.AbstractBindingItem;

import androidx.core.content.res.ResourcesCompat;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lu.belviria.telecom.mypost.MyPostApplication;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.OfferBenefitViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.OfferViewModel;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;
import lu.belviria.telecom.mypost.util.TextUtil;

public final class OfferCommitmentItem extends AbstractBindingItem<OfferItemBinding> {
    public final OfferViewModel offerModel;
    public final OfferItemListener listener;
    /**
     * Set on bind and nulled on unbind, so it is non-null only while the item is bound.
     */
    public OfferItemBinding binding;
    /**
     * Replaced with a new adapter on every bind.
     */
    public FastItemAdapter<BenefitItem> adapter;
    /**
     * Handed to every BenefitItem built for this row.
     */
    public int position;

    public OfferCommitmentItem(OfferViewModel offerModel, int position, OfferItemListener listener) {
        super();
        this.offerModel = offerModel;
        this.position = position;
        this.listener = listener;
    }

    @Override
    public final int getType() {
        // A fixed id that tells this item type apart from other item types in the adapter.
        return 2131362829;
    }

    @Override
    public final void bindView(OfferItemBinding vh, List<Object> payload) {

        final OfferItemBinding binding = this.binding = (OfferItemBinding) vh;

        binding.rootView.setOnClickListener(v -> {
            // With no listener, taps are ignored.
            if (listener != null) listener.onOfferSelected(this);
        });

        // A new horizontal layout manager is attached on every bind, using the application
        // context.
        LinearLayoutManager layoutManager = new LinearLayoutManager(MyPostApplication.Companion.getSharedInstance().getApplicationContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.benefitList.setLayoutManager(layoutManager);
        binding.benefitList.setHasFixedSize(false);
        // A recycled row keeps the decoration of its first bind.
        if (MyPostApplication.Companion.getSharedInstance().getApplicationContext() != null && binding.benefitList.getItemDecorationCount() == 0) {
            binding.benefitList.addItemDecoration(new ItemSpacingDecoration(MyPostApplication.Companion.getSharedInstance().getApplicationContext()));
        }

        // Each bind creates a fresh, empty adapter, so benefits added for an earlier bind of this
        // view are not carried over.
        final FastItemAdapter<BenefitItem> adapter = this.adapter = new FastItemAdapter<>();
        binding.benefitList.setAdapter(adapter);
        adapter.setOnClickListener(new OffersAdapterBinder(this, 0));

        if (offerModel.getCode() != null) {
            String tempVar = null;
            // The title suffix is chosen in order. A duration suffix is used when the code
            // contains B2C_BASIC_PLUS_SIM_RS and a commitment exists. Otherwise the size is used,
            // and otherwise the bare title. With no code, the title is not written.
            if (offerModel.getCode().contains("B2C_BASIC_PLUS_SIM_RS") && offerModel.getOfferCommitmentViewModels().size() > 0) {
                // The first commitment's duration fills the plural month format.
                tempVar = String.format(binding.rootView.getContext().getString(R.string.duration_month_plural),
                        String.valueOf(offerModel.getOfferCommitmentViewModels().get(0).getDuration()));
            }
            if (tempVar != null) {
                binding.titleText.setText(String.format("%s %s", offerModel.getTitle(), tempVar));
            } else if (offerModel.getSize() != null) {
                binding.titleText.setText(String.format("%s %s", offerModel.getTitle(), offerModel.getSize()));
            } else {
                binding.titleText.setText(offerModel.getTitle());
            }
        }

        if (!offerModel.getOfferCommitmentViewModels().isEmpty()) {
            Double rentPrice = null;
            // Prices come only from the first commitment, and a missing rent price skips both
            // price texts.
            if (offerModel.getOfferCommitmentViewModels().get(0).getRentPrice() != null) {
                rentPrice = offerModel.getOfferCommitmentViewModels().get(0).getRentPrice().getPrice();
            }
            if (rentPrice != null) {
                String rentPriceString;
                // Pro users get one format resource and other users another.
                if (SharedPreferenceManager.getInstance().isPro()) {
                    rentPriceString = binding.rootView.getContext().getString(2131952431, TextUtil.toCurrency(rentPrice));
                } else {
                    rentPriceString = binding.rootView.getContext().getString(2131952434, TextUtil.toCurrency(rentPrice));
                }

                StringBuilder tempLineBreakString = new StringBuilder(rentPriceString);
                // The formatted text must contain a slash. Otherwise indexOf gives -1 and insert
                // throws StringIndexOutOfBoundsException. For example, "A/B" becomes "A", a
                // newline, then "/B".
                int slashIndex = tempLineBreakString.indexOf("/");
                tempLineBreakString.insert(slashIndex, "\n");

                final SpannableString rentPriceSpannedString = new SpannableString(tempLineBreakString);

                final Object typeface = ResourcesCompat.getFont(binding.rootView.getContext(), 2131296264);

                // The spans cover the first N characters, where N is the length of the currency
                // text, so the format must begin with that text. For a 6-character amount they
                // cover characters 0 to 6.
                rentPriceSpannedString.setSpan(typeface, 0, TextUtil.toCurrency(rentPrice).length(), 0);
                rentPriceSpannedString.setSpan(new RelativeSizeSpan(1.14f), 0, TextUtil.toCurrency(rentPrice).length(), 0);
                rentPriceSpannedString.setSpan(new StyleSpan(Typeface.BOLD), 0, TextUtil.toCurrency(rentPrice).length(), 0);


                binding.priceText.setText(rentPriceSpannedString);

                Double rentPriceWithoutDiscount = null;
                if (offerModel.getOfferCommitmentViewModels().get(0).getRentPriceWithoutDiscount() != null) {
                    rentPriceWithoutDiscount = offerModel.getOfferCommitmentViewModels().get(0).getRentPriceWithoutDiscount().getPrice();
                }

                final String rentPriceStrikeThroughString;
                // The original price shows only when it exists and differs from the rent price;
                // 10.0 against 10.0 hides it.
                if (rentPriceWithoutDiscount != null && rentPriceWithoutDiscount.doubleValue() != rentPrice.doubleValue()) {
                    if (SharedPreferenceManager.getInstance().isPro()) {
                        rentPriceStrikeThroughString = binding.rootView.getContext().getString(R.string.cost_value_excl_vat, TextUtil.toCurrency(rentPriceWithoutDiscount));
                    } else {
                        rentPriceStrikeThroughString = binding.rootView.getContext().getString(R.string.running_cost_without_discounts, TextUtil.toCurrency(rentPriceWithoutDiscount));
                    }
                } else {
                    rentPriceStrikeThroughString = null;
                }

                if (rentPriceStrikeThroughString != null) {
                    // The paint flags are taken from priceText with the strike-through flag added.
                    binding.originalPriceText.setPaintFlags(binding.priceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    binding.originalPriceText.setText(rentPriceStrikeThroughString);
                }
            }
        }
        if (offerModel.getColor() != null) {
            // Color.parseColor throws IllegalArgumentException for text it cannot parse.
            binding.backgroundLayout.setBackgroundColor(Color.parseColor(offerModel.getColor()));
        }

        // The activated state mirrors isSelected, so state-based drawables can show the selection.
        binding.itemLayout.setActivated(offerModel.isSelected());

        if (!offerModel.getOfferCommitmentViewModels().isEmpty()) {
            // After the adapter is cleared, the first commitment's benefits are added in their
            // list order.
            final List<OfferBenefitViewModel> benefits = offerModel.getOfferCommitmentViewModels().get(0).getBenefits();
            adapter.clear();
            for (OfferBenefitViewModel benefitViewModelItem : benefits) {
                BenefitItem item = new BenefitItem(benefitViewModelItem, position);
                adapter.add(item);
            }
        }

    }

    @Override
    public final OfferItemBinding createBinding(LayoutInflater inflater, RecyclerView parent) {
        View root = inflater.inflate(R.layout.offer_item, parent, false);
        // missingId always holds the id being looked up, so the exception names the first absent
        // view.
        int missingId = 2131361936;
        ConstraintLayout backgroundLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131361936);
        if (backgroundLayout != null) {
            missingId = 2131362005;
            RecyclerView benefitList = (RecyclerView) ViewBindings.findChildViewById(root, 2131362005);
            if (benefitList != null) {
                missingId = 2131362534;
                TextView priceText = (TextView) ViewBindings.findChildViewById(root, 2131362534);
                if (priceText != null) {
                    missingId = 2131362535;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(root, 2131362535);
                    if (titleText != null) {
                        // The root must be a ConstraintLayout or the cast throws. It is passed as
                        // both the root and the item layout.
                        ConstraintLayout rootLayout = (ConstraintLayout) root;
                        missingId = 2131363751;
                        TextView originalPriceText = (TextView) ViewBindings.findChildViewById(root, 2131363751);
                        if (originalPriceText != null) {
                            return new OfferItemBinding(rootLayout, backgroundLayout, benefitList, priceText, titleText, rootLayout, originalPriceText);
                        }
                    }
                }
            }
        }
        // Reports the first required child view that could not be found
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void unbindView(OfferItemBinding vh) {
        final OfferItemBinding binding = (OfferItemBinding) vh;

        // Resets the title, the price, the background (to transparent) and the click listener
        // before the view is reused.
        binding.titleText.setText(null);
        binding.priceText.setText(null);
        binding.backgroundLayout.setBackgroundColor(ResourcesCompat.getColor(binding.rootView.getResources(), R.color.transparent, null));
        binding.rootView.setOnClickListener(null);

        // Dropping the reference marks the item as no longer bound.
        this.binding = null;
    }

    /**
     * The callback receives the whole item, which gives access to offerModel and position.
     */
    public interface OfferItemListener {
        void onOfferSelected(OfferCommitmentItem offerItem);
    }

}
