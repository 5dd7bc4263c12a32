/*
 * Runs with the current text of the colour row and acts only when a colour was chosen before and
 * the text now differs from it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Typing in the colour row: a text that is not the picked colour drops the chosen device.
 */
public final class ColorSecondaryCallback extends Lambda implements Function1 {
    public final DeliveryOptionsFragment fragment;

    public ColorSecondaryCallback(DeliveryOptionsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        SpinnerItem colorItem = this.fragment.colorItem;
        // The chosen value, the fragment's colour and the order's device uuid are cleared
        // together, then the confirm button is refreshed. Typing the same name back does not
        // restore them.
        if (colorItem != null && colorItem.selectedValue != null && !colorItem.selectedValue.equals(value)) {
            colorItem.selectedValue = null;
            this.fragment.selectedColor = null;
            this.fragment.order.setDeviceUuid(null);
            DeliveryOptionsFragment.updateConfirmButton(this.fragment);
        }
        return Unit.INSTANCE;
    }
}
