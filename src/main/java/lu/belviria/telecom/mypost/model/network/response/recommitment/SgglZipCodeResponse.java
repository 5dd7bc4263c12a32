/*
 * Jackson bean for one zip code entry; unknown keys are skipped and null fields are left out on
 * write.
 */
package lu.belviria.telecom.mypost.model.network.response.recommitment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * One SGGL zip code: id and code.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SgglZipCodeResponse {

    private Integer id;
    /**
     * Text, so a code with leading zeros keeps them.
     */
    private String code;

    public String getCode() {
        return code;
    }

    public Integer getId() {
        return id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
