/*
 * Describes one city as read from JSON: its code, names, numeric ids and a nested country object,
 * each set through a plain setter. Unknown keys are ignored and null fields are skipped on output.
 */
package lu.belviria.telecom.mypost.model.network.response.recommitment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SgglCityResponse {
    private String code;
    /**
     * Filled from its own nested JSON object; it stays null when the key is absent.
     */
    private SgglCountryResponse country;
    private String fullName;
    /**
     * Both ids are boxed Integers, unlike the string code, so an absent id reads as null rather
     * than 0.
     */
    private Integer id;
    private Integer idMunicipality;
    private String name;

    public String getCode() {
        return code;
    }

    public SgglCountryResponse getCountry() {
        return country;
    }

    public String getFullName() {
        return fullName;
    }

    public Integer getId() {
        return id;
    }

    public Integer getIdMunicipality() {
        return idMunicipality;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCountry(SgglCountryResponse country) {
        this.country = country;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIdMunicipality(Integer idMunicipality) {
        this.idMunicipality = idMunicipality;
    }

    public void setName(String name) {
        this.name = name;
    }
}
