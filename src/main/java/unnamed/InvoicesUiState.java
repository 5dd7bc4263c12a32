/*
 * Holds the invoices screen state: load state, invoice data, SEPA mandates, preferences, settings,
 * two flags, a downloaded file and an error message. A bitmask constructor fills in defaults. copy
 * builds a new state from an old one and uses a second bitmask to choose which fields carry over.
 * equals and hashCode cover every field, so two states holding the same data are equal. The main
 * constructor rejects a null state, preference list or error message.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import java.io.File;
import java.util.List;

import lu.belviria.telecom.mypost.model.InvoiceWrapperModel;
import lu.belviria.telecom.mypost.model.dataModel.InvoicePreferencesModel;
import lu.belviria.telecom.mypost.model.dataModel.InvoiceSettingsModel;
import lu.belviria.telecom.mypost.model.dataModel.sepa.SepaMandatesModel;

public final class InvoicesUiState {
    public LoadState state;
    public InvoiceWrapperModel invoices;
    public SepaMandatesModel sepaMandates;
    public List<InvoicePreferencesModel> invoicePreferences;
    public InvoiceSettingsModel invoiceSettings;
    public boolean reloadSepa;
    public boolean showMergeAccount;
    public File file;
    public String errorMessage;

    public InvoicesUiState(LoadState state, InvoiceWrapperModel invoices, SepaMandatesModel sepaMandates, List<InvoicePreferencesModel> invoicePreferences, InvoiceSettingsModel invoiceSettings, boolean reloadSepa, boolean showMergeAccount, File file, String errorMessage) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(invoicePreferences, "invoicePreferences");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.state = state;
        this.invoices = invoices;
        this.sepaMandates = sepaMandates;
        this.invoicePreferences = invoicePreferences;
        this.invoiceSettings = invoiceSettings;
        this.reloadSepa = reloadSepa;
        this.showMergeAccount = showMergeAccount;
        this.file = file;
        this.errorMessage = errorMessage;
    }

    /**
     * Each set bit in i swaps one argument for its default: 1 gives LOADING, 2 null invoices, 4
     * null mandates, 8 an empty list, 16 null settings, 64 false for showMergeAccount and 256 an
     * empty error message. reloadSepa is always false and file always null, whatever the bits. For
     * example, i = 256 keeps every given argument but blanks the message.
     */
    public InvoicesUiState(LoadState loadState, InvoiceWrapperModel invoiceWrapperModel, SepaMandatesModel sepaMandatesModel, List list, InvoiceSettingsModel invoiceSettingsModel, boolean z, String str, int i) {
        this((i & 1) != 0 ? LoadState.LOADING : loadState, (i & 2) != 0 ? null : invoiceWrapperModel, (i & 4) == 0 ? sepaMandatesModel : null, (i & 8) != 0 ? EmptyList.INSTANCE : list, (i & 16) != 0 ? null : invoiceSettingsModel, false, (i & 64) != 0 ? false : z, null, (i & 256) != 0 ? "" : str);
    }

    public InvoicesUiState() {
        // 511 sets all nine bits, so this gives LOADING, null data, an empty preference list, both
        // flags false, no file and an empty message.
        this(null, null, null, null, null, false, null, 511);
    }

    // A set bit in mask keeps the value of that field from the given state
    public static InvoicesUiState copy(InvoicesUiState uiState, LoadState state, SepaMandatesModel sepaMandates, boolean reloadSepa, File file, String errorMessage, int mask) {
        // For example, mask 510 sets every bit except 1, so only state comes from the argument and
        // every other field carries over from uiState.
        LoadState newState = (mask & 1) != 0 ? uiState.state : state;
        // invoices, preferences, settings and showMergeAccount have no matching parameter, so with
        // their bit clear they become null or false.
        InvoiceWrapperModel newInvoices = (mask & 2) != 0 ? uiState.invoices : null;
        SepaMandatesModel newSepaMandates = (mask & 4) != 0 ? uiState.sepaMandates : sepaMandates;
        // With bit 8 clear this passes null, which the constructor's not-null check rejects, so a
        // usable mask keeps this bit set; state and errorMessage taken from arguments must be
        // non-null for the same reason.
        List<InvoicePreferencesModel> newInvoicePreferences = (mask & 8) != 0 ? uiState.invoicePreferences : null;
        InvoiceSettingsModel newInvoiceSettings = (mask & 16) != 0 ? uiState.invoiceSettings : null;
        boolean newReloadSepa = (mask & 32) != 0 ? uiState.reloadSepa : reloadSepa;
        boolean newShowMergeAccount = (mask & 64) != 0 ? uiState.showMergeAccount : false;
        File newFile = (mask & 128) != 0 ? uiState.file : file;
        String newErrorMessage = (mask & 256) != 0 ? uiState.errorMessage : errorMessage;
        return new InvoicesUiState(newState, newInvoices, newSepaMandates, newInvoicePreferences, newInvoiceSettings, newReloadSepa, newShowMergeAccount, newFile, newErrorMessage);
    }

    public enum LoadState {
        LOADING,
        ERROR,
        SUCCESS,
        NEED_CHALLENGE,
        ACCESS_DENIED,
        FILE_DOWNLOADED
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InvoicesUiState)) {
            return false;
        }
        InvoicesUiState other = (InvoicesUiState) o;
        if (state != other.state) {
            return false;
        }
        if (!Intrinsics.areEqual(invoices, other.invoices)) {
            return false;
        }
        if (!Intrinsics.areEqual(sepaMandates, other.sepaMandates)) {
            return false;
        }
        if (!Intrinsics.areEqual(invoicePreferences, other.invoicePreferences)) {
            return false;
        }
        if (!Intrinsics.areEqual(invoiceSettings, other.invoiceSettings)) {
            return false;
        }
        if (reloadSepa != other.reloadSepa) {
            return false;
        }
        if (showMergeAccount != other.showMergeAccount) {
            return false;
        }
        if (!Intrinsics.areEqual(file, other.file)) {
            return false;
        }
        if (!Intrinsics.areEqual(errorMessage, other.errorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines fields with the usual multiply-by-31 scheme, adding 0 for a null field and 1 or
        // 0 for each boolean, so equal states hash alike. invoicePreferences and errorMessage are
        // used without a null check because the constructor guarantees they are non-null.
        int hashCode = state.hashCode() * 31;
        InvoiceWrapperModel invoiceWrapperModel = invoices;
        int hashCode2 = (hashCode + (invoiceWrapperModel == null ? 0 : invoiceWrapperModel.hashCode())) * 31;
        SepaMandatesModel sepaMandatesModel = sepaMandates;
        int hashCode3 = (invoicePreferences.hashCode() + ((hashCode2 + (sepaMandatesModel == null ? 0 : sepaMandatesModel.hashCode())) * 31)) * 31;
        InvoiceSettingsModel invoiceSettingsModel = invoiceSettings;
        int hashCode4 = (hashCode3 + (invoiceSettingsModel == null ? 0 : invoiceSettingsModel.hashCode())) * 31;
        int i2 = reloadSepa ? 1 : 0;
        int i3 = (hashCode4 + i2) * 31;
        int i = showMergeAccount ? 1 : 0;
        int i4 = (i3 + i) * 31;
        File file = this.file;
        return errorMessage.hashCode() + ((i4 + (file != null ? file.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Writes every field as name=value in declaration order; a null field prints as null.
        StringBuilder p = new StringBuilder("InvoicesUiState(state=");
        p.append(state);
        p.append(", invoices=");
        p.append(invoices);
        p.append(", sepaMandates=");
        p.append(sepaMandates);
        p.append(", invoicePreferences=");
        p.append(invoicePreferences);
        p.append(", invoiceSettings=");
        p.append(invoiceSettings);
        p.append(", reloadSepa=");
        p.append(reloadSepa);
        p.append(", showMergeAccount=");
        p.append(showMergeAccount);
        p.append(", file=");
        p.append(file);
        p.append(", errorMessage=");
        return p.append(errorMessage).append(')').toString();
    }
}
