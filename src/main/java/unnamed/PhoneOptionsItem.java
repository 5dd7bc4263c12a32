/*
 * Builds a row of equal-width option labels on each bind. bindView empties the reused container,
 * adds the no-contribution label with a null option, then adds one price label per option.
 * addOption marks as selected the label whose option code equals selectedCode. Each label gets its
 * own click listener holding this item, the binding and that label's option.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;
import java.util.Objects;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.PhoneOptionsViewModel;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;
import lu.belviria.telecom.mypost.util.TextUtil;

/**
 * The phone price options of the phone detail screen: "no contribution" then one label per
 * option, the one whose code is selectedCode highlighted. A tap is handled by
 * PhoneOptionClickListener, which reaches the screen through selectionListener.
 */
public final class PhoneOptionsItem extends AbstractItem<PhoneOptionsItem.ViewHolder> {
    public final List<PhoneOptionsViewModel> options;
    /**
     * Null selects the first label, because its code is null too and Objects.equals(null, null) is
     * true.
     */
    public String selectedCode;
    public String offerCode;
    public final SelectionListener selectionListener;

    public PhoneOptionsItem(List<PhoneOptionsViewModel> options, String selectedCode, SelectionListener selectionListener) {
        this.options = options;
        this.selectedCode = selectedCode;
        this.selectionListener = selectionListener;
    }

    @Override
    public int getType() {
        return R.id.option_container;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.phone_option_selector;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder holder, List<?> payloads) {
        super.bindView(holder, payloads);
        PhoneOptionSelectorBinding binding = holder.binding;
        // The view holder is recycled, so without this a rebind would add a second set of labels.
        binding.optionContainer.removeAllViews();
        addOption(binding, null, binding.root.getContext().getString(2131952104));
        // A null list shows only the first label.
        if (options != null) {
            for (PhoneOptionsViewModel option : options) {
                // Pro accounts see the price without tax and others the price with tax;
                // TextUtil.toCurrency formats it for the label.
                double price = SharedPreferenceManager.getInstance().isPro()
                        ? option.getRentPriceViewModel().getPriceExclTax()
                        : option.getRentPriceViewModel().getPriceInclTax();
                addOption(binding, option, binding.root.getContext().getString(2131952695, TextUtil.toCurrency(price)));
            }
        }
    }

    private void addOption(PhoneOptionSelectorBinding binding, PhoneOptionsViewModel option, String label) {
        TextView text = new TextView(binding.root.getContext());
        String code = option == null ? null : option.getCode();
        text.setText(label);
        // The tag keeps the option code on the view, null for the first label.
        text.setTag(code);
        text.setGravity(Gravity.CENTER);
        // Zero width with weight 1 splits the row evenly: with two options, each of the three
        // labels gets a third.
        text.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        boolean selected = Objects.equals(code, selectedCode);
        if (selected) {
            text.setBackgroundResource(2131230923);
        }
        // Besides its background, the selected label also gets a different font.
        Typeface typeface = ResourcesCompat.getFont(binding.root.getContext(), selected ? 2131296262 : 2131296258);
        text.setTypeface(typeface);
        text.setOnClickListener(new PhoneOptionClickListener(this, binding, option));
        binding.optionContainer.addView(text);
    }

    /** Told about the chosen option; target is the screen. */
    public interface SelectionListener {
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final PhoneOptionSelectorBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // The binding is looked up once per view, so a missing option container fails here,
            // when the holder is created.
            binding = PhoneOptionSelectorBinding.bind(itemView);
        }
    }
}
