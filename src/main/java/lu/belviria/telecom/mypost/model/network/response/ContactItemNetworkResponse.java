/*
 * Jackson bean for one contact: strings map by their camelCase names, the address object is parsed
 * into the shared AddressResponse type that delivery addresses also use, and keys not declared
 * here are ignored. No field is checked or converted, so empty strings and unexpected values come
 * through unchanged; when written out, null fields are left out by NON_NULL.
 */
package lu.belviria.telecom.mypost.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import lu.belviria.telecom.mypost.model.network.response.recommitment.AddressResponse;

/**
 * One contact of the contacts call: account, communication settings, names and postal address.
 * address stays null when the JSON has none.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ContactItemNetworkResponse {

    private String accountId;
    /**
     * Free text; no set of allowed methods is enforced here, so a value the app does not know is
     * still read without error.
     */
    private String communicationMethod;
    /**
     * The only email this type carries; it is null when the JSON has no such key.
     */
    private String preferredCommunicationEmail;
    private String language;
    private String firstName;
    private String lastName;
    private AddressResponse address;

    public String getAccountId() {
        return accountId;
    }

    public AddressResponse getAddress() {
        return address;
    }

    public String getCommunicationMethod() {
        return communicationMethod;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLanguage() {
        return language;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPreferredCommunicationEmail() {
        return preferredCommunicationEmail;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAddress(AddressResponse address) {
        this.address = address;
    }

    public void setCommunicationMethod(String communicationMethod) {
        this.communicationMethod = communicationMethod;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPreferredCommunicationEmail(String preferredCommunicationEmail) {
        this.preferredCommunicationEmail = preferredCommunicationEmail;
    }
}
