/*
 * Forwards a toggle of an advantage switch to the item's listener. It sends the advantage and
 * whether the switch now reads ON, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lu.belviria.telecom.mypost.model.dataModel.AdvantagesModel;
import lu.belviria.telecom.mypost.ui.view.CustomSwitch;

public final class AdvantageSwitchListener implements Function1 {
    /**
     * Supplies both the listener and the switch whose state is read when the callback runs.
     */
    public final AdvantageItem presenter;
    public final AdvantagesModel advantage;

    public AdvantageSwitchListener(AdvantageItem presenter, AdvantagesModel advantage) {
        this.presenter = presenter;
        this.advantage = advantage;
    }

    @Override
    public final Object invoke(Object value) {
        AdvantageItem presenter = this.presenter;
        AdvantagesModel advantage = this.advantage;

        AdvantageItem.AdvantageListener listener = presenter.listener;
        // With no listener set, the toggle is dropped and Unit is still returned.
        if (listener != null) {
            // The switch view's own state is reported, not the passed value.
            listener.onToggled(advantage, presenter.binding.advantageSwitch.state == CustomSwitch.State.ON);
        }

        return Unit.INSTANCE;
    }
}
