package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lu.belviria.telecom.mypost.util.Navigator;
import lu.belviria.telecom.mypost.service.SessionService;

/**
 * Contracts row of a user without admin rights: the renewal of the user's own line.
 */
public final class ContractsClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final MyAccountFragment fragment;

    public ContractsClickAction(MyAccountFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        Navigator.showRecommitmentIntroView(fragment.requireActivity(), SessionService.getInstance().getSubscriberAccount().getMsisdn());
        return Unit.INSTANCE;
    }
}
