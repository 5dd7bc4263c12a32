package unnamed;

import android.widget.CompoundButton;

import org.greenrobot.eventbus.EventBus;

import lu.belviria.telecom.mypost.model.eventbus.AllLinesSwitchChangedEvent;
import lu.belviria.telecom.mypost.ui.adapter.invoice.InvoicePreferencesViewHolder;

/**
 * The "all lines" switch of the invoice preferences list: the change is posted as a direct
 * AllLinesSwitchChangedEvent, which every line switch follows.
 */
public final class ProfileSwitchOnListener implements CompoundButton.OnCheckedChangeListener {
    public final InvoicePreferencesViewHolder holder;

    public ProfileSwitchOnListener(InvoicePreferencesViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        holder.state.switchedOn = isChecked;
        EventBus.getDefault().post(new AllLinesSwitchChangedEvent(isChecked, true));
    }
}
