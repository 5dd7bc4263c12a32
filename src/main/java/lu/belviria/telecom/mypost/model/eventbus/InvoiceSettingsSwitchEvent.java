/*
 * Carries a switch's new on/off state with a string tag so receivers can tell which switch
 * changed.
 */
package lu.belviria.telecom.mypost.model.eventbus;

public class InvoiceSettingsSwitchEvent {
    private boolean isOn;
    private String tag;

    public InvoiceSettingsSwitchEvent(boolean isOn, String tag) {
        this.isOn = isOn;
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public boolean isOn() {
        return isOn;
    }
}
