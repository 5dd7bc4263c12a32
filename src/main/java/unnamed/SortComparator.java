package unnamed;

import java.util.Comparator;

import lu.belviria.telecom.mypost.model.viewmodel.InvoicePreferencesViewModel;

/**
 * Order of the lines of the invoice preferences list; mode picks it. 0: by the role of the line's
 * account (as AccountViewModel orders roles), then by number.
 */
public final class SortComparator implements Comparator<InvoicePreferencesViewModel> {
    public final int mode;

    public SortComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(InvoicePreferencesViewModel first, InvoicePreferencesViewModel second) {
        int byRole = 0;
        if (first.getAccountViewModel() != null && second.getAccountViewModel() != null) {
            byRole = Integer.compare(first.getAccountViewModel().getRoleEnum().ordinal(), second.getAccountViewModel().getRoleEnum().ordinal());
        }
        if (byRole != 0) {
            return byRole;
        }
        String a = first.getMsisdn() != null ? first.getMsisdn() : "";
        String b = second.getMsisdn() != null ? second.getMsisdn() : "";
        return a.compareTo(b);
    }
}
