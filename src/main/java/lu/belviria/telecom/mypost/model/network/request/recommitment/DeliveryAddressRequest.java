/*
 * Mutable bean with only the default constructor, so callers build it through setters alone and
 * each field starts null. No setter checks or copies its value: strings are kept as given, and the
 * nested AddressRequest and SggaAddressRequest are held by reference, so changing them after
 * setAddress or setSggaAddress also changes what this request holds.
 */
package lu.belviria.telecom.mypost.model.network.request.recommitment;

/**
 * Body for creating a delivery address: the recipient, the postal address and, for Luxembourg
 * addresses, the SGGA ids. sggaAddress stays null when it is not set.
 */
public class DeliveryAddressRequest {

    private String firstName;
    private String lastName;
    /**
     * Free text here; no enum or range is enforced.
     */
    private String gender;
    private String title;
    private String language;
    private String remarks;
    /**
     * Nested postal address; stays null unless setAddress is called.
     */
    private AddressRequest address;
    private SggaAddressRequest sggaAddress;

    public AddressRequest getAddress() {
        return address;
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

    public String getRemarks() {
        return remarks;
    }

    public SggaAddressRequest getSggaAddress() {
        return sggaAddress;
    }

    public String getTitle() {
        return title;
    }

    public void setAddress(AddressRequest address) {
        this.address = address;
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

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSggaAddress(SggaAddressRequest sggaAddress) {
        this.sggaAddress = sggaAddress;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
