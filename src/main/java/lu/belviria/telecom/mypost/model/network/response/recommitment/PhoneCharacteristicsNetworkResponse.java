/*
 * Holds a phone's weight, size and screen resolution, all kept as plain strings with no parsing of
 * units or numbers.
 */
package lu.belviria.telecom.mypost.model.network.response.recommitment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PhoneCharacteristicsNetworkResponse {

    private String weight;

    private String size;

    private String screenResolution;

    /**
     * Jackson needs this no-argument constructor, because declaring the three-argument one removes
     * the default constructor Java would otherwise add.
     */
    public PhoneCharacteristicsNetworkResponse() {
    }

    /**
     * All three parameters are Strings, so the compiler cannot catch a swapped order; the order is
     * weight, size, then screen resolution.
     */
    public PhoneCharacteristicsNetworkResponse(String weight, String size, String screenResolution) {
        this.weight = weight;
        this.size = size;
        this.screenResolution = screenResolution;
    }

    public String getScreenResolution() {
        return screenResolution;
    }

    public String getSize() {
        return size;
    }

    public String getWeight() {
        return weight;
    }

    public void setScreenResolution(String screenResolution) {
        this.screenResolution = screenResolution;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
