package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lu.belviria.telecom.mypost.ui.view.CustomSwitch;

/**
 * Terms switch of the option detail screen: the activate button can be tapped only while the
 * conditions are accepted (switch on).
 */
public final class SwitchStateListener implements Function1<CustomSwitch.State, Unit> {
    public final OptionDetailFragment fragment;
    public final int kind;

    public SwitchStateListener(OptionDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(CustomSwitch.State state) {
        fragment.binding.activateButton.setEnabled(state == CustomSwitch.State.ON);
        return Unit.INSTANCE;
    }
}
