/*
 * Carries one country's code, phone code, id, zip code regex and a list of translations. With only
 * the implicit default constructor, every value comes in through the setters.
 */
package lu.belviria.telecom.mypost.model.viewmodel.recommitment;

import java.util.List;

public class CountryViewModel {

    private String code;
    private String codePhone;
    private String id;
    /**
     * The setter keeps the caller's list reference as is and the getter returns that same list, so
     * changes made through either one show in both.
     */
    private List<CountryTranslationViewModel> translations;
    /**
     * Stored as plain text; no pattern is compiled or checked here.
     */
    private String zipCodeRegex;

    public String getCode() {
        return code;
    }

    public String getCodePhone() {
        return codePhone;
    }

    public String getId() {
        return id;
    }

    public List<CountryTranslationViewModel> getTranslations() {
        return translations;
    }

    public String getZipCodeRegex() {
        return zipCodeRegex;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCodePhone(String codePhone) {
        this.codePhone = codePhone;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTranslations(List<CountryTranslationViewModel> translations) {
        this.translations = translations;
    }

    public void setZipCodeRegex(String zipCodeRegex) {
        this.zipCodeRegex = zipCodeRegex;
    }
}
