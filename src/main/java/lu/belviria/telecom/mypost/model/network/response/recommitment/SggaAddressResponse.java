/*
 * Holds the identifiers of an address as six strings read from JSON, with plain getters and
 * setters. Unknown keys are skipped on reading and any field left null is omitted when the object
 * is serialized.
 */
package lu.belviria.telecom.mypost.model.network.response.recommitment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SggaAddressResponse {
    /**
     * Every identifier, including numberId and zipcodeId, is kept as a String, so values compare
     * as text and a missing key stays null instead of becoming zero.
     */
    private String cityId;
    private String countryId;
    private String id;
    private String numberId;
    private String streetId;
    private String zipcodeId;

    public String getCityId() {
        return cityId;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getId() {
        return id;
    }

    public String getNumberId() {
        return numberId;
    }

    public String getStreetId() {
        return streetId;
    }

    public String getZipcodeId() {
        return zipcodeId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNumberId(String numberId) {
        this.numberId = numberId;
    }

    public void setStreetId(String streetId) {
        this.streetId = streetId;
    }

    public void setZipcodeId(String zipcodeId) {
        this.zipcodeId = zipcodeId;
    }
}
