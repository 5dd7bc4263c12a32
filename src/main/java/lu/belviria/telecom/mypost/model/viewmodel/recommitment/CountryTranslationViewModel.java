/*
 * Mutable pair of a language code and a country name. Both fields stay null until their setters
 * are called.
 */
package lu.belviria.telecom.mypost.model.viewmodel.recommitment;

/**
 * Name of a country in one language (lang).
 */
public class CountryTranslationViewModel {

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
