package lu.belviria.telecom.mypost.model.network.request.recommitment;

/**
 * SggaAddressRequest gives an address as a set of String IDs for country, city, zip code, street
 * and number, plus its own id.
 */
public class SggaAddressRequest {

    private String cityId;

    private String countryId;

    /**
     * Only the default constructor exists, so each ID must be set through its setter. Any ID that
     * is not set stays null, and nothing here checks the IDs against one another.
     */
    private String id;

    private String numberId;

    private String streetId;

    private String zipcodeId;

    /**
     * Get City ID
     *
     * @return City ID
     */
    public String getCityId() {
        return cityId;
    }

    /**
     * Get Country ID
     *
     * @return Country ID
     */
    public String getCountryId() {
        return countryId;
    }

    /**
     * Get ID
     *
     * @return ID
     */
    public String getId() {
        return id;
    }

    /**
     * Get Number ID
     *
     * @return Number ID
     */
    public String getNumberId() {
        return numberId;
    }

    /**
     * Get Street ID
     *
     * @return Street ID
     */
    public String getStreetId() {
        return streetId;
    }

    /**
     * Get Zipcode ID
     *
     * @return Zipcode ID
     */
    public String getZipcodeId() {
        return zipcodeId;
    }

    /**
     * Set City ID
     *
     * @param cityId City ID
     */
    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    /**
     * Set Country ID
     *
     * @param countryId Country ID
     */
    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    /**
     * Set ID
     *
     * @param id ID
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Set Number ID
     *
     * @param numberId Number ID
     */
    public void setNumberId(String numberId) {
        this.numberId = numberId;
    }

    /**
     * Set Street ID
     *
     * @param streetId Street ID
     */
    public void setStreetId(String streetId) {
        this.streetId = streetId;
    }

    /**
     * Set Zipcode ID
     *
     * @param zipcodeId Zip code ID
     */
    public void setZipcodeId(String zipcodeId) {
        this.zipcodeId = zipcodeId;
    }
}
