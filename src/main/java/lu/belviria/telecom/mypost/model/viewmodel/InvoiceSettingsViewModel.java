/*
 * Holds invoice delivery settings for an account: communication method, preferred email, language
 * and a postal address split into country, city, street, number and zipcode. The no-argument
 * constructor leaves every field null, while the other constructor sets all nine. Only method,
 * email, account id and language have setters. The address fields are therefore fixed at
 * construction, and stay null when the empty constructor is used. The string constants name
 * communication method values, but communicationMethod is a plain String that this class does not
 * check against them.
 */
package lu.belviria.telecom.mypost.model.viewmodel;

public class InvoiceSettingsViewModel {

    /**
     * Possible communicationMethod values; they are compared nowhere in this class, so a caller
     * must match them exactly if it relies on them.
     */
    public static final String LETTER_AND_EMAIL = "LETTER_AND_EMAIL";
    public static final String EMAIL = "EMAIL";
    public static final String SMS = "SMS";
    public static final String LETTER = "LETTER";
    public static final String MANUAL = "MANUAL";
    public static final String BILL_DELIVERY = "BILL_DELIVERY";

    private String preferredCommunicationEmail;
    private String communicationMethod;
    private String accountId;
    private String language;
    private String country;
    private String city;
    private String street;
    private String number;
    private String zipcode;

    /**
     * Every field stays null here, and country, city, street, number and zipcode can never be set
     * later, because they have no setters.
     */
    public InvoiceSettingsViewModel() {
    }

    public String getAccountId() {
        return accountId;
    }

    public String getCity() {
        return city;
    }

    public String getCommunicationMethod() {
        return communicationMethod;
    }

    public String getCountry() {
        return country;
    }

    public String getLanguage() {
        return language;
    }

    public String getNumber() {
        return number;
    }

    public String getPreferredCommunicationEmail() {
        return preferredCommunicationEmail;
    }

    public String getStreet() {
        return street;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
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

    /**
     * Arguments are stored in the order given, without checks; the email comes first and the
     * address parts last.
     */
    public InvoiceSettingsViewModel(String preferredCommunicationEmail, String communicationMethod, String accountId, String language, String country, String city, String street, String number, String zipcode) {
        this.preferredCommunicationEmail = preferredCommunicationEmail;
        this.communicationMethod = communicationMethod;
        this.accountId = accountId;
        this.language = language;
        this.country = country;
        this.city = city;
        this.street = street;
        this.number = number;
        this.zipcode = zipcode;
    }
}
