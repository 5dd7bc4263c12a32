/*
 * Carries a contact preference for an invoice challenge: a communication method, a preferred email
 * and a language. All three are set in the constructor and can each be replaced through setters.
 * None is validated, so null or empty values pass through as given, and the email is kept whatever
 * the method is.
 */
package lu.belviria.telecom.mypost.model.network.request.invoice;

public final class ContactChallengeNetworkRequest {

    private String communicationMethod;
    private String preferredCommunicationEmail;
    private String language;

    public ContactChallengeNetworkRequest(String communicationMethod, String preferredCommunicationEmail, String language) {
        this.communicationMethod = communicationMethod;
        this.preferredCommunicationEmail = preferredCommunicationEmail;
        this.language = language;
    }

    public String getCommunicationMethod() {
        return communicationMethod;
    }

    public String getLanguage() {
        return language;
    }

    public String getPreferredCommunicationEmail() {
        return preferredCommunicationEmail;
    }

    public void setCommunicationMethod(String communicationMethod) {
        this.communicationMethod = communicationMethod;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setPreferredCommunicationEmail(String preferredCommunicationEmail) {
        this.preferredCommunicationEmail = preferredCommunicationEmail;
    }
}
