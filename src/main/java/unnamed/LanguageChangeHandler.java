/*
 * Handles a chosen invoice language. It writes the language into the fragment's settings model,
 * notifies the fragment, then submits the model through the settings view model.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import lu.belviria.telecom.mypost.model.dataModel.InvoiceSettingsModel;

public final class LanguageChangeHandler extends Lambda implements Function1 {
    public final InvoiceSettingsLanguageFragment viewModel;

    public LanguageChangeHandler(InvoiceSettingsLanguageFragment m) {
        super(1);
        this.viewModel = m;
    }

    @Override
    public final Object invoke(Object object) {
        final String language = (String) object;
        // A null language throws here, before any state changes.
        Intrinsics.checkNotNullParameter(language, "it");
        InvoiceSettingsModel invoiceSettingsModel = viewModel.settingsModel;
        if (invoiceSettingsModel != null) {
            invoiceSettingsModel.setLanguage(language);
        }
        InvoiceSettingsLanguageFragment.onLanguageSelected(this.viewModel, language);
        InvoiceSettingsLanguageFragment viewModel = this.viewModel;
        // The model is read again after onLanguageSelected, and nothing is submitted while it is
        // null.
        InvoiceSettingsModel invoiceSettingsModel2 = viewModel.settingsModel;
        if (invoiceSettingsModel2 != null) {
            viewModel.settingsViewModel().updateSettings(invoiceSettingsModel2);
        }
        return Unit.INSTANCE;
    }
}
