/*
 * Kotlin one-argument lambda held by DeliveryOptionsFragment: the picked shop text arrives as an
 * Object, is cast to String and handed to the fragment's onShopTyped, and Unit is returned; a
 * non-String argument throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Shop picked: its code goes into the edited order.
 */
public final class ShopSelectCallback extends Lambda implements Function1 {
    public final DeliveryOptionsFragment fragment;

    public ShopSelectCallback(DeliveryOptionsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        DeliveryOptionsFragment.onShopTyped(this.fragment, (String) value);
        return Unit.INSTANCE;
    }
}
