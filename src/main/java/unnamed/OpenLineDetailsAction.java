/*
 * Zero-argument action that opens the invoice line-details settings screen from the host's
 * activity, passing the host's invoice preferences plus two values derived from the current
 * invoice settings. A missing settings object is tolerated: letter delivery is then false and the
 * language null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.InvoicePreferencesModel;
import lu.belviria.telecom.mypost.model.dataModel.InvoiceSettingsModel;
import lu.belviria.telecom.mypost.util.Navigator;

public final class OpenLineDetailsAction extends Lambda implements Function0
{
    public final InvoiceSettingsHost fragment;
    public final InvoicesUiState settingsHolder;

    public OpenLineDetailsAction( InvoiceSettingsHost fragment, InvoicesUiState holder)
    {
        super(0);
        this.fragment=fragment;
        this.settingsHolder=holder;
    }

    @Override
    public final Object invoke() {
        boolean byLetter;
        FragmentActivity activity= this.fragment.getActivity();
        List<InvoicePreferencesModel> list= this.fragment.getInvoicePreferences();
        InvoiceSettingsModel invoiceSettings= this.settingsHolder.invoiceSettings;
        // Letter delivery counts when the method is exactly "LETTER" or "LETTER_AND_EMAIL"; any
        // other string, such as "EMAIL", or a null method gives false, and the comparison is
        // case-sensitive.
        if (Intrinsics.areEqual(invoiceSettings!=null ? invoiceSettings.getCommunicationMethod() : null, "LETTER")) {
            byLetter= true;
        } else {
            InvoiceSettingsModel invoiceSettings1= this.settingsHolder.invoiceSettings;
            byLetter= Intrinsics.areEqual(invoiceSettings1!=null ? invoiceSettings1.getCommunicationMethod() : null, "LETTER_AND_EMAIL");
        }

        InvoiceSettingsModel invoiceSettings2= this.settingsHolder.invoiceSettings;
        String language= invoiceSettings2!=null ? invoiceSettings2.getLanguage() : null;
        Navigator.showInvoiceLineDetailsSettingsView(activity, list, byLetter, language);
        return Unit.INSTANCE;
    }
}
