package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lu.belviria.telecom.mypost.util.Navigator;

/**
 * Consumption detail of a line without options: the button opens the OPTIONS tab to add one.
 */
public final class EmptyOptionsClickListener implements Function0<Unit> {
    public final ConsumptionFragment fragment;

    public EmptyOptionsClickListener(ConsumptionFragment fragment) {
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
