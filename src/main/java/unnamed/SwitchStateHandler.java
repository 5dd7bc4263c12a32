/*
 * A one-argument callback that stores in the owning item's checked field whether the new switch
 * state is ON. It then calls that item's onCheckedChanged with the same flag and the item itself,
 * so the callback already sees the updated field.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import lu.belviria.telecom.mypost.ui.view.CustomSwitch;

public final class SwitchStateHandler extends Lambda<Unit> implements Function1<CustomSwitch.State, Unit> {
    public final FeatureItem owner;

    public SwitchStateHandler(FeatureItem owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Unit invoke(CustomSwitch.State obj) {
        CustomSwitch.State it = (CustomSwitch.State) obj;
        this.owner.checked = it == CustomSwitch.State.ON;
        FeatureItem switchOwner = this.owner;
        switchOwner.onCheckedChanged.invoke(Boolean.valueOf(it == CustomSwitch.State.ON), switchOwner);
        return Unit.INSTANCE;
    }
}
