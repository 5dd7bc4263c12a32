package lu.belviria.telecom.mypost.model.network.request.recommitment;

/**
 * Postal address sent with a new delivery address. Every field is free text and stays null until
 * its setter is called.
 */
public class AddressRequest {

    private String country;
    private String zipcode;
    private String city;
    private String street;
    private String number;

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getNumber() {
        return number;
    }

    public String getStreet() {
        return street;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }
}
