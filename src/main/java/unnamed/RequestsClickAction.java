package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lu.belviria.telecom.mypost.util.Navigator;

/**
 * Requests row: the pending option requests; the count they leave comes back to
 * requestsResultLauncher.
 */
public final class RequestsClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final MyAccountFragment fragment;

    public RequestsClickAction(MyAccountFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        Navigator.showOptionRequestsView(fragment.requireActivity(), fragment.getRequestsResultLauncher());
        return Unit.INSTANCE;
    }
}
