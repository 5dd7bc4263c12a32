package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Typing in the shop row: the order keeps a shop only while the text is the name of a listed shop.
 */
public final class ShopSecondaryCallback extends Lambda implements Function1 {
    public final DeliveryOptionsFragment fragment;

    public ShopSecondaryCallback(DeliveryOptionsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        DeliveryOptionsFragment.onShopTyped(this.fragment, (String) value);
        return Unit.INSTANCE;
    }
}
