package unnamed;

import kotlin.jvm.internal.Intrinsics;
import lu.belviria.telecom.mypost.ui.view.CustomSwitch;

public final class ConsentSwitchListener extends FunctionBase implements SingleArgFunction {
    public final ConsentGroupItem item;

    public ConsentSwitchListener(ConsentGroupItem consentGroupItem) {
        super(1);
        this.item = consentGroupItem;
    }

    @Override
    public final Object invoke(Object obj) {
        CustomSwitch.State state = (CustomSwitch.State) obj;
        // The state must be non-null.
        Intrinsics.checkNotNullParameter(state, "state");
        // Only the first consent changes, so the list must be non-empty. ON maps to true and every
        // other state to false.
        this.item.consents.get(0).setValue(state == CustomSwitch.State.ON);
        ConsentGroupItem item = this.item;
        // Listeners are notified only after the value is stored.
        item.onConsentChanged.invoke(item.consents.get(0));
        return NoResult.VALUE;
    }
}
