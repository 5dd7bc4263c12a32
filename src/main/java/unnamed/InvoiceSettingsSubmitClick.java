package unnamed;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.internal.Intrinsics;
import lu.belviria.telecom.mypost.model.dataModel.InvoiceSettingsModel;
import lu.belviria.telecom.mypost.model.eventbus.InvalidEmailEvent;
import lu.belviria.telecom.mypost.util.TextUtil;

/**
 * Submit button of the invoice delivery screen (the same steps as ClickHandler2 action 11): an
 * invalid e-mail for the EMAIL method is reported and stops there; otherwise the chosen method and
 * e-mail go into the settings model, which the view model saves.
 */
public final class InvoiceSettingsSubmitClick implements View.OnClickListener {
    public final InvoiceSettingsFragment fragment;

    public InvoiceSettingsSubmitClick(InvoiceSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        InvoiceSettingsFragment it = this.fragment;
        // Only the EMAIL method validates the address. A null email skips validation.
        if (Intrinsics.areEqual(it.currentCommunicationMethod, "EMAIL")) {
            String email = it.currentEmail;
            if (email != null && !TextUtil.isValidEmail(email)) {
                EventBus.getDefault().post(new InvalidEmailEvent());
                it.setSaveEnabled(false);
                return;
            }
        }
        InvoiceSettingsModel model = it.settingsModel;
        if (model != null) {
            model.setCommunicationMethod(it.currentCommunicationMethod);
            model.setPreferredCommunicationEmail(it.currentEmail);
        }
        // The current method becomes the initial one before the save is launched.
        it.initialCommunicationMethod = it.currentCommunicationMethod;
        // Nothing is saved when settingsModel is null.
        if (model != null) {
            it.viewModel.updateSettings(model);
        }
    }
}
