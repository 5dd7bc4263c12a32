/*
 * Shows one consumption item as an icon gauge and maps a ConsumptionBalanceDetailModel onto it.
 * setModel uses the model's code to choose selected and unselected icon drawables. It tints the
 * unselected one grey, copies the quantities, limit flag, title and current selection into the
 * IconConsumptionGauge, and calls updateViews. It also shows a separate icon view when usage
 * passes 80% of a positive maximum. setIcoSelected changes only the selection and refreshes the
 * gauge, so the selection survives a later setModel call.
 */
package lu.belviria.telecom.mypost.ui.view.consumption;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.text.StringsKt;
import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.dataModel.consumption.ConsumptionBalanceDetailModel;

import unnamed.IcoItemBinding;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewbinding.ViewBindings;

public final class IcoItemView extends ConstraintLayout {
    public IcoItemBinding binding;
    private ConsumptionBalanceDetailModel model;

    public boolean selected;

    /**
     * Inflates the item layout, requires the gauge and icon children, and throws with the resource
     * name of the first one missing.
     */
    public IcoItemView(@NonNull Context context) {
        super(context);
        View root = LayoutInflater.from(getContext()).inflate(R.layout.ico_item, this, false);
        addView(root);

        ConstraintLayout container = (ConstraintLayout) root;
        int id = 2131362668;
        IconConsumptionGauge gauge = (IconConsumptionGauge) ViewBindings.findChildViewById(root, 2131362668);
        if (gauge != null) {
            id = 2131362669;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(root, 2131362669);
            if (icon != null) {
                binding = new IcoItemBinding(container, container, gauge, icon);

                // Applied only after the binding exists. The early return skips the error path
                // below.
                container.setBackgroundColor(Color.TRANSPARENT);
                return;
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Nullable
    public final ConsumptionBalanceDetailModel getModel() {
        return model;
    }

    /**
     * The gauge keeps its own copy of the flag and shows the change only when updateViews runs.
     */
    public final void setIcoSelected(boolean selected) {
        this.selected = selected;
        binding.gauge.setIsSelected(selected);
        binding.gauge.updateViews();
    }

    public final void setModel(@Nullable ConsumptionBalanceDetailModel model) {
        this.model = model;
        // Pick the gauge icons from the kinds of consumption named in the code
        String code = model != null ? model.getCode() : null;
        Boolean dataCode = code != null && StringsKt.contains(code, "DATA", false);

        // The checks are case-sensitive (ignoreCase false). Data alone gets the money bag icons.
        // For example, "DATA" matches here, while "DATA_CALL" fails because it also contains CALL.
        if (dataCode && (!StringsKt.contains(code, "CALL", false) && !StringsKt.contains(code, "SMS", false) && !StringsKt.contains(code, "MMS", false) && !StringsKt.contains(code, "4P", false))) {
            binding.gauge.setSelectedIconDrawable(ResourcesCompat.getDrawable(binding.container.getResources(), R.drawable.ic_money_bag_100, null));
            binding.gauge.setUnselectedIconDrawable(ResourcesCompat.getDrawable(binding.container.getResources(), R.drawable.ic_money_bag_100_bordered, null));

        } else {
            Boolean callCode = code != null && StringsKt.contains(code, "CALL", false);
            // A call-only code gets the call icons. Any code that also contains DATA, SMS, MMS or
            // 4P falls through.
            if (callCode && (!StringsKt.contains(code, "DATA", false) && !StringsKt.contains(code, "SMS", false) && !StringsKt.contains(code, "MMS", false) && !StringsKt.contains(code, "4P", false))) {
                binding.gauge.setSelectedIconDrawable(ResourcesCompat.getDrawable(binding.container.getResources(), R.drawable.ic_call_100, null));
                binding.gauge.setUnselectedIconDrawable(ResourcesCompat.getDrawable(binding.container.getResources(), R.drawable.ic_call_100_bordered, null));

            } else {
                Boolean smsCode = code != null && StringsKt.contains(code, "SMS", false);
                Boolean mmsCode = code != null && StringsKt.contains(code, "MMS", false);
                // SMS or MMS without DATA, CALL or 4P gets the message icons. A mix such as
                // "SMS_DATA" gets the pair given by numeric ID.
                if (smsCode || mmsCode) {
                    if (!StringsKt.contains(code, "DATA", false) && !StringsKt.contains(code, "CALL", false) && !StringsKt.contains(code, "4P", false)) {
                        binding.gauge.setSelectedIconDrawable(ResourcesCompat.getDrawable(binding.container.getResources(), R.drawable.ic_message_100, null));
                        binding.gauge.setUnselectedIconDrawable(ResourcesCompat.getDrawable(binding.container.getResources(), R.drawable.ic_message_100_bordered, null));
                    } else {
                        binding.gauge.setSelectedIconDrawable(ResourcesCompat.getDrawable(binding.container.getResources(), 2131231225, null));
                        binding.gauge.setUnselectedIconDrawable(ResourcesCompat.getDrawable(binding.container.getResources(), 2131231226, null));
                    }
                } else {
                    // DATA together with 4P and no CALL, SMS or MMS gets the dongle icons, so
                    // "DATA_4P" lands here. A null model has a null code, so every flag is false
                    // and it reaches the final numeric pair.
                    if (dataCode && StringsKt.contains(code, "4P", false)) {
                        if (!StringsKt.contains(code, "CALL", false) && !StringsKt.contains(code, "SMS", false) && !StringsKt.contains(code, "MMS", false)) {
                            binding.gauge.setSelectedIconDrawable(ResourcesCompat.getDrawable(binding.container.getResources(), R.drawable.ic_dongle_100, null));
                            binding.gauge.setUnselectedIconDrawable(ResourcesCompat.getDrawable(binding.container.getResources(), R.drawable.ic_dongle_100_bordered, null));
                        } else {
                            binding.gauge.setSelectedIconDrawable(ResourcesCompat.getDrawable(binding.container.getResources(), 2131231225, null));
                            binding.gauge.setUnselectedIconDrawable(ResourcesCompat.getDrawable(binding.container.getResources(), 2131231226, null));
                        }
                    } else {
                        binding.gauge.setSelectedIconDrawable(ResourcesCompat.getDrawable(binding.container.getResources(), 2131231225, null));
                        binding.gauge.setUnselectedIconDrawable(ResourcesCompat.getDrawable(binding.container.getResources(), 2131231226, null));
                    }
                }
            }
        }

        // Runs after every branch has set a drawable, so the grey tint applies whichever icon was
        // chosen.
        binding.gauge.getUnselectedIconDrawable().setTint(binding.root.getResources().getColor(R.color.colorGrey, null));
        binding.gauge.setCurrentQuantity(model != null ? model.getCurrentValue() : 0.0);
        binding.gauge.setMaxQuantity(model != null ? model.getMaxValue() : 0.0);
        Double maxValue = model != null ? model.getMaxValue() : null;
        // A maximum of -1 marks the item as unlimited, so the ring draws a full circle. Any other
        // value, including a null model, sets limited to true.
        binding.gauge.setLimited(!(maxValue != null && maxValue == -1.0));
        binding.gauge.setTitle(model != null ? model.getShortTitleLabel() : null);
        // Passes the stored selection again so that replacing the model does not reset the gauge's
        // selected state.
        binding.gauge.setIsSelected(selected);
        binding.gauge.updateViews();
        // The icon is shown only when usage exceeds 80% of a positive maximum. Current 90 with max
        // 100 shows it. Max 0 or -1 hides it whatever the current value is.
        binding.icon.setVisibility(((model != null ? model.getCurrentValue() : 0.0) > (model != null ? model.getMaxValue() : 0.0) * 0.8) && ((model != null ? model.getMaxValue() : 0.0) > 0.0) ? View.VISIBLE : View.GONE);
    }
}
