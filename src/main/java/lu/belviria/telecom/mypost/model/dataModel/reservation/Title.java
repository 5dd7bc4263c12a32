package lu.belviria.telecom.mypost.model.dataModel.reservation;

/**
 * Enum to represent the title of a person by gender
 */
public enum Title {
    /**
     * Gender strings equal the constant names, which lets OrderViewModel map response strings with
     * valueOf.
     */
    MALE("MALE"),
    FEMALE("FEMALE");

    private final String gender;

    Title(String gender) {
        this.gender = gender;
    }

    public final String getGender() {
        return this.gender;
    }
}
