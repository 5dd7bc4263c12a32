/*
 * Lists option categories; each carries a string key equal to its constant name, and toString
 * returns that key.
 */
package lu.belviria.telecom.mypost.model.dataModel;

public enum OptionType {

    SETTINGS("SETTINGS"),
    OTHER("OTHER"),
    DATA("DATA"),
    VOICE_SMS("VOICE_SMS"),
    ADVANTAGE("ADVANTAGE");

    private final String key;

    OptionType(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        return key;
    }
}
