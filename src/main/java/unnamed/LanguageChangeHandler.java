package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import lu.belviria.telecom.mypost.model.dataModel.InvoiceSettingsModel;

public final class LanguageChangeHandler extends Lambda implements Function1 {
    public final InvoiceSettingsFragment viewModel;

    public LanguageChangeHandler(InvoiceSettingsFragment m) {
        super(1);
        this.viewModel = m;
    }

    /**
     * The language is stored on the settings, applied to the screen, and then saved. When
     * invoiceSettings is null, the language is still applied but nothing is stored or saved.
     */
    @Override
    public final Object invoke(Object object) {
        final String language = (String) object;
        Intrinsics.checkNotNullParameter(language, "it");
        InvoiceSettingsModel invoiceSettingsModel = viewModel.invoiceSettings;
        if (invoiceSettingsModel != null) {
            invoiceSettingsModel.setLanguage(language);
        }
        InvoiceSettingsFragment.applyLanguage(this.viewModel, language);
        InvoiceSettingsFragment viewModel = this.viewModel;
        InvoiceSettingsModel invoiceSettingsModel2 = viewModel.invoiceSettings;
        if (invoiceSettingsModel2 != null) {
            viewModel.getViewModel().saveInvoiceSettings(invoiceSettingsModel2);
        }
        return Unit.INSTANCE;
    }
}
