package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Capacity picked: the colours of that capacity fill the colour row, and colour and device are chosen again.
 */
public final class CapacitySelectCallback extends Lambda implements Function1 {
    public final DeliveryOptionsFragment fragment;

    public CapacitySelectCallback(DeliveryOptionsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        DeliveryOptionsFragment.onCapacitySelected(this.fragment, (String) value);
        return Unit.INSTANCE;
    }
}
