/*
 * FastAdapter list row that shows a consumption model's out-of-bundle amount as currency text
 * followed by its unit label. createBinding inflates the row and checks its required child views,
 * getType gives adapters one fixed view type, and bindView fills the amount text and colors it one
 * way for a positive amount and another way otherwise.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.binding.AbstractBindingItem;

import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.consumption.ConsumptionModel;
import lu.belviria.telecom.mypost.util.TextUtil;

public final class ConsumptionOutOfBundleItem extends AbstractBindingItem<OutOfBundleItemBinding> {

    public final ConsumptionModel consumptionModel;
    public final int viewType = 2131363167;

    public ConsumptionOutOfBundleItem(ConsumptionModel consumptionModel) {
        this.consumptionModel = consumptionModel;
    }

    @Override
    public final int getType() {
        return this.viewType;
    }

    @Override
    public final void bindView(OutOfBundleItemBinding itemViewHolder, List<Object> list) {
        OutOfBundleItemBinding binding = (OutOfBundleItemBinding) itemViewHolder;
        // With no model the row is left as it was, so a recycled row keeps the text and color from
        // its previous binding.
        if (this.consumptionModel == null) {
            return;
        }
        Double outOfBundle2 = this.consumptionModel.getOutOfBundle();
        // A null amount counts as 0.0: an amount of 12.5 picks the first color, while 0, a
        // negative amount or null picks the second.
        if ((outOfBundle2 != null ? outOfBundle2.doubleValue() : 0.0d) > 0) {
            binding.amountText.setTextColor(binding.container.getResources().getColor(2131100818, null));
        } else {
            binding.amountText.setTextColor(binding.container.getResources().getColor(2131099687, null));
        }
        TextView textView = binding.amountText;
        StringBuilder sb = new StringBuilder();
        Double outOfBundle = this.consumptionModel.getOutOfBundle();
        // The currency-formatted amount is followed directly by the unit label with no separator,
        // and a null amount is shown as the currency form of 0.0.
        textView.setText(sb.append(TextUtil.toCurrency(Double.valueOf(outOfBundle != null ? outOfBundle.doubleValue() : 0.0d))).append(this.consumptionModel.getOutOfBundleUnitLabel()).toString());
    }

    @Override
    public final OutOfBundleItemBinding createBinding(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        View inflate = layoutInflater.inflate(2131559210, recyclerView, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        // i holds the id being checked, so the exception names the first required view that is
        // missing.
        int i = 2131363169;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131363169);
        if (textView != null) {
            i = 2131363170;
            if (((TextView) ViewBindings.findChildViewById(inflate, 2131363170)) != null) {
                i = 2131363255;
                if (((TextView) ViewBindings.findChildViewById(inflate, 2131363255)) != null) {
                    // Only the first text view is kept in the binding; the other two are checked
                    // for presence only, and the root layout is passed twice.
                    return new OutOfBundleItemBinding(constraintLayout, constraintLayout, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
