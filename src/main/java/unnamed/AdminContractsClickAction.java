package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lu.belviria.telecom.mypost.util.Navigator;

/**
 * Contracts row of an admin: lists the lines' contracts, with the renewal eligibility fetched for
 * the counter.
 */
public final class AdminContractsClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final MyAccountFragment fragment;

    public AdminContractsClickAction(MyAccountFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        Navigator.showAllMyContracts(fragment.requireActivity(), fragment.getSubscribers(), fragment.getEligibleSubscribers());
        return Unit.INSTANCE;
    }
}
