package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Last-name field of the pre-reservation form: the text goes into the edited order.
 */
public final class LastNameChangeCallback extends Lambda implements Function1 {
    public final DeliveryOptionsFragment fragment;

    public LastNameChangeCallback(DeliveryOptionsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        String text = (String) value;
        // A blank field counts as missing, so the order stays invalid until it is filled.
        this.fragment.order.setLastName(text.trim().isEmpty() ? null : text);
        DeliveryOptionsFragment.updateConfirmButton(this.fragment);
        return Unit.INSTANCE;
    }
}
