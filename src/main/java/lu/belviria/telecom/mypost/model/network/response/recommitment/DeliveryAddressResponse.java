/*
 * Jackson bean for one delivery address: the strings map by their own names, the postal part is
 * parsed into the shared AddressResponse type and the SGGA part into SggaAddressResponse, and keys
 * not declared here are skipped. Compared with DeliveryAddressRequest it adds the account id, the
 * communication method and two email fields, and it has no title; when written out, null fields
 * are omitted.
 */
package lu.belviria.telecom.mypost.model.network.response.recommitment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * A delivery address: recipient, communication settings, postal address and SGGA ids.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DeliveryAddressResponse {

    private String accountId;
    private String communicationMethod;
    private String preferredCommunicationEmail;
    /**
     * Two email fields are kept apart: email and preferredCommunicationEmail are read from
     * different keys, and either can be null without the other.
     */
    private String email;
    private String language;
    private String firstName;
    private String lastName;
    private String gender;
    /**
     * Free text passed through unchanged, with no length limit applied here.
     */
    private String remarks;
    private AddressResponse address;
    /**
     * Null when the JSON has no sggaAddress object, so callers must check it before reading it.
     */
    private SggaAddressResponse sggaAddress;

    public String getAccountId() {
        return accountId;
    }

    public AddressResponse getAddress() {
        return address;
    }

    public String getCommunicationMethod() {
        return communicationMethod;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGender() {
        return gender;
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

    public String getRemarks() {
        return remarks;
    }

    public SggaAddressResponse getSggaAddress() {
        return sggaAddress;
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

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGender(String gender) {
        this.gender = gender;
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

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSggaAddress(SggaAddressResponse sggaAddress) {
        this.sggaAddress = sggaAddress;
    }
}
