package lu.belviria.telecom.mypost.model.dataModel.reservation;

/**
 * Enum to represent the delivery mode of order
 */
public enum DeliverMode {
    /**
     * Mode strings equal the constant names, so valueOf(getMode()) returns the same constant.
     */
    ONLINE("ONLINE"),
    SHOP("SHOP");

    private final String mode;

    DeliverMode(String mode) {
        this.mode = mode;
    }

    public final String getMode() {
        return this.mode;
    }
}
