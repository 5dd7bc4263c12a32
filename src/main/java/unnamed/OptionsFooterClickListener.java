package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lu.belviria.telecom.mypost.util.Navigator;

/**
 * Consumption detail, button under the options: opens the OPTIONS tab to manage them.
 */
public final class OptionsFooterClickListener implements Function0<Unit> {
    public final ConsumptionFragment fragment;

    public OptionsFooterClickListener(ConsumptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        if (fragment.getActivity() != null) {
            Navigator.showOptionsView(fragment.getActivity());
        }
        return Unit.INSTANCE;
    }
}
