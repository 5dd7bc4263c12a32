package lu.belviria.telecom.mypost.model.network.request;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Contact update body. Built either with the communication method and preferred email, or with
 * the language alone; the fields not given stay null and are left out of the body.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ContactChallengeNetworkRequest {

    private String communicationMethod;
    private String preferredCommunicationEmail;
    private String language;

    public ContactChallengeNetworkRequest(String communicationMethod, String preferredCommunicationEmail) {
        this.communicationMethod = communicationMethod;
        this.preferredCommunicationEmail = preferredCommunicationEmail;
    }

    public ContactChallengeNetworkRequest(String language) {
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
}
