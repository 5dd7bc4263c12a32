package unnamed;

import com.mikepenz.fastadapter.FastAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;

import lu.belviria.telecom.mypost.model.eventbus.InvoiceSettingsSwitchEvent;
import lu.belviria.telecom.mypost.ui.adapter.invoice.InvoiceSettingsItem;
import lu.belviria.telecom.mypost.ui.view.CustomSwitch;

/**
 * Switch of an invoice settings row (letter or e-mail): a change made by the user becomes the row's
 * checked state, enables or disables the e-mail row's field and edit icon as its bind does, and is
 * posted as an InvoiceSettingsSwitchEvent with the row's tag, which InvoiceSettingsFragment turns
 * into the new delivery method.
 */
public final class SwitchStateCallback implements Function1<CustomSwitch.State, Unit> {
    public final InvoiceSettingsItem.ViewHolder holder;

    public SwitchStateCallback(InvoiceSettingsItem.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public Unit invoke(CustomSwitch.State state) {
        SettingsItemData data = ((InvoiceSettingsItem) FastAdapter.getHolderAdapterItemTag(holder)).settings;
        data.checked = state == CustomSwitch.State.ON;
        if (data.type == 2) {
            if (holder.emailEditText != null)
                holder.emailEditText.setEnabled(data.checked);
            if (holder.editIcon != null) {
                holder.editIcon.setEnabled(data.checked);
                holder.editIcon.setAlpha(data.checked ? 1.0f : 0.5f);
            }
        }
        EventBus.getDefault().post(new InvoiceSettingsSwitchEvent(data.checked, data.tag));
        return Unit.INSTANCE;
    }
}
