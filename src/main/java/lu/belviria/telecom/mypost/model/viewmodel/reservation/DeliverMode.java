/*
 * Lists the two delivery modes, online and in-shop, each carrying a text value equal to its
 * constant name and returned by getMode.
 */
package lu.belviria.telecom.mypost.model.viewmodel.reservation;

public enum DeliverMode {

    ONLINE("ONLINE"),
    SHOP("SHOP");

    private final String mode;

    public final String getMode() { return this.mode; }

    DeliverMode(String mode) {
        this.mode = mode;
    }
}
