package unnamed;

import lu.belviria.telecom.mypost.model.viewmodel.AccountViewModel;

/**
 * One row of the invoice preferences list. type 1 is a title (title, content, first), type 2 the
 * invoice language (language), type 3 a detailed-bill switch, either the "all lines" one
 * (allLines) or one line's (name, offerCode, msisdn, photoUri, role, last).
 */
public final class InvoicePreferencesState {
    public int type;
    public String title;
    public CharSequence content;
    public boolean first;
    public String language;
    public boolean allLines;
    public Boolean switchedOn;
    public String name;
    public String offerCode;
    public String msisdn;
    public String photoUri;
    public AccountViewModel.Roles role;
    public boolean last;
}
