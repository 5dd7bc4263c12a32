/*
 * Mutable holder for one line's bill preferences: language, phone number, offer code and title,
 * and whether a detailed bill is wanted. The linked AccountViewModel is not a constructor
 * argument; it stays null until setAccountViewModel is called. The FLAG_ constants spell language
 * names in upper case, but nothing here checks language against them, so any string is kept as
 * given.
 */
package lu.belviria.telecom.mypost.model.viewmodel;

public class InvoicePreferencesViewModel {
    public static final String FLAG_EN = "ENGLISH";
    public static final String FLAG_FR = "FRENCH";
    public static final String FLAG_GE = "GERMAN";
    public static final String FLAG_LU = "LUXEMBOURGISH";
    public static final String FLAG_PO = "PORTUGUESE";
    private String language;
    private String msisdn;
    private String offerCode;
    private String offerTitle;
    private boolean detailedBill;
    /**
     * Null after construction until setAccountViewModel is called, so getAccountViewModel can
     * return null.
     */
    private AccountViewModel accountViewModel;

    public AccountViewModel getAccountViewModel() {
        return accountViewModel;
    }

    public String getLanguage() {
        return language;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getOfferCode() {
        return offerCode;
    }

    public String getOfferTitle() {
        return offerTitle;
    }

    public boolean isDetailedBill() {
        return detailedBill;
    }

    public void setAccountViewModel(AccountViewModel accountViewModel) {
        this.accountViewModel = accountViewModel;
    }

    public void setDetailedBill(boolean detailedBill) {
        this.detailedBill = detailedBill;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    public void setOfferTitle(String offerTitle) {
        this.offerTitle = offerTitle;
    }

    /**
     * Every argument is stored as given, without null checks or validation.
     */
    public InvoicePreferencesViewModel(String language, String msisdn, String offerCode, String offerTitle, boolean detailedBill){
        this.language = language;
        this.msisdn = msisdn;
        this.offerCode = offerCode;
        this.offerTitle = offerTitle;
        this.detailedBill = detailedBill;
    }
}
