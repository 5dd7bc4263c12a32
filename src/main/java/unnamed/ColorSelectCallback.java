package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Colour picked: its device goes into the edited order and its promotions are listed below the colour row.
 */
public final class ColorSelectCallback extends Lambda implements Function1 {
    public final DeliveryOptionsFragment fragment;

    public ColorSelectCallback(DeliveryOptionsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        DeliveryOptionsFragment.onColorSelected(this.fragment, (String) value);
        return Unit.INSTANCE;
    }
}
