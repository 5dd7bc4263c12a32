/*
 * Jackson bean for one street entry; id is a boxed Integer and both names are text, and unknown
 * keys are skipped.
 */
package lu.belviria.telecom.mypost.model.network.response.recommitment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * One SGGL street: id, short name and full name.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SgglStreetResponse {

    /**
     * Boxed, so a missing id is null rather than 0, and unboxing it then throws
     * NullPointerException.
     */
    private Integer id;
    private String name;
    private String fullName;

    public String getFullName() {
        return fullName;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
