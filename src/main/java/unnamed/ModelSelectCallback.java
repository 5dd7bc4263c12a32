package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Model picked: the capacities of that device fill the capacity row, and capacity, colour and device are chosen again.
 */
public final class ModelSelectCallback extends Lambda implements Function1 {
    public final DeliveryOptionsFragment fragment;

    public ModelSelectCallback(DeliveryOptionsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        DeliveryOptionsFragment.onModelSelected(this.fragment, (String) value);
        return Unit.INSTANCE;
    }
}
