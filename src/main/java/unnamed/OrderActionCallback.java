/*
 * Action behind the single button shown for an order that can no longer be updated.
 * setupCurrentOrder builds it with the loaded order and the fragment, and invoke branches on that
 * order's status.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.activity.ComponentActivity;

import lu.belviria.telecom.mypost.model.dataModel.reservation.OrderViewModel;
import lu.belviria.telecom.mypost.model.dataModel.reservation.Status;
import lu.belviria.telecom.mypost.service.SessionService;

public final class OrderActionCallback extends Lambda implements Function0 {

    public final OrderViewModel order;
    public final DeliveryOptionsFragment fragment;

    public OrderActionCallback(OrderViewModel order, DeliveryOptionsFragment fragment) {
        super(0);
        this.order = order;
        this.fragment = fragment;
    }

    // Reactivates a cancelled order, otherwise leaves the screen
    @Override
    public final Object invoke() {
        // Reactivation needs the fragment's context code and the selected account's msisdn; if
        // either is null nothing happens and Unit is still returned.
        if (this.order.getStatus() == Status.CANCELLED) {
            DeliveryOptionsFragment fragment = this.fragment;
            String contextCode = fragment.contextCode;
            if (contextCode != null) {
                String msisdn = SessionService.getInstance().getSelectedAccount().getMsisdn();
                if (msisdn != null) {
                    fragment.getPresenter().reactivateOrder(contextCode, msisdn);
                }
            }
        } else {
            ComponentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        }
        return Unit.INSTANCE;
    }
}
