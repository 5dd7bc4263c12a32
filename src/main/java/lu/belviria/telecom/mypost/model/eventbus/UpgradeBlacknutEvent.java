/*
 * Carries a code string for an upgrade; fixed after construction.
 */
package lu.belviria.telecom.mypost.model.eventbus;

public class UpgradeBlacknutEvent {
    private String code;

    public UpgradeBlacknutEvent (String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
