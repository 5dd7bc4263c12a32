package unnamed;

import android.widget.CompoundButton;

import org.greenrobot.eventbus.EventBus;

import lu.belviria.telecom.mypost.model.eventbus.SwitchChangedEvent;
import lu.belviria.telecom.mypost.ui.adapter.invoice.InvoicePreferencesViewHolder;

/**
 * The detailed-bill switch of one line of the invoice preferences list: the change is posted as a
 * SwitchChangedEvent with the line's number.
 */
public final class ProfileSwitchOffListener implements CompoundButton.OnCheckedChangeListener {
    public final InvoicePreferencesViewHolder holder;

    public ProfileSwitchOffListener(InvoicePreferencesViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        holder.state.switchedOn = isChecked;
        EventBus.getDefault().post(new SwitchChangedEvent(isChecked, holder.state.msisdn));
    }
}
