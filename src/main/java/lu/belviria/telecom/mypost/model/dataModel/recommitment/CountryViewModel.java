/*
 * Plain mutable holder for a country: code, phone code, id, a zip-code regex string and a list of
 * translations. No field is initialised, so every getter returns null until its setter runs. The
 * translations list is stored and returned as given, so changes made to it through either side are
 * shared.
 */
package lu.belviria.telecom.mypost.model.dataModel.recommitment;

import java.util.List;

public class CountryViewModel {
    private String code;
    private String codePhone;
    private String id;
    /**
     * Kept as a plain string; nothing here compiles it or checks that it is a valid pattern.
     */
    private String zipCodeRegex;
    private List<CountryTranslationViewModel> translations;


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
