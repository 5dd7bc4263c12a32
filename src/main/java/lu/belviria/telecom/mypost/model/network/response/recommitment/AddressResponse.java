/*
 * Jackson bean used for both contacts and delivery addresses; it mirrors AddressRequest but adds
 * countryName. Every part of the address is read as text, keys not declared here are skipped, and
 * null parts are left out on write.
 */
package lu.belviria.telecom.mypost.model.network.response.recommitment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Postal address of a contact or delivery address. countryName is the display name of country.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AddressResponse {

    private String country;
    private String countryName;
    /**
     * Text, so a zip code with leading zeros or letters is kept as sent.
     */
    private String zipcode;
    private String city;
    private String street;
    /**
     * Text, so a house number such as 12A keeps its letter.
     */
    private String number;

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryName() {
        return countryName;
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

    public void setCountryName(String countryName) {
        this.countryName = countryName;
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
