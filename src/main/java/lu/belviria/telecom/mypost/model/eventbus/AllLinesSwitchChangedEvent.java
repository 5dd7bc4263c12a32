/*
 * Carries the new on/off state of the toggle that covers every line, plus a direct flag, in a
 * mutable event whose fields are public and also reachable through getters and setters.
 */
package lu.belviria.telecom.mypost.model.eventbus;

/**
 * Event to notify that "switch all lines" toggle has changed
 */
public class AllLinesSwitchChangedEvent {
    public boolean switchOn;
    public boolean direct;

    public AllLinesSwitchChangedEvent(boolean switchOn, boolean direct) {
        this.switchOn = switchOn;
        this.direct = direct;
    }

    public boolean isDirect() {
        return direct;
    }

    public boolean isSwitchOn() {
        return switchOn;
    }

    public void setDirect(boolean direct) {
        this.direct = direct;
    }

    public void setSwitchOn(boolean switchOn) {
        this.switchOn = switchOn;
    }
}
