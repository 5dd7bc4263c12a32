package unnamed;

import android.widget.RadioGroup;

/**
 * Reports a delivery-mode change of a DeliveryModeItem row: true when the shop button is checked.
 */
public final class DeliveryModeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final DeliveryModeItem item;
    public final ShopViewHolder binding;

    public DeliveryModeCheckedListener(DeliveryModeItem item, ShopViewHolder binding) {
        this.item = item;
        this.binding = binding;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        this.item.onModeSelected.invoke(checkedId == this.binding.otherModeButton.getId(), this.item);
    }
}
