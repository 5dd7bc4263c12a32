package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;

import lu.belviria.telecom.mypost.model.eventbus.InvoiceSettingsSwitchEvent;
import lu.belviria.telecom.mypost.ui.view.CustomSwitch;

/**
 * Switch of an invoice settings row (letter or e-mail): a change made by the user is posted as an
 * InvoiceSettingsSwitchEvent with the row's tag, which InvoiceSettingsFragment turns into the new
 * delivery method.
 */
public final class SwitchStateCallback implements Function1<CustomSwitch.State, Unit> {
    public final SettingsItemData data;

    public SwitchStateCallback(SettingsItemData data) {
        this.data = data;
    }

    @Override
    public Unit invoke(CustomSwitch.State state) {
        EventBus.getDefault().post(new InvoiceSettingsSwitchEvent(state == CustomSwitch.State.ON, data.tag));
        return Unit.INSTANCE;
    }
}
