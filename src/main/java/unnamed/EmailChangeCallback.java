package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import lu.belviria.telecom.mypost.util.TextUtil;

/**
 * E-mail field of the pre-reservation form: only a valid address goes into the edited order.
 */
public final class EmailChangeCallback extends Lambda implements Function1 {
    public final DeliveryOptionsFragment fragment;

    public EmailChangeCallback(DeliveryOptionsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        String text = (String) value;
        this.fragment.order.setEmail(TextUtil.isValidEmail(text.trim()) ? text.trim() : null);
        DeliveryOptionsFragment.updateConfirmButton(this.fragment);
        return Unit.INSTANCE;
    }
}
