/*
 * Handles a chosen language string for an invoice settings screen. It writes the language into the
 * screen's settings model, tells the screen about the choice, then sends the model to the settings
 * view model for saving.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import lu.belviria.telecom.mypost.model.dataModel.InvoiceSettingsModel;

public final class InvoiceLanguageHandler extends Lambda implements Function1 {
    public final InvoiceSettingsLanguageFragment owner;

    public InvoiceLanguageHandler(InvoiceSettingsLanguageFragment screen) {
        super(1);
        this.owner = screen;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        InvoiceSettingsModel invoiceSettingsModel = owner.settingsModel;
        if (invoiceSettingsModel != null) {
            invoiceSettingsModel.setLanguage(it);
        }
        InvoiceSettingsLanguageFragment.onLanguageSelected(owner, it);
        // The model is read again after onLanguageSelected, so an update is sent only if a model
        // exists at that point. With no model, only the notification runs.
        InvoiceSettingsLanguageFragment screen = owner;
        InvoiceSettingsModel invoiceSettingsModel2 = screen.settingsModel;
        if (invoiceSettingsModel2 != null) {
            screen.settingsViewModel().updateSettings(invoiceSettingsModel2);
        }
        return Unit.INSTANCE;
    }
}
