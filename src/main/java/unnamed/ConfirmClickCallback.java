/*
 * Picks create or update by whether the fragment holds an originalOrder. Both calls send the same
 * edited order, with the fragment's contextCode and the msisdn of the account selected in
 * SessionService.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import lu.belviria.telecom.mypost.service.SessionService;

/**
 * Confirm button: a new order is created, a loaded one is updated, for the screen's campaign and the selected line.
 */
public final class ConfirmClickCallback extends Lambda implements Function0 {
    public final DeliveryOptionsFragment fragment;

    public ConfirmClickCallback(DeliveryOptionsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        String contextCode = this.fragment.contextCode;
        String msisdn = SessionService.getInstance().getSelectedAccount().getMsisdn();
        // If the context code or the line's msisdn is null, nothing is sent and the tap has no
        // effect.
        if (contextCode != null && msisdn != null) {
            if (this.fragment.originalOrder == null) {
                this.fragment.getPresenter().createOrder(contextCode, msisdn, this.fragment.order);
            } else {
                this.fragment.getPresenter().updateOrder(contextCode, msisdn, this.fragment.order);
            }
        }
        return Unit.INSTANCE;
    }
}
