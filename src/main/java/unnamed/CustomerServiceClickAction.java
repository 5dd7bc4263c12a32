package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lu.belviria.telecom.mypost.util.Navigator;

/**
 * Help row: calls the customer service (the number depends on the pro flag and on roaming).
 */
public final class CustomerServiceClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final MyAccountFragment fragment;

    public CustomerServiceClickAction(MyAccountFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        Navigator.makeCustomerServiceCall(fragment.requireActivity());
        return Unit.INSTANCE;
    }
}
