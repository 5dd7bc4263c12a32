/*
 * Called with the title picked in the form's title row. It stores that title on the fragment's
 * order, then has the fragment update its confirm button so the button sees the new title, and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import lu.belviria.telecom.mypost.model.dataModel.reservation.Title;

/**
 * Title row of the pre-reservation form: the chosen title goes into the edited order.
 */
public final class GenderChangeCallback extends Lambda implements Function1 {
    public final DeliveryOptionsFragment fragment;

    public GenderChangeCallback(DeliveryOptionsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // A value that is not a Title throws ClassCastException here, before the order changes.
        this.fragment.order.setGender((Title) value);
        DeliveryOptionsFragment.updateConfirmButton(this.fragment);
        return Unit.INSTANCE;
    }
}
