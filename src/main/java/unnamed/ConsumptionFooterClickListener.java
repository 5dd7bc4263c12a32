/*
 * Kotlin no-argument callback that reads the session's selected line when it is invoked, not when
 * it is built.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;
import lu.belviria.telecom.mypost.service.SessionService;
import lu.belviria.telecom.mypost.util.Navigator;

/**
 * Consumption detail, button under the balances: opens the monthly history of the selected line.
 */
public final class ConsumptionFooterClickListener implements Function0<Unit> {
    public final ConsumptionFragment fragment;

    public ConsumptionFooterClickListener(ConsumptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        AccountModel account = SessionService.getInstance().getSelectedAccount();
        // The tap is dropped silently when the fragment has no activity (detached) or no line is
        // selected.
        if (fragment.getActivity() != null && account != null) {
            Navigator.showConsumptionHistoricEvolutionContainerFragment(fragment.getActivity(), account.getDisplayName(), account.getMsisdn());
        }
        // Returns Unit so that the object fits a Kotlin () -> Unit callback.
        return Unit.INSTANCE;
    }
}
