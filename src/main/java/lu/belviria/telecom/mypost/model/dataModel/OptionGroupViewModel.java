/*
 * Mutable holder for the three texts of an options group. The constructor sets all three at once
 * and each setter replaces one. Nothing is checked, so any of them may be null or empty.
 */
package lu.belviria.telecom.mypost.model.dataModel;

/**
 * One options group as shown in the options list: its code, title and description.
 */
public class OptionGroupViewModel {

    private String code;
    private String title;
    private String description;

    public OptionGroupViewModel(String code, String title, String description) {
        this.code = code;
        this.title = title;
        this.description = description;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
