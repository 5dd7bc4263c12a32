/*
 * Carries a changed invoice-settings email string, exposed both as a public field and through a
 * getter.
 */
package lu.belviria.telecom.mypost.model.eventbus;

public class InvoiceSettingsEmailChangedEvent {
    public String email;

    public InvoiceSettingsEmailChangedEvent(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
