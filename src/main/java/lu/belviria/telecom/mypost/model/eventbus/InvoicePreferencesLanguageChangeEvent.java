package lu.belviria.telecom.mypost.model.eventbus;

/**
 * Event to notify that the invoice language has been changed in the invoice preferences.
 */
public class InvoicePreferencesLanguageChangeEvent {
    private String language;

    public InvoicePreferencesLanguageChangeEvent(String language) {
        this.language = language;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
