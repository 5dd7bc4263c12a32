/*
 * One instance holds one language; a country with names in several languages needs one instance
 * per language. Unknown keys are skipped.
 */
package lu.belviria.telecom.mypost.model.network.response.recommitment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Name of a country in one language (lang).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CountryTranslationResponse {

    private String lang;
    private String name;

    public String getLang() {
        return lang;
    }

    public String getName() {
        return name;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setName(String name) {
        this.name = name;
    }
}
